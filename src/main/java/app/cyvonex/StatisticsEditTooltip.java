// App class no file holds, written from its caller (CyvoNexLambda's effect while the tooltip count is below 1): the
// effect body, which runs the app's StatisticsEditTooltip function (shows the statistics-edit tooltip once and counts it).
package app.cyvonex;

import app.persistence.UserPrefs;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatisticsEditTooltip implements Function2<Object, Object, Object> {
    public final UserPrefs prefs;
    public final BalloonWindow balloon;

    public StatisticsEditTooltip(UserPrefs prefs, BalloonWindow balloon, Continuation continuation) {
        this.prefs = prefs;
        this.balloon = balloon;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return StatisticsEditTooltipKt.StatisticsEditTooltip(prefs, balloon, (Continuation) continuation);
    }
}
