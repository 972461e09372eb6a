// App's own companion of MapType, written from its uses (MapType.Companion.fromValue).
package app.map.camera;

public final class MapTypeCompanion {
   /** The map type stored under this ordinal; unknown values give MAP_TYPE_DEFAULT. */
   public MapType fromValue(int value) {
      MapType[] types = MapType.values();
      return value >= 0 && value < types.length ? types[value] : MapType.MAP_TYPE_DEFAULT;
   }
}
