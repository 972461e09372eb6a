package app.waypoint;

import androidx.compose.ui.graphics.painter.Painter;
import api.ArrayListFactory;
import app.composition.ComposableLambda;
import app.profile.queries.RemoteViewsUtils;
import app.state.ComposerImpl;
import app.ui.IconComposables;
import kotlin.Unit;
import org.mibevel.R;

/**
 * The icon contents of the contact screen's two icon buttons, written from their callers: CONTACT_ICON (the search
 * field's trailing button, which empties the query) is the waypoint search's clear icon; CONTACT_ICON_ALT (the top
 * bar's button, which opens the search) the search icon with its label, as WaypointSearchBarContent draws it.
 */
public final class GattUuids {
    public static final ComposableLambda CONTACT_ICON = ComposableSingletons.contentFour;
    public static final ComposableLambda CONTACT_ICON_ALT = new ComposableLambda("CONTACT_ICON_ALT".hashCode(), (kotlin.jvm.functions.Function2) (composer, changed) -> {
        ComposerImpl composerImpl = ComposerImpl.of((androidx.compose.runtime.Composer) composer);
        IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_search), ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, 0L,
                composerImpl, Painter.$stable, 12);
        return Unit.INSTANCE;
    }, false);

    private GattUuids() {
    }
}
