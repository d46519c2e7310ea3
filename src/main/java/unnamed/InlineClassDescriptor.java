/*
 * Serial descriptor that always reports itself inline and matches only another
 * InlineClassDescriptor of the same shape. The other descriptor must have the same serial name,
 * equal type-parameter descriptor arrays and the same element count. Its elements must also match
 * pairwise by serial name and kind. hashCode derives from the superclass hash.
 */
package unnamed;

import java.util.Arrays;

public final class InlineClassDescriptor extends SerialClassDescriptor {
    public final boolean inlineFlag;

    public InlineClassDescriptor(String serialName, UnsupportedSerializer serializer) {
        super(serialName, serializer, 1);
        this.inlineFlag = true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut: a descriptor always equals itself.
        if (this != obj) {
            if (obj instanceof InlineClassDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                if (this.serialName.equals(descriptor.getSerialName())) {
                    InlineClassDescriptor inlineClassDescriptor = (InlineClassDescriptor) obj;
                    if (inlineClassDescriptor.inlineFlag && Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) inlineClassDescriptor.typeParameterDescriptors.getValue()) && descriptor.getElementsCount() == this.elementsCount) {
                        // Elements are compared one level deep, by serial name and kind only. Two
                        // descriptors whose element 0 both have the same name and kind match even
                        // if those elements differ further down.
                        for (int i = 0; i < this.elementsCount; i++) {
                            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a superclass hash of 7 gives 217.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
