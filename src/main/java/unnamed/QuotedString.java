/*
 * Constant whose value must be a String: its type is the context's built-in string type, and
 * toString shows the value inside double quotes.
 */
package unnamed;

public final class QuotedString extends ConstantValue {

    @Override
    public final TypeDescriptor getType(ResolutionContext resolutionContext) {
        resolutionContext.getClass();
        return resolutionContext.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("\""), ((String) this.value), '\"');
    }

    public QuotedString(Object value) {
        super(value);
    }
}
