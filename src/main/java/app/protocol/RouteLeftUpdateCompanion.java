package app.protocol;

public final class RouteLeftUpdateCompanion {
   /**
    * Returns the shared RouteLeftUpdateSerializer singleton.
    */
   public final uc.a_2 serializer() {
      return RouteLeftUpdateSerializer.instance;
   }
}
