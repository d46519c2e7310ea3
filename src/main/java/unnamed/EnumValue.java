/*
 * Argument value that names one enum constant by its type and value name, with equality over both
 * strings.
 */
package unnamed;

public final class EnumValue extends ArgumentValue {

    public final String enumType;
    public final String valueName;


    public EnumValue(String enumType, String valueName) {
        super();
        // The getClass calls reject null names with NullPointerException, which equals and
        // hashCode rely on.
        enumType.getClass();
        valueName.getClass();
        this.enumType = enumType;
        this.valueName = valueName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumValue)) {
            return false;
        }
        EnumValue other = (EnumValue) obj;
        if (!Equality.areEqual(this.enumType, other.enumType)) {
            return false;
        }
        if (!Equality.areEqual(this.valueName, other.valueName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the type hash plus the value hash, matching equals,
        // which compares both fields.
        return this.valueName.hashCode() + (this.enumType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as EnumValue( followed by the type, a dot and the value name.
        StringBuilder sb = new StringBuilder("EnumValue(");
        sb.append(this.enumType);
        sb.append('.');
        return StringBuilderUtils.appendAndBuild(sb, this.valueName, ')');
    }
}
