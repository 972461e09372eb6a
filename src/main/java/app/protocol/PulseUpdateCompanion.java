package app.protocol;

public final class PulseUpdateCompanion {
   /**
    * Returns the shared PulseUpdateSerializer singleton.
    */
   public final uc.a_2 serializer() {
      return PulseUpdateSerializer.instance;
   }
}
