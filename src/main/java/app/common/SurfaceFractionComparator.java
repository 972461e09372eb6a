package app.common;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders Pair pairs by their Float b field, passing right before left.
 */
public final class SurfaceFractionComparator implements Comparator<Pair> {

	@Override
	public int compare(Pair left, Pair right) {

		// Sort in descending order
		return c7.h0_2.p((Float) right.getSecond(), (Float) left.getSecond());
	}

}
