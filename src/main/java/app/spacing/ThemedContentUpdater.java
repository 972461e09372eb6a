/*
 * Runs one of the AppTheme entry points again with the stored colours and content. Kind 0 calls
 * AppThemeContent, and any other kind calls AppThemeContentWithDefaults.
 */
package app.spacing;

import androidx.compose.runtime.Composer;
import app.state.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentUpdater implements Function2 {
    public final int kind;
    public final AppColorProviders state;
    public final n1.d_2 content;

    public ThemedContentUpdater(AppColorProviders state, n1.d_2 content, int mode, int i) {
        this.kind = i;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        var composer = (Composer) obj;
        // Each run passes t_2.G(49) as the changed flags and does not read obj2.
        int nextKey = t_2.G(49);
        return switch (kind) {
            case 0 -> {
                AppTheme.AppThemeContent(state, content, composer, nextKey);
                yield Unit.INSTANCE;
            }
            default -> {
                AppTheme.AppThemeContentWithDefaults(state, content, composer, nextKey);
                yield Unit.INSTANCE;
            }
        };
    }
}
