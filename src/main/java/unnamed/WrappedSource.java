/*
 * Concrete SourceWrapper that passes a WrappableSource to its superclass as is.
 */
package unnamed;

public final class WrappedSource extends SourceWrapper {
    public WrappedSource(WrappableSource source) {
        super(source);
    }
}
