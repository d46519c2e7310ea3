/*
 * Serializer for kotlin.Nothing, which has no values. deserialize and serialize both throw
 * SerializingException, so only the descriptor is usable.
 */
package unnamed;

public final class NothingSerializer implements CombinedListener {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final NothingDescriptor descriptor;


   @Override
   public Object deserialize(Decoder decoder) {

      throw new SerializingException("'kotlin.Nothing' does not have instances");

   }


   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }


   @Override
   public void serialize(Encoder encoder, Object value) {
      throw new SerializingException("'kotlin.Nothing' cannot be serialized");
   }


   static {
      // Holds the shared NothingDescriptor.INSTANCE, assigned in the static initializer.
      descriptor = NothingDescriptor.INSTANCE;
   }
}
