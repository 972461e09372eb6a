// App's own companion of MapType, written from its one use (MapType.Companion); callers use no member of it.
package app.map.camera;

public final class MapTypeCompanion {
}
