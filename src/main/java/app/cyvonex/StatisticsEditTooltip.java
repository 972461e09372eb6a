// App class no file holds, written from its caller (CyvoNexLambda's effect while the tooltip count is below 1):
// shows the statistics-edit tooltip and counts the showing in the preferences, so it appears once.
package app.cyvonex;

import app.persistence.UserPrefs;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;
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
        balloon.showAlignBottom(0, 0);
        int shown = prefs.prefs.getInt("pref_tooltip_statistics_edit", 0);
        prefs.prefs.edit().putInt("pref_tooltip_statistics_edit", shown + 1).apply();
        return Unit.INSTANCE;
    }
}
