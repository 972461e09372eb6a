/*
 * Returns the shared RouteLeftUpdateSerializer instance for RouteLeftUpdate values.
 */
package app.protocol;

public final class RouteLeftUpdateCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return RouteLeftUpdateSerializer.instance;
   }
}
