package app.mapprovider;

import mapsettings.MapProvider;

/**
 * Maps the map providers to the cases of a switch over them.
 */
public abstract class MapProviderSwitchMap {

  /**
   * One slot per provider ordinal. Providers not assigned below keep the default 0, which matches
   * no case of a switch over this table.
   */
  public static final int[] $SwitchMap$mapsettings$MapProvider = new int[MapProvider.values().length];

  static {
    // Catching NoSuchFieldError means a missing constant leaves its slot at 0 instead of failing
    // class initialization.
    try {
      $SwitchMap$mapsettings$MapProvider[MapProvider.Mapbox.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$mapsettings$MapProvider[MapProvider.MapTiler.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$mapsettings$MapProvider[MapProvider.MapLibre.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
