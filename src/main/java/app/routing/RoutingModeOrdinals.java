/*
 * Lookup table from RoutingMode ordinals to case numbers 1 and 2; a slot left at 0 matches neither
 * case.
 */
package app.routing;

/**
 * Maps {@link RoutingMode} ordinals to switch case numbers.
 */
public abstract class RoutingModeOrdinals {

	public static final int[] $SwitchMap$app$routing$RoutingMode;

	static {
		int[] mapping = new int[RoutingMode.values().length];
		try {
			mapping[RoutingMode.START_TARGET_ROUTING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RoutingMode.ROUNDTRIP_ROUTING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$routing$RoutingMode = mapping;
	}
}
