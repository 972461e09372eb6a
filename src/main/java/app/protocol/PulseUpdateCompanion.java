/*
 * Returns the shared PulseUpdateSerializer instance for PulseUpdate values.
 */
package app.protocol;

public final class PulseUpdateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return PulseUpdateSerializer.instance;
   }
}
