/*
 * Maps each HomeCard ordinal to a switch case number from 1 to 6, in the order listed, for switch
 * statements over HomeCard. Ordinals without an entry stay 0.
 */
package app.home2;

import cards.HomeCard;

/**
 * Switch table over the home cards.
 */
public abstract class HomeSectionIndexMap {
    public static final int[] $SwitchMap$cards$HomeCard;

    static {
        int[] positions = new int[HomeCard.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // and the remaining entries are still filled.
        try {
            positions[HomeCard.HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[HomeCard.STATISTICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[HomeCard.LAST_WAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[HomeCard.FEATURED_CONTEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[HomeCard.USER_CONTEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[HomeCard.NEWS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cards$HomeCard = positions;
    }
}
