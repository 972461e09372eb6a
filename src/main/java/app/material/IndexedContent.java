package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import api.ArrayListFactory;
import app.profile.queries.RemoteViewsUtils;
import app.state.ComposerImpl;
import app.ui.IconComposables;
import app.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;

/**
 * The shared composable bodies of app.waypoint.ComposableSingletons (kinds 11 to 21), taking (composer, changed), written
 * from their callers: 11 and 13 the back arrow of the waypoint search (finish, close the search), 14 the clear icon of
 * its query, 16 the contact search's placeholder (AddressSearchHint, as WaypointSelectContactActivity.ContactScreen
 * shows it) and 19 the contest search's (GlobalSearch, as app.coroutines.ScreenContent 0). Kinds 12, 15, 17, 18, 20 and
 * 21 have no caller in the tree: no body in the tree, they compose nothing.
 */
public final class IndexedContent implements Function2 {
    public final int kind;

    public IndexedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The body may be skipped only when the low two bits equal 2.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 11:
            case 13:
                IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_arrow_back), null, null, 0L, composerImpl, Painter.$stable, 12);
                break;
            case 14:
                IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_close), ArrayListFactory.stringResource(composerImpl, R.string.GlobalDiscard), null, 0L,
                        composerImpl, Painter.$stable, 12);
                break;
            case 16:
                TextComposables.text(ArrayListFactory.stringResource(composerImpl, R.string.AddressSearchHint), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                        262142);
                break;
            case 19:
                TextComposables.text(ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                        262142);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
