package app.protocol;

/**
 * Returns the shared InstructionUpdateSerializer singleton.
 */
public final class InstructionUpdateCompanion {
   public final uc.a_2 serializer() {
      return InstructionUpdateSerializer.instance;
   }
}
