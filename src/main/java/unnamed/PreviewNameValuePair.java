package unnamed;

/**
 * The entry a dropdown shows in the layout editor.
 */
public final class PreviewNameValuePair implements NameValuePair {
    @Override
    public String getName() {
        return "Preview";
    }

    @Override
    public Object getValue() {
        return null;
    }
}
