package unnamed;

/** Immutable pair of two strings. */
public final class StringPair {

    public final String first;
    public final String second;

    /** Creates a new string pair instance; both strings must be not null. */
    public StringPair(final String first, final String second) {
        // getClass() throws NullPointerException on null, rejecting either argument before
        // assignment.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
