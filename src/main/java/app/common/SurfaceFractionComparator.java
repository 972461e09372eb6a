package app.common;

import java.util.Comparator;

import hb.k_2;

/**
 * Orders k_2 pairs by their Float b field, passing right before left.
 */
public final class SurfaceFractionComparator implements Comparator<k_2> {

	@Override
	public int compare(k_2 left, k_2 right) {

		// Sort in descending order
		return c7.h0_2.p((Float) right.b, (Float) left.b);
	}

}
