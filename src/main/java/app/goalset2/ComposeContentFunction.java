/*
 * Implements a Compose content lambda taking a composer and an int of change flags. The variant
 * fixed at construction selects one branch, and all branches follow one pattern: O is called with
 * the flags, and R is called instead of emitting when O returns false. Variants 0, 2, 3, 4 and 6
 * pass only the text to renderGoalCard. Variant 1 adds a test-tagged modifier, and variant 5 draws
 * the ic_date_range icon with the text. Any other value renders the text width-capped, padded and
 * in tooltip colour and style.
 */
package app.goalset2;

import app.ui.ComposableHelpersKt;
import app.ui.IconComposables;
import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.profile.queries.RemoteViewsUtils;
import app.spacing.Spacing;
import app.spacing.SpacingKt;
import androidx.compose.ui.text.TextStyle;
import app.utils.AppUtils;

import layout.SizeModifiers;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function2;

import org.mibevel.R;

/**
 * One class backs several composable lambdas. The variant picks what gets emitted, and text is the
 * only captured value. Every branch returns Unit.INSTANCE.
 */
public final class ComposeContentFunction implements Function2 {
    /**
     * Values 0 to 6 pick their own branch. Every other value, negative ones included, falls to the
     * default tooltip branch.
     */
    public final int variant;
    /**
     * Passed unchanged to the call each branch emits. No branch checks it for null.
     */
    public final String text;

    public ComposeContentFunction(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries the Compose change flags; the content is skipped when nothing changed
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // O receives bit 0 of the flags and whether the low two bits differ from 2. For
                // changed = 2 it gets (0, false); for changed = 3 it gets (1, true); for changed =
                // 6 it gets (0, true).
                if ((ComposerImpl.of(composer)).O(changed & 1, (changed & 3) != 2)) {
                    String text = this.text;
                    ComposableHelpersKt.renderGoalCard(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer), 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer)).R();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if ((ComposerImpl.of(composer2)).O(changed2 & 1, (changed2 & 3) != 2)) {
                    String text2 = this.text;
                    // The tag string is matched as is by anything that looks the node up through
                    // Compose testing, so a rename must be made on both sides.
                    Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "topAppBarTextTestTag");
                    // This is the only text branch passing a modifier. Its last mask, 262140,
                    // differs from the 262142 of the other text branches only in bit 1, the second
                    // argument's position. It also passes 48 where they pass 0.
                    ComposableHelpersKt.renderGoalCard(text2, tagged, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer2), 48, 0, 262140);
                } else {
                    (ComposerImpl.of(composer2)).R();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if ((ComposerImpl.of(composer3)).O(changed3 & 1, (changed3 & 3) != 2)) {
                    String text3 = this.text;
                    ComposableHelpersKt.renderGoalCard(text3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer3), 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer3)).R();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if ((ComposerImpl.of(composer4)).O(changed4 & 1, (changed4 & 3) != 2)) {
                    String text4 = this.text;
                    ComposableHelpersKt.renderGoalCard(text4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer4), 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer4)).R();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if ((ComposerImpl.of(composer5)).O(changed5 & 1, (changed5 & 3) != 2)) {
                    String text5 = this.text;
                    ComposableHelpersKt.renderGoalCard(text5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer5), 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer5)).R();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if ((ComposerImpl.of(composer6)).O(changed6 & 1, (changed6 & 3) != 2)) {
                    // The painter is loaded from resources within this composition.
                    // Painter.$stable is handed on as the icon call's flags argument, with 12 as
                    // its last argument.
                    Painter painter = RemoteViewsUtils.loadPainter(ComposerImpl.of(composer6), R.drawable.ic_date_range);
                    IconComposables.icon(painter, this.text, null, 0L, ComposerImpl.of(composer6), Painter.$stable, 12);
                } else {
                    (ComposerImpl.of(composer6)).R();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if ((ComposerImpl.of(composer7)).O(changed7 & 1, (changed7 & 3) != 2)) {
                    String text6 = this.text;
                    ComposableHelpersKt.renderGoalCard(text6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposerImpl.of(composer7), 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer7)).R();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if ((ComposerImpl.of(composer8)).O(changed8 & 1, (changed8 & 3) != 2)) {
                    // widthIn gets NaN as minimum and 200 as maximum, so only the upper width is
                    // bounded. The padding reads the medium value of LocalSpacing from the
                    // composer at this point, so it follows whatever spacing the surrounding
                    // composition provides.
                    Modifier modifier2 = SizeModifiers.padded(stubs.ui.UiBridge.widthIn(Modifier.Companion, Float.NaN, 200.0F), ((Spacing) (ComposerImpl.of(composer8)).j(SpacingKt.LocalSpacing)).medium);
                    // The mask 16777209 is 0xFFFFF9: all 24 bits except bits 1 and 2. Those are
                    // the second and third arguments, the 14 sp size and ColorValues.defaultValue (read as FontWeight.Normal).
                    TextStyle textStyleValue = stubs.ui.MaterialBridge.textStyle(0L, RemoteViewsUtils.spValue(14), androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), 0L, 0, 0L, 16777209);
                    // The tooltip_text colour is resolved on every run of this branch through the
                    // composer, not captured at construction.
                    long r = AppUtils.getThemeColor(ComposerImpl.of(composer8), R.color.tooltip_text);
                    // Unlike the other text branches, this one supplies modifier, colour,
                    // alignment and text style. That is why its mask, 130040, clears more low bits
                    // than 262142, and why 12582912 is passed in the second flags slot.
                    ComposableHelpersKt.renderGoalCard(this.text, modifier2, r, 0L, null, 0L, (androidx.compose.ui.text.style.TextAlign) stubs.ui.MaterialBridge.boxTextAlign(3), 0L, 0, false, 0, 0, textStyleValue, ComposerImpl.of(composer8), 0, 12582912, 130040);
                } else {
                    (ComposerImpl.of(composer8)).R();
                }
                return Unit.INSTANCE;
        }
    }
}
