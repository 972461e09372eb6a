/*
 * Holds eight shared d_2 instances, each built once in the static initializer from a CardContent
 * or SectionContent with its own int code and numeric key. It also has a helper that builds
 * activity start options for a vertical slide-in. Other classes, such as ExtrasCardContent, read
 * these fields rather than making their own.
 */
package app.extras;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

import app.cards.CardContent;

import app.sections.SectionContent;

import n1.d_2;

import org.mibevel.R;

/**
 * Declared abstract and used only through its static members.
 */
public abstract class ExtrasComposables {
    public static final d_2 cardTitle;
    public static final d_2 goalSetBrowser;
    public static final d_2 countryRegionBrowser;
    public static final d_2 activeDownloadRow;
    public static final d_2 activeDownloadsBanner;
    public static final d_2 contentSection;
    public static final d_2 contentRow;
    public static final d_2 emptyState;

    static {
        // Which content code lands in which field depends only on the order here. For example,
        // SectionContent(9) becomes activeDownloadRow, which ExtrasCardContent passes to z8_2.k.
        // Changing a code changes that field's content.
        CardContent localizeChips = new CardContent(5);
        // All eight fields pass false as the third argument.
        cardTitle = new d_2(-789572855, localizeChips, false);
        SectionContent createFooter = new SectionContent(7);
        goalSetBrowser = new d_2(-662281482, createFooter, false);
        SectionContent contentSection2 = new SectionContent(8);
        countryRegionBrowser = new d_2(-351089825, contentSection2, false);
        SectionContent content = new SectionContent(9);
        activeDownloadRow = new d_2(-1227002094, content, false);
        SectionContent emptyState2 = new SectionContent(10);
        activeDownloadsBanner = new d_2(1224329492, emptyState2, false);
        CardContent row = new CardContent(6);
        contentSection = new d_2(816486041, row, false);
        SectionContent footer = new SectionContent(11);
        contentRow = new d_2(737899816, footer, false);
        SectionContent activity = new SectionContent(12);
        emptyState = new d_2(1126115487, activity, false);
    }

    /**
     * makeCustomAnimation takes the enter animation and then the exit animation. The new screen
     * uses push_activity_in_vertically and the current one uses R.anim.blank. The result is
     * returned as a Bundle for startActivity.
     */
    public static Bundle createSlideInBundle(Context context) {
        return ActivityOptions.makeCustomAnimation(context, R.anim.push_activity_in_vertically, R.anim.blank).toBundle();
    }
}
