/*
 * Refers to one entry of an enum class by class identifier and entry name, and resolves it to the
 * enum class's type. resolve looks the class up in the given context. Only a found enum class with
 * non-null source info succeeds. Every other outcome yields an error type naming the class and the
 * entry.
 */
package unnamed;

public final class EnumTypeDescriptor extends BaseResolver {
    public final ClassIdentifier classId;
    public final DisplayName entryRef;

    public EnumTypeDescriptor(ClassIdentifier classIdentifier, DisplayName displayName) {
        super(new PlacementWrapper(classIdentifier, displayName));
        this.classId = classIdentifier;
        this.entryRef = displayName;
    }

    @Override // unnamed.BaseResolver
    public final TypeRef resolve(ResolutionContext resolutionContext) {
        // getClass() only makes a null context throw NullPointerException here.
        resolutionContext.getClass();
        ClassIdentifier classIdentifier = this.classId;
        ClassDescriptor descriptor = ClassResolver.findClass(resolutionContext, classIdentifier);
        if (descriptor != null) {
            if (ClassKindPredicates.isKind(descriptor, ClassKind.ENUM_CLASS)) {
                ClassDescriptor landingPage = descriptor;
                if (landingPage != null) {
                    TypeRef sourceInfo = landingPage.getSourceInfo();
                    if (sourceInfo != null) {
                        return sourceInfo;
                    }
                }
            }
        }
        // Error arguments are the class identifier's string form, then the entry's identifier.
        String[] strArr = new String[2];
        strArr[0] = classIdentifier.toString();
        DisplayName displayName = this.entryRef;
        displayName.getClass();
        strArr[1] = displayName.identifier;
        return ErrorReporter.createErrorType(ErrorCode.ERROR_ENUM_TYPE, strArr);
    }

    @Override
    public final String toString() {
        return this.classId.asString() + "." + this.entryRef;
    }
}
