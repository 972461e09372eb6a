/*
 * Returns MessageSerializer.INSTANCE, the same serializer named in Update's annotation.
 */
package app.protocol;

public final class UpdateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return MessageSerializer.INSTANCE;
   }
}
