/*
 * Re-runs one of eight composable sections of the map settings activity, chosen by variant,
 * passing the Composer and flags derived from the stored changedFlags. Values 0 to 6 select fixed
 * sections, and any other value falls through to NightModeSection. An out-of-range variant
 * therefore still draws a section rather than failing.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import org.mibevel.lib.ui.MapSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapSettingsSectionContent implements Function2 {

    /** Selects which part of the map settings screen is recomposed. */
    public final int variant;
    public final MapSettingsActivity activity;
    /**
     * Given at construction. Each branch ORs in bit 0 before passing the value through f1.t_2.G,
     * so a stored 4 goes in as 5.
     */
    public final int changedFlags;

    public MapSettingsSectionContent(MapSettingsActivity activity, int changedFlags, int variant) {
        this.variant      = variant;
        this.activity     = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object j) {
        Composer composer = (Composer) o;
        ((Integer) j).intValue();
        switch (variant) {
            case 0:
                activity.HeartRateSection(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                activity.MapSettingsScreen(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                activity.TopBar(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                activity.SettingsList(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                activity.SensorsSection(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                activity.InstructionsSection(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                activity.CadenceSection(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                activity.NightModeSection(composer, f1.t_2.G(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
