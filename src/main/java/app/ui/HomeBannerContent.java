// App's own banner content lambda, written from its caller (HomeScreenContent, kind 2): shows the home banner's message.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import banner.BannerState;
import components.SectionKt;

/**
 * Composable content taking a scope, a composer and changed flags. On each call it reads the
 * banner state and passes the banner's message and the landscape flag to HomeBanner.
 */
public final class HomeBannerContent implements kotlin.jvm.functions.Function3 {
    public final Object activity;
    public final int kind;
    public final State state;
    public final boolean landscape;

    public HomeBannerContent(Object activity, int kind, State state, boolean landscape) {
        this.activity = activity;
        this.kind = kind;
        this.state = state;
        this.landscape = landscape;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Reading the State during composition makes this content recompose when the banner
        // changes. The cast assumes the state holds a BannerState.
        BannerState banner = (BannerState) state.getValue();
        SectionKt.HomeBanner(banner.message, landscape, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
