package app.protocol;

/**
 * Returns MessageSerializer.Instance, the serializer named on Update.
 */
public final class UpdateCompanion {
   public final uc.a_2 serializer() {
      return MessageSerializer.Instance;
   }
}
