/*
 * Wraps a reflected constructor so that it can be called with an argument array through
 * ReflectiveCaller. The mode decides the exposed shape. In mode 1 the full generic parameter list
 * is exposed, along with the outer class of a non-static nested class. Otherwise the last
 * parameter is hidden from the parameter types, and in mode 0 call appends null for it. The
 * helpers compute the super-constructor arguments before the mode field is set.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorInvoker extends ReflectiveCaller {
   /**
    * 0 hides the last constructor parameter and supplies null for it on call. 1 exposes all
    * parameters unchanged.
    */
   public final int mode;

   public ConstructorInvoker(Constructor member, int mode) {
      super(member, declaringClassOf(member), enclosingClassOf(member, mode), parameterTypesOf(member, mode));
      this.mode = mode;
   }

   private static Class declaringClassOf(Constructor constructor) {
      Class declaringClass = constructor.getDeclaringClass();
      // getClass serves only as a null check on the declaring class.
      declaringClass.getClass();
      return declaringClass;
   }

   // In mode 1 a non-static nested class reports its outer class
   private static Class enclosingClassOf(Constructor constructor, int mode) {
      Class enclosing = null;
      // Any mode other than 1, a top-level class or a static nested class yields null here.
      if (mode == 1) {
         enclosing = constructor.getDeclaringClass();
         Class outer = enclosing.getDeclaringClass();
         if (outer != null && !Modifier.isStatic(enclosing.getModifiers())) {
            enclosing = outer;
         } else {
            enclosing = null;
         }
      }

      return enclosing;
   }

   // Outside mode 1 the last parameter is left out
   private static Type[] parameterTypesOf(Constructor constructor, int mode) {
      Type[] parameterTypes = constructor.getGenericParameterTypes();
      parameterTypes.getClass();
      if (mode == 1) {
         return parameterTypes;
      } else {
         Type[] trimmed;
         // For example, three parameters keep the first two, while zero or one parameter leave an
         // empty array.
         if (parameterTypes.length <= 1) {
            trimmed = new Type[0];
         } else {
            trimmed = (Type[])ArrayHelpers.copyOfRange(parameterTypes, 0, parameterTypes.length - 1);
         }

         return trimmed;
      }
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {

switch (this.mode) {
         case 0:
            args.getClass();
            Member member = this.member;
            // Arguments are checked before null is appended, so the check sees only the caller's
            // shortened list.
            this.checkArguments(args);
            Constructor constructor = (Constructor)member;
            ArgumentSpreader spreader = new ArgumentSpreader(2);

            // For example, args (a, b) call a three-parameter constructor as (a, b, null).
            spreader.addSpread(args);

            // The left-out last parameter gets null
            spreader.add(null);
            ArrayList spread = spreader.list;
            return constructor.newInstance(spread.toArray(new Object[spread.size()]));
         default:
            args.getClass();
            this.checkArguments(args);
             // A copy of args is passed, so the constructor never receives the caller's own array.
             return ((Constructor)this.member).newInstance(Arrays.copyOf(args, args.length));
}

   }
}
