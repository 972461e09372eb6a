// App class no file holds, written from its callers (the restart scopes of SheetDialog, MoreAppInfoActivity,
// PrivacyActivity, PrivacySettingsActivity and ContestComposables.GoalDownloadsSection): recomposing calls the
// composable that set it again, with the arguments it captured and its changed flags marked forced.
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.contest.ui.ContestComposables;
import app.offlinemaps3.SheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.MoreAppInfoActivity;
import org.mibevel.lib.ui.PrivacyActivity;
import org.mibevel.lib.ui.PrivacySettingsActivity;

/**
 * Compose calls this lambda with a composer and flags when a scope must recompose. The kind
 * chooses which composable runs again, with the captured owner, first and second objects, and for
 * kind 25 also the number.
 */
public final class ComposableRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public final int changed;
    public final int number;
    /**
     * For kinds 14 to 20 owner is the object whose method is called again; for kind 25 it is the
     * Modifier handed to GoalDownloadsSection.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The first two public constructors differ only in argument order and leave number at 0.
     */
    public ComposableRestart(Object owner, Object first, Object second, int changed, int kind) {
        this(kind, changed, 0, owner, first, second, (byte) 0);
    }

    public ComposableRestart(int changed, int kind, Object owner, Object first, Object second) {
        this(kind, changed, 0, owner, first, second, (byte) 0);
    }

    /**
     * The third moves its third object into owner, so ComposableRestart(3, changed, 25, a, b, m)
     * calls GoalDownloadsSection(m, 3, a, b, ...).
     */
    public ComposableRestart(int number, int changed, int kind, Object first, Object second, Object third) {
        this(kind, changed, number, third, first, second, (byte) 0);
    }

    /**
     * The trailing byte only keeps this signature apart from the public ones and is not stored.
     */
    private ComposableRestart(int kind, int changed, int number, Object owner, Object first, Object second, byte unused) {
        this.kind = kind;
        this.changed = changed;
        this.number = number;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The stored changed value with its lowest bit set goes through f1.t_2.G, and the result
        // is the flags each branch passes on.
        int forced = f1.t_2.G(changed | 1);
        switch (kind) {
            case 14:
                ((SheetDialog) owner).showComposeContent((String) first, (Modifier) second, c, forced);
                break;
            // Kinds 17, 19 and 20 keep the Modifier in first and the PaddingValues in second,
            // while the called methods take them in the reverse order.
            case 17:
                ((MoreAppInfoActivity) owner).renderContent(forced, (PaddingValues) second, c, (Modifier) first);
                break;
            case 18:
                ((MoreAppInfoActivity) owner).renderInfoRow((String) first, (String) second, c, forced);
                break;
            case 19:
                ((PrivacyActivity) owner).renderContent(forced, (PaddingValues) second, c, (Modifier) first);
                break;
            case 20:
                ((PrivacySettingsActivity) owner).renderContent(forced, (PaddingValues) second, c, (Modifier) first);
                break;
            case 25:
                ContestComposables.GoalDownloadsSection((Modifier) owner, number, (String) first, (String) second, c, forced);
                break;
            // A kind outside 14, 17 to 20 and 25 throws instead of silently skipping the restart.
            default:
                throw new IllegalStateException("No restart body for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
