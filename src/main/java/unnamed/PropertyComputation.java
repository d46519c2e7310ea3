/*
 * Computes one of several reflection results for a ReflectedProperty, chosen by caseId. Cases 0
 * and 1 collect types from the descriptor's type parameters and receiver type, case 2 resolves the
 * return type, and case 3 builds a callable from the value parameters. Case 4 finds the backing
 * Java field, and any other id returns the member's return type. Case 2 passes a new instance with
 * caseId 5 to TypeResolver, so that resolution can fall back to the default branch.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;

// caseId selects which lazily computed value of the property invoke() produces
public final class PropertyComputation implements Producer {

    public final int caseId;
    public final ReflectedProperty property;

    public PropertyComputation(ReflectedProperty property, int caseId) {
        this.caseId = caseId;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Case 0 collects types with the final flag set to true; case 1 uses false.
            case 0:
                ReflectedProperty property = this.property;
                FlagsHolder propertyProto = property.descriptor;
                ArrayList hashArguments = propertyProto.typeParameters;
                TypeRef hashPropertyType = propertyProto.receiverType;
                ValueReturn data = (ValueReturn) property.data.getValue();
                return TopicsBase.collectTypes(property, hashArguments, hashPropertyType, EmptyListValue.instance, data, true);
            case 1:
                ReflectedProperty prop = this.property;
                // When PropertyPredicates.isApplicable rejects the property, the result comes from
                // computeDefault instead of from collecting types.
                return PropertyPredicates.isApplicable(prop) ?
                        TopicsBase.collectTypes(prop, prop.descriptor.typeParameters, prop.descriptor.receiverType, EmptyListValue.instance, (ValueReturn) prop.data.getValue(), false) :
                        prop.computeDefault();
            case 2:
                TypeRef type = this.property.descriptor.returnType;
                // A missing return type is reported through throwUninitialized; the throw null
                // ends the branch with NullPointerException even if that call returns.
                if (type == null) {
                    CheckUtils.throwUninitialized("returnType");
                    throw null;
                }
                // Types are resolved with the class loader of the container's Java class;
                // getClass() throws when that loader is null.
                ClassLoader classLoader = this.property.container.getJClass().getClassLoader();
                classLoader.getClass();
                ValueReturn returnData = (ValueReturn) this.property.data.getValue();
                return TypeResolver.resolve(type, classLoader, returnData,
                        !(PropertyUtils.isSkipped(this.property)) ? new PropertyComputation(this.property, 5) : null);
            case 3:
                ValueHolder holder = this.property.container;
                ErrorSource errorSource;
                // Container metadata comes only from containers that are an ErrorSource; for any
                // other container, null is passed to CallableBuilder.
                if (holder instanceof ErrorSource) {
                    errorSource = (ErrorSource) holder;
                } else {
                    errorSource = null;
                }
                ValueReturn containerMetadata = null;
                if (errorSource != null) {
                    containerMetadata = ((ContainerData) errorSource.data.getValue()).getMetadata();
                }
                ValueReturn defaultValue = ValueReturn.defaultValue;
                ArrayList parameters = this.property.descriptor.valueParameters;
                ClassLoader loader = holder.getJClass().getClassLoader();
                loader.getClass();
                return CallableBuilder.build(parameters, containerMetadata, this.property, loader);
            case 4:
                // Returns null when the property is skipped, has no field signature, or its field
                // is absent.
                if (!PropertyUtils.isSkipped(this.property)) {
                    FlagsHolder descriptor = this.property.descriptor;
                    descriptor.getClass();
                    FieldMetadata metadata = MetadataUtils.getSignature(descriptor).fieldSignature;
                    if (metadata != null) {
                        PropertyContainer container = this.property.container;
                        if (container instanceof TopLevelPropertySource) {
                            try {
                                // The field is looked up by the name in the signature; a
                                // NoSuchFieldException is swallowed, so the case returns null.
                                Field field = ((TopLevelPropertySource) container).jClass.getDeclaredField(metadata.name);
                                return field;
                            } catch (NoSuchFieldException e) {
                            }
                        } else {
                            // Containers that are not a TopLevelPropertySource are reported
                            // through WidgetHelper.fail; if that call returns, the case returns
                            // null.
                            WidgetHelper.fail(this.property, "javaField is only supported for top-level properties for now: ");
                        }
                    }
                }
                return null;
            default:
                // Every other caseId, including 5, returns the return type of the property's
                // member.
                return this.property.getMember().getReturnType();
        }
    }
}
