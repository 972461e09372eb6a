/*
 * Composable content that hands the decimal string of the stored integer to pd_2.b, along with a
 * badge style built from the Typography read from ke.a and the badge theme color, unless the
 * Compose changed mask lets it skip.
 */
package app.contest.ui;

import androidx.compose.material3.Typography;
import app.ui.ke;
import app.ui.pd_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.spacing.TextStyles;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.mibevel.R;

public final class BadgeTextContent implements Function3<Object, Object, Object, Unit> {
    public final int badgeText;

    public BadgeTextContent(int badgeText) {
        this.badgeText = badgeText;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2, Object objectValue3) {
        Composer composer = (Composer) objectValue2;
        int changed = (Integer) objectValue3;
        // The body runs unless the mask has bit 4 set and bit 0 clear (for example 16 or 18); only
        // then can shouldExecute allow a skip.
        boolean parametersChanged = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // Plain decimal text, so 7 becomes "7" and -3 becomes "-3".
            String text = String.valueOf(badgeText);
            androidx.compose.ui.text.TextStyle style = TextStyles.badgeStyle((Typography) composerImpl.consume(ke.a));
            long color = AppUtils.getThemeColor(composerImpl, R.color.badge_text_color);
            pd_2.b(text, d0.d_2.w(Modifier.Companion, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064);
        } else {
            // Skipping closes the group without emitting anything new, so the output from the
            // previous composition stays.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
