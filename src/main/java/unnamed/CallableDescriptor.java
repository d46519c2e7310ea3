/*
 * Declares the abstract contract for a callable declaration descriptor: type substitution, copying
 * with options, overridden descriptors, parameter lists, visibility and modifier flags such as
 * inline, expect, actual and external. toCollection is the only concrete method. It returns
 * copyDescriptor(), so each subclass decides what it yields through the way it copies itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class CallableDescriptor implements DeclarationDescriptor, Annotated {
   @Override
   public abstract DescriptorScope getSourceInfo();

   public abstract DescriptorCopy substitute(TypeSubstitution substitution);

   /**
    * Takes CopyOptions in addition to the substitution, while substitute receives the substitution
    * alone.
    */
   public abstract DescriptorCopy substituteWithBuilder(TypeSubstitution substitution, CopyOptions options);

   @Override
   public abstract List getValueParameters();

   @Override
   public abstract CallableDescriptor copyDescriptor();

   @Override
   public abstract Modality getKindInfo();

   public abstract DescriptorCopy getBaseCopy();

   public abstract ClassKind getKind();

   public abstract DescriptorCopy getOverriddenCopy();

   @Override
   public Collection2 toCollection() {
      return copyDescriptor();
   }

   public abstract DescriptorCopy createDefaultView();

   @Override
   public abstract Visibility getVisibility();

   public abstract DescriptorCopy copyWith(CopyOptions options);

   public abstract AccessorMeta getAccessorMeta();

   public abstract boolean isInline();

   public abstract Collection getOverriddenDescriptors();

   public abstract PropertyRef getCorrespondingProperty();

   public abstract boolean isActual();

   public abstract boolean isExpect();

   public abstract List getParameterList();

   public abstract boolean isExternal();

   public abstract boolean isDerived();

   public abstract CallableInfo getCallableInfo();
}
