/*
 * Supplies one of ten composable content bodies, picked by the index fixed at construction.
 * Indices 0, 1 and 3 to 8 check the Compose changed mask and then either call pd_2.b with a fixed
 * text or skip to the group end. Index 2 has no skip path and calls w6_2.a with the delete icon,
 * the GlobalDelete text, a size from LocalSpacing and the b2.x_2.c tint. Any other index falls
 * through to the login text. Only the Composer (second argument) and the changed mask (third) are
 * read; the first argument is ignored.
 */
package app.contest.ui;

import androidx.compose.material3.Typography;
import app.ui.ke;
import app.ui.pd_2;
import app.ui.w6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.profile.queries.RemoteViewsUtils;
import app.spacing.Spacing;
import app.spacing.SpacingKt;
import app.spacing.TextStyles;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.mibevel.R;

public final class SettingsMenuContent implements Function3<Object, Object, Object, Unit> {
    /**
     * Values 0 to 8 each pick their own body; any other value, negatives included, gets the
     * default body.
     */
    public final int screenIndex;

    public SettingsMenuContent(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2, Object objectValue3) {
        switch (screenIndex) {
            case 0:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    // The body runs unless the mask has bit 4 set and bit 0 clear (for example 16
                    // or 18); only then can shouldExecute allow a skip. Every case with a skip
                    // path repeats this same test.
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        androidx.compose.ui.text.TextStyle style = TextStyles.badgeStyle((Typography) composerImpl.consume(ke.a));
                        long color = AppUtils.getThemeColor(composerImpl, R.color.badge_text_color);
                        // Unlike the other text cases, this one passes the literal "?" with no
                        // resource lookup, styled from the Typography in ke.a and colored with the
                        // badge theme color.
                        pd_2.b("?", d0.d_2.x(Modifier.Companion, 2, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 54, 0,
                                131064);
                    } else {
                        // Skipping closes the group without emitting anything, so what was
                        // composed before stays on screen.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // The text comes from R.string.GlobalUndo through e8.u_2.Y and is paired
                        // with b2.x_2.c, the same value case 2 uses as its tint.
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.GlobalUndo), null, b2.x_2.c, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composerImpl, 384, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) objectValue2;
                    // There is no changed-mask check in this case: each invocation resolves the
                    // painter, the text and the spacing again and calls w6_2.a.
                    Painter delete = RemoteViewsUtils.painterResource(composer, R.drawable.ic_delete);
                    String text = e8.u_2.Y(composer, R.string.GlobalDelete);
                    long tint = b2.x_2.c;
                    CompositionLocal localSpacing = SpacingKt.LocalSpacing;
                    // The icon size follows the medium value of the Spacing provided through
                    // LocalSpacing, so providing a different Spacing changes it.
                    float size = ((Spacing) ((Composer) composer).consume(localSpacing)).medium;
                    w6_2.a(delete, text, d0.d_2.w(Modifier.Companion, size), tint, composer, Painter.$stable | 0xc00, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // This case differs from cases 4 to 8 and the default in the arguments 2,
                        // false and 1 and in its trailing masks. Those other cases share identical
                        // trailing arguments and differ only in the string resource.
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.WaySurfaceChartViewDetailsText), null, 0L, 0L, null, 0L, null, 0L,
                                2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Cases 4, 5 and 6 differ only in the publish-ways resource they pass:
                        // SetAllPublic, SetAllShared or SetAllPrivate.
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.UserProfilePublishWaysSetAllPublic), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.UserProfilePublishWaysSetAllShared), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.UserProfilePublishWaysSetAllPrivate), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // The default case below uses exactly these arguments with
                        // SettingsLoginBtn in place of SettingsLogoutBtn.
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.SettingsLogoutBtn), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Index 8 passes R.string.UserProfileDeleteAccountTitle with the same
                        // trailing arguments as cases 4 to 7.
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.UserProfileDeleteAccountTitle), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // login button
            default:
                {
                    // Index 9 and every other value outside 0 to 8 end here, so an index out of
                    // range still shows this text and raises no error.
                    Composer composer = (Composer) objectValue2;
                    int changed = (Integer) objectValue3;
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        pd_2.b(e8.u_2.Y(composerImpl, R.string.SettingsLoginBtn), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
