/*
 * Immutable value describing how a type is used: its usage kind, flexibility, raw and
 * annotation-parameter flags, visited type parameters and a default type. The bit-mask constructor
 * and copy fill fields from defaults or from a source instance. equals and hashCode ignore
 * visitedTypeParameters.
 */
package unnamed;

import java.util.Set;

public final class JavaTypeAttributes {
   public final TypeUsageKind howThisTypeIsUsed;
   public final TypeFlexibility flexibility;
   public final boolean isRaw;
   public final boolean isForAnnotationParameter;
   public final Set visitedTypeParameters;
   public final DescriptorScope defaultType;

   public JavaTypeAttributes(TypeUsageKind howThisTypeIsUsed, TypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, DescriptorScope defaultType) {
      this.howThisTypeIsUsed = howThisTypeIsUsed;
      this.flexibility = flexibility;
      this.isRaw = isRaw;
      this.isForAnnotationParameter = isForAnnotationParameter;
      this.visitedTypeParameters = visitedTypeParameters;
      this.defaultType = defaultType;
   }

   public JavaTypeAttributes(TypeUsageKind howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int extraBits) {
      // Flexibility is always INFLEXIBLE and defaultType always null. Bit 4 forces isRaw to false,
      // bit 8 forces isForAnnotationParameter to false, and bit 16 forces visited to null. For
      // example, extraBits 12 clears both flags and keeps the visited set.
      this(howThisTypeIsUsed, TypeFlexibility.INFLEXIBLE, (extraBits & 4) != 0 ? false : isRaw, (extraBits & 8) != 0 ? false : isForAnnotationParameter, (extraBits & 16) != 0 ? (Set)null : visitedTypeParameters, (DescriptorScope)null);
   }

   /**
    * A set mask bit keeps the source's value: bit 2 keeps flexibility, 4 isRaw, 16 visited and 32
    * defaultType. The usage kind and annotation flag always come from source. For example, mask 18
    * keeps flexibility and visited but takes the new isRaw and defaultType.
    */
   public static JavaTypeAttributes copy(JavaTypeAttributes source, TypeFlexibility flexibility, boolean isRaw, Set visitedTypeParameters, DescriptorScope defaultType, int mask) {
      TypeUsageKind usage = source.howThisTypeIsUsed;
      TypeFlexibility newFlexibility;
      if ((mask & 2) != 0) {
         newFlexibility = source.flexibility;
      } else {
         newFlexibility = flexibility;
      }

      boolean newIsRaw;
      if ((mask & 4) != 0) {
         newIsRaw = source.isRaw;
      } else {
         newIsRaw = isRaw;
      }

      boolean forAnnotation = source.isForAnnotationParameter;
      Set newVisited;
      if ((mask & 16) != 0) {
         newVisited = source.visitedTypeParameters;
      } else {
         newVisited = visitedTypeParameters;
      }

      DescriptorScope newDefaultType;
      if ((mask & 32) != 0) {
         newDefaultType = source.defaultType;
      } else {
         newDefaultType = defaultType;
      }

      return new JavaTypeAttributes(usage, newFlexibility, newIsRaw, forAnnotation, newVisited, newDefaultType);
   }

   @Override
   public final boolean equals(Object other) {
      boolean mismatch = false;
      boolean result;
      if (!(other instanceof JavaTypeAttributes)) {
         result = false;
      } else {
         JavaTypeAttributes that = (JavaTypeAttributes)other;
         // visitedTypeParameters is not compared, so two instances differing only there are equal.
         if (Intrinsics.areEqual(that.defaultType, this.defaultType) && that.howThisTypeIsUsed == this.howThisTypeIsUsed && that.flexibility == this.flexibility && that.isRaw == this.isRaw && that.isForAnnotationParameter == this.isForAnnotationParameter) {
            result = true;
         } else {
            result = mismatch;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      DescriptorScope scope = this.defaultType;
      int result = 0;
      int annotationBit = 0;
      if (scope != null) {
         result = scope.hashCode();
      }

      // Each step adds result to result*31, which multiplies by 32 and wraps on overflow. A null
      // defaultType starts the hash at 0.
      result = result * 31 + result;
      int usageHash = this.howThisTypeIsUsed.hashCode();
      result = usageHash + result;
      result += result * 31 + this.flexibility.hashCode();
      byte rawBit;
      if (this.isRaw) {
         rawBit = 1;
      } else {
         rawBit = 0;
      }

      // The booleans contribute 1 or 0, matching the fields that equals compares.
      result = (result * 31 + rawBit + result);
      if (this.isForAnnotationParameter) {
         annotationBit = 1;
      }

      return result * 31 + annotationBit + result;
   }

   @Override
   public final String toString() {
      // Unlike equals, the output includes visitedTypeParameters.
      return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
   }
}
