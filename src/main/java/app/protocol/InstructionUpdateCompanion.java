/*
 * Gives access to the shared InstructionUpdateSerializer instance for InstructionUpdate values.
 */
package app.protocol;

public final class InstructionUpdateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return InstructionUpdateSerializer.instance;
   }
}
