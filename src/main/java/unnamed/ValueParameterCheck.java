/*
 * Checks how many value parameters a callable member has, with two shared instances: kind 0
 * requires none, and any other kind requires exactly one.
 */
package unnamed;

public final class ValueParameterCheck extends MemberCheck {
    public final int kind;
    public static final ValueParameterCheck NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck SINGLE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);

    public ValueParameterCheck(String description, int kind) {
        // Every instance passes 1 to the MemberCheck constructor, whatever its kind.
        super(description, 1);
        this.kind = kind;
    }

    @Override
    public final boolean check(CallableMember member) {
        return switch (this.kind) {
            case 0 -> member.getValueParameters().isEmpty();
            default -> member.getValueParameters().size() == 1;
        };
    }
}
