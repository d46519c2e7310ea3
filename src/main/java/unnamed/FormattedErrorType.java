/*
 * Error type whose message is built once, in the constructor, by formatting the error kind's
 * messageFormat with formatArgs. The member scope is always the empty scope, and the refine and
 * withMemberScope methods return this instance unchanged after a null check; only withNullability
 * builds a new instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedErrorType extends AbstractSimpleType {
    public final List arguments;
    public final Bound annotations;
    public final boolean nullable;
    public final ErrorCode errorKind;
    public final String[] formatArgs;
    public final String message;
    public final ErrorTypeConstructor constructor;

    public FormattedErrorType(Bound annotations, ErrorTypeConstructor constructor, ErrorCode errorKind, List arguments, boolean nullable, String... formatArgs) {
        // getClass() serves as a null check here: a null error kind or argument list throws
        // NullPointerException before any field is assigned.
        errorKind.getClass();
        arguments.getClass();
        this.annotations = annotations;
        this.constructor = constructor;
        this.errorKind = errorKind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatArgs = formatArgs;

        // String.format ignores extra arguments, but a placeholder without a matching argument
        // makes this constructor throw.
        this.message = String.format(this.errorKind.messageFormat, Arrays.copyOf(this.formatArgs, this.formatArgs.length));

    }

    @Override
    public final List getArguments() {
        return arguments;
    }

    @Override
    public final ScopeAttributes getMemberScope() {
        ScopeAttributes.Companion.getClass();
        return ScopeAttributes.EMPTY;
    }

    @Override
    public final Bound getAnnotationsList() {
        return annotations;
    }

    @Override
    public final boolean isNullable() {
        return nullable;
    }

    @Override
    public final RefinedType refineType(CopyOptions options) {
        options.getClass();
        return this;
    }

    @Override
    public final WrappedType refineSubstitutor(CopyOptions options) {
        options.getClass();
        return this;
    }

    @Override
    public final WrappedType refineMemberScope(ScopeAttributes memberScope) {
        memberScope.getClass();
        return this;
    }

    @Override
    public final AbstractSimpleType withNullability(boolean nullable) {
        // The copy keeps the new instance from sharing its varargs array with this one.
        String[] format = Arrays.copyOf(this.formatArgs, this.formatArgs.length);

        // A new object is returned even when nullable equals the current value.
        return new FormattedErrorType(annotations, constructor, errorKind, arguments, nullable, format);
    }

    @Override
    public final AbstractSimpleType withMemberScope(ScopeAttributes memberScope) {
        memberScope.getClass();
        return this;
    }

    @Override
    public final DescriptorCopy getConstructorRef() {
        return constructor;
    }
}
