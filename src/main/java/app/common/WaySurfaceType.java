/*
 * Lists way surface kinds, each with a fixed lowercase identifier returned by getSurfaceName.
 * getCategory maps each kind to a coarse SurfaceType, and getLocalizedName reads the matching
 * string resource from the given Context. Every constant except UNKNOWN is listed as PAVED or
 * UNPAVED, and UNKNOWN reaches the default branch.
 */
package app.common;

import android.content.Context;

import org.mibevel.R;

import app.log.s0_2;

public enum WaySurfaceType {
	ASPHALT("asphalt"),
	UNPAVED("unpaved"),
	PAVED("paved"),
	CONCRETE("concrete"),
	PAVING_STONES("paving_stones"),
	GROUND("ground"),
	GRAVEL("gravel"),
	GRASS("grass"),
	COMPACTED("compacted"),
	COBBLESTONE("cobblestone"),
	METAL("metal"),
	WOOD("wood"),
	SAND("sand"),
	MUD("mud"),
	ROCK("rock"),
	SHELLS("shells"),
	/**
	 * This identifier contains a slash, so it differs from the constant's name in more than case.
	 */
	SNOW_ICE("snow/ice"),
	UNKNOWN("unknown");

	public static final SurfaceTypeCompanion Companion = new SurfaceTypeCompanion();
	public static final class SurfaceTypeCompanion {
	}
	
	private static final kotlin.enums.EnumEntries entries = new ob.b_2(WaySurfaceType.values());
	
	public static kotlin.enums.EnumEntries<WaySurfaceType> getEntries() {
		return entries;
	}
	
	private WaySurfaceType(String surfaceName) {
		this.surfaceName = surfaceName;
	}
	
	/**
	 * A constant that is not listed here gets SurfaceType.UNKNOWN through the default branch.
	 */
	public final SurfaceType getCategory() {
		switch (this) {
		case ASPHALT:
		case PAVED:
		case CONCRETE:
		case PAVING_STONES:
		case COBBLESTONE:
		case METAL:
		case WOOD:
			return SurfaceType.PAVED;
		case UNPAVED:
		case GROUND:
		case GRAVEL:
		case GRASS:
		case COMPACTED:
		case SAND:
		case MUD:
		case ROCK:
		case SHELLS:
		case SNOW_ICE:
			return SurfaceType.UNPAVED;
		default:
			return SurfaceType.UNKNOWN;
		}
	}
	
	private final String surfaceName;
	
	public final String getSurfaceName() {
		return surfaceName;
	}

	/**
	 * context must not be null, since getString is called on it. Every current constant has its
	 * own case. A constant added without a case would reach s0_2.t() and get null.
	 */
	public final String getLocalizedName(Context context) {
		switch (this) {
		case ASPHALT:
			return context.getString(R.string.WaySurfaceTypeAsphalt);
		case UNPAVED:
			return context.getString(R.string.WaySurfaceTypeUnpaved);
		case PAVED:
			return context.getString(R.string.WaySurfaceTypePaved);
		case CONCRETE:
			return context.getString(R.string.WaySurfaceTypeConcrete);
		case PAVING_STONES:
			return context.getString(R.string.WaySurfaceTypePavingStones);
		case GROUND:
			return context.getString(R.string.WaySurfaceTypeGround);
		case GRAVEL:
			return context.getString(R.string.WaySurfaceTypeGravel);
		case GRASS:
			return context.getString(R.string.WaySurfaceTypeGrass);
		case COMPACTED:
			return context.getString(R.string.WaySurfaceTypeCompacted);
		case COBBLESTONE:
			return context.getString(R.string.WaySurfaceTypeCobblestone);
		case METAL:
			return context.getString(R.string.WaySurfaceTypeMetal);
		case WOOD:
			return context.getString(R.string.WaySurfaceTypeWood);
		case SAND:
			return context.getString(R.string.WaySurfaceTypeSand);
		case MUD:
			return context.getString(R.string.WaySurfaceTypeMud);
		case ROCK:
			return context.getString(R.string.WaySurfaceTypeRock);
		case SHELLS:
			return context.getString(R.string.WaySurfaceTypeShells);
		case SNOW_ICE:
			return context.getString(R.string.WaySurfaceTypeSnowIce);
		case UNKNOWN:
			return context.getString(R.string.WaySurfaceTypeUnknown);
		default:
			s0_2.t();
			return null;
		}
	}

}
