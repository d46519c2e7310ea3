/*
 * serializer returns the shared HolderSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {

   public final TypeSerializer serializer() {
      return HolderSerializer.INSTANCE;
   }
}
