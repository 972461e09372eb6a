package app.ways.db;

import app.route.SortOrder;

/**
 * Maps the sort orders to the case indices of a switch statement.
 *
 */
public abstract class SortOrderSwitchMap {
	/**
	 * Indexed by ordinal; a constant left unmapped keeps 0, which matches no case and so takes the
	 * default branch.
	 */
	public static final int[] $SwitchMap$lf$SortOrder = new int[SortOrder.values().length];

	static {
		// Each constant is mapped separately, so a missing one does not break the others.
		try {
			// Case numbers start at 1 so that 0 can mean unmapped; each lookup throws
			// NoSuchFieldError if its constant is missing at runtime.
			$SwitchMap$lf$SortOrder[SortOrder.DATE_DESC.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$lf$SortOrder[SortOrder.DATE_ASC.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$lf$SortOrder[SortOrder.DATE_LAST_CHANGE_DESC.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$lf$SortOrder[SortOrder.DATE_LAST_CHANGE_ASC.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$lf$SortOrder[SortOrder.LENGTH_DESC.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$lf$SortOrder[SortOrder.LENGTH_ASC.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
