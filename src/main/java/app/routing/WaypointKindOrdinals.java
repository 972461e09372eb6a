/*
 * Lookup table from MarkerSelection ordinals to case numbers 1 to 4 for START, NEXT_VIA, VIA and
 * TARGET; any other constant keeps 0.
 */
package app.routing;

import app.map.camera.MarkerSelection;

/**
 * Maps {@link WaypointKind} ordinals to switch case numbers.
 */
public abstract class WaypointKindOrdinals {

	public static final int[] $SwitchMap$waypoints$WaypointKind;

	static {
		// Sized from MarkerSelection.values(), so any ordinal of that enum indexes within range.
		int[] mapping = new int[MarkerSelection.values().length];
		try {
			mapping[MarkerSelection.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[MarkerSelection.NEXT_VIA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[MarkerSelection.VIA.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[MarkerSelection.TARGET.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$waypoints$WaypointKind = mapping;
	}
}
