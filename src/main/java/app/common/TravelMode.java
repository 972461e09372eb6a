/*
 * Lists the travel modes, each with a fixed integer code from 1 to 6 that getValue returns.
 * getEntries returns one shared object built from values() when the class loads.
 */
package app.common;

public enum TravelMode {

	TRAVEL_MODE_V4_NORMAL(1),
	TRAVEL_MODE_V4_PUSHING(2),
	TRAVEL_MODE_V4_FERRY(3),
	TRAVEL_MODE_V4_TRAIN(4),
	TRAVEL_MODE_V4_MOVABLE_BRIDGE(5),
	TRAVEL_MODE_V4_STEPS(6),
	;
	
	private final int value;
	
	private TravelMode(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return value;
	}
	
	public static final TravelModeCompanion Companion = new TravelModeCompanion();
	public static final class TravelModeCompanion {
	}
	
	private static final kotlin.enums.EnumEntries entries = new ob.b_2(TravelMode.values());
	
	public static kotlin.enums.EnumEntries<TravelMode> getEntries() {
		return entries;
	}
	
}
