/*
 * Wraps a SerialDescriptor to mark it as nullable. The serial name gets a trailing '?' and
 * isNullable is always true. Element, annotation, kind and inline queries are forwarded to the
 * delegate. The element-name set is computed once at construction and served by keys. Equality and
 * hashing depend only on the delegate.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements SerialDescriptor, KeySetProvider {

   public final SerialDescriptor delegate;
   public final String nullableName;
   public final Set elementNames;

   public NullableDescriptor(SerialDescriptor original) {
      original.getClass();

      this.delegate = original;
      // For example, a delegate named "kotlin.String" gives "kotlin.String?". The name is computed
      // once, so a later change in the delegate's name is not reflected.
      this.nullableName = original.getSerialName() + '?';
      // A snapshot taken by DescriptorNames.collectElementNames. keys returns this same set on
      // every call.
      this.elementNames = DescriptorNames.collectElementNames(original);
   }

   @Override
   public Set keys(){
      return this.elementNames;

   }

   @Override
   public String getSerialName() {
      return this.nullableName;
   }

   @Override
   public boolean isNullable() {
      return true;
   }


   @Override
   public int getElementIndex(String name) {
      // getClass rejects a null name before the lookup is forwarded.
      name.getClass();
      return this.delegate.getElementIndex(name);
   }


   @Override
   public int getElementsCount() {
      return this.delegate.getElementsCount();
   }

   @Override
   public String getElementName(int index) {
      return this.delegate.getElementName(index);
   }



   @Override
   public boolean equals(Object other) {
      boolean result2;
       NullableDescriptor empty;

      // True for the same object, or for another NullableDescriptor with an equal delegate, so two
      // wrappers of equal descriptors compare equal.
      if (this != other) {
         if (!(other instanceof NullableDescriptor)) {
            result2 = false;
            return result2;


         }


          empty = (NullableDescriptor) other;
          SerialDescriptor resolver = empty.delegate;

          if (!Intrinsics.areEqual(this.delegate, resolver)) {
              result2 = false;

         } else {
            result2 = true;

         }

      } else {
         result2 = true;

      }

      return result2;
   }


   @Override
   public List getElementAnnotations(int index) {
      return this.delegate.getElementAnnotations(index);
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }


   @Override
   public int hashCode() {
      // Multiplying by 31 keeps the hash consistent with equals while making it differ from the
      // delegate's own hash, unless that hash is 0.
      return this.delegate.hashCode() * 31;
   }


   @Override
   public List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public ThemeBase getKind() {
      return this.delegate.getKind();
   }

   @Override
   public boolean isElementOptional(int index) {
      return this.delegate.isElementOptional(index);
   }


   @Override
   public boolean isInline() {
      return this.delegate.isInline();
   }

   @Override
   public String toString() {
      // Built from the delegate's toString rather than nullableName, so the text can differ from
      // getSerialName.
      return this.delegate + "?";
   }
}
