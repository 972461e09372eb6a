/*
 * Holds a way's surface list and its paved and unpaved fractions. At construction it derives
 * (SurfaceType, fraction) pairs for paved, unpaved and the remaining share, keeps only the
 * positive ones, and passes them with SurfaceFractionComparator to ib.m_2.J0. Equality and hashing
 * use only the two fractions and surfaceList. surfaceTypes is the same list, and surfaceFractions
 * follows from the fractions.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class WaySurfaceEstimationData {

	public final float pavedSurfaceFraction;
	public final float unpavedSurfaceFraction;
	public final List<WaySurfaceData> surfaceList;
	/** The surfaces of the way, in the list the details sheet shows (ComposeContentFactory). */
	public final List<WaySurfaceData> surfaceTypes;
	public final List<Pair> surfaceFractions;

	public WaySurfaceEstimationData(List<WaySurfaceData> surfaceList, float pavedSurfaceFraction, float unpavedSurfaceFraction) {
		this.pavedSurfaceFraction = pavedSurfaceFraction;
		this.unpavedSurfaceFraction = unpavedSurfaceFraction;
		this.surfaceList = surfaceList;
		// Both fields refer to the same list object, so a change made through one is seen through
		// the other.
		this.surfaceTypes = surfaceList;

    	// The unknown share is 1 minus the other two. With 0.6 paved and 0.3 unpaved it is about
    	// 0.1, subject to float rounding. If the fractions add up to 1 or more, it is zero or
    	// negative and the filter below drops it.
    	Iterable<Pair> surfaceListInternal = e8.u_2.O(new Pair[]{
    			new Pair(SurfaceType.PAVED, pavedSurfaceFraction),
    			new Pair(SurfaceType.UNPAVED, unpavedSurfaceFraction),
    			new Pair(SurfaceType.UNKNOWN, 1f - pavedSurfaceFraction - unpavedSurfaceFraction)});

    	// Remove empty entries & sort in descending order
    	List<Pair> nonEmptyFractions = new ArrayList<>();
    	for (Pair fraction : surfaceListInternal) {
    		if ((Float) fraction.getSecond() > 0.0f) {
    			nonEmptyFractions.add(fraction);
    		}
    	}
    	this.surfaceFractions = ib.m_2.J0(nonEmptyFractions, new SurfaceFractionComparator());
	}

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WaySurfaceEstimationData) {
                WaySurfaceEstimationData waySurface = (WaySurfaceEstimationData)other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches the floatToIntBits values used in hashCode.
                if (Float.compare(this.pavedSurfaceFraction, waySurface.pavedSurfaceFraction) != 0) {
                    return false;
                } else if (Float.compare(this.unpavedSurfaceFraction, waySurface.unpavedSurfaceFraction) != 0) {
                    return false;
                } else {
                    return this.surfaceList.equals(waySurface.surfaceList);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.pavedSurfaceFraction);
        result = 31 * result + Float.floatToIntBits(this.unpavedSurfaceFraction);
        result = 31 * result + this.surfaceList.hashCode();
        return result;
    }

	@Override
	public String toString() {
		return "WaySurfaceEstimationData(" +
				"pavedSurfaceFraction=" + pavedSurfaceFraction + ", " +
				"unpavedSurfaceFraction=" + unpavedSurfaceFraction + ", " +
				"surfaceList=" + surfaceList + ")";
	}

}
