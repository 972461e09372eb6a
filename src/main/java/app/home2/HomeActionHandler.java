/*
 * Handles home-screen callbacks for HomeActivity, with one Function1 per kind. Kind 0 takes an
 * Integer and hands it to a view-model coroutine, kind 1 opens a purchase flow for a HomeItem's
 * StyleConfig, and every other kind opens the screen that matches a HomeItem's type. Each branch
 * casts the argument to the type it expects, so an object of the wrong type throws
 * ClassCastException. Navigation goes through HomeActivity's own methods and launchers, or through
 * startActivity with classes from ActivityFactory, and every path returns Unit.
 */
package app.home2;

import android.app.ActivityOptions;
import android.content.Intent;

import androidx.lifecycle.d1_2;

import app.common.AppUtils;

import app.contest2.ContestItem;

import app.coroutines2.Coroutines;

import androidx.core.app.ActivityOptionsCompat;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.purchase2.CouponCodeItem;

import app.purchase2.OfflineMapsPurchaseItem;

import app.purchase2.StyleConfig;

import app.route.HomeItem;

import app.route.Way2;

import kotlin.text.StringsKt;

import app.ui.CoroutineTask2;

import app.ui.screens.ActivityFactory;

import io.swagger.client.model.News;

import org.mibevel.lib.ui.CouponCodeActivity;
import org.mibevel.lib.ui.home.HomeActivity;

public final class HomeActionHandler implements Function1 {
    public final HomeActivity activity;
    public final int kind;

    public HomeActionHandler(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) obj;
                int index = HomeActivity.DEFAULT_INDEX;
                HomeViewModel homeViewModel = homeActivity.getHomeViewModel();
                // Passes the received Integer to a CoroutineTask2 launched from the
                // HomeViewModel's d1_2.i scope.
                Coroutines.launch(d1_2.i(homeViewModel), null, null, new CoroutineTask2(homeViewModel, integer, null, 16), 3);
                return unit;
            }
            case 1: {
                HomeItem item = (HomeItem) obj;
                int index = HomeActivity.DEFAULT_INDEX;
                // getClass() is a null check that throws on a null item.
                item.getClass();
                StyleConfig style = item.item;
                // A null style does nothing. Otherwise the checks run in order: a CouponCodeItem
                // opens CouponCodeActivity, an OfflineMapsPurchaseItem starts the offline-maps
                // launcher with no input, and any other StyleConfig goes to the purchase launcher.
                // All three use a scene transition from this activity.
                if (style != null) {
                    if (style instanceof CouponCodeItem) {
                        homeActivity.startActivity(new Intent(homeActivity, CouponCodeActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(homeActivity).toBundle());
                    } else if (style instanceof OfflineMapsPurchaseItem) {
                        homeActivity.getOfflineMapsLauncher().launch(null, ActivityOptionsCompat.makeSceneTransitionAnimation(homeActivity));
                    } else {
                        homeActivity.getPurchaseLauncher().launch(style, ActivityOptionsCompat.makeSceneTransitionAnimation(homeActivity));
                    }
                }
                return unit;
            }
            default: {
                HomeItem item = (HomeItem) obj;
                int index = HomeActivity.DEFAULT_INDEX;
                item.getClass();
                // Types without a case here fall through and do nothing.
                switch (item.type) {
                    case LAST_WAY:
                        Way2 way2 = (Way2) item.way;
                        Number localId = way2 != null ? way2.localId : null;
                        // Nothing opens when the item has no Way2 or the way has no localId.
                        if (localId != null) {
                            long wayId = localId.longValue();
                            homeActivity.openWayDetails(wayId);
                        }
                        break;
                    case FEATURED_CONTEST:
                    case USER_CONTEST:
                        ContestItem contestItem = (ContestItem) item.contest;
                        if (contestItem != null) {
                            int contestUid = contestItem.getUid();
                            Intent intent = new Intent(homeActivity, ActivityFactory.Companion.getInstance(homeActivity).getContestDetailsActivityClass());
                            // The contest uid is passed under the keyContestUid extra.
                            intent.putExtra("keyContestUid", contestUid);
                            homeActivity.startActivity(intent);
                        }
                        break;
                    case NEWS:
                        News news = item.news;
                        if (news != null) {
                            if (!news.isOpenLinkExternally()) {
                                String link = news.getLink();
                                link.getClass();
                                if (!StringsKt.startsWith(link, "exampleapp://", false)) {
                                    String url = news.getLink();
                                    url.getClass();
                                    String title = news.getTitle();
                                    // A missing title becomes an empty string, so the extra is
                                    // never null.
                                    if (title == null) {
                                        title = "";
                                    }
                                    Intent webViewIntent = new Intent(homeActivity, ActivityFactory.Companion.getInstance(homeActivity).getInfoWebViewActivityClass());
                                    webViewIntent.putExtra("keyTitle", title);
                                    webViewIntent.putExtra("keyUrl", url);
                                    webViewIntent.putExtra("keyOpenLinksExternal", false);
                                    homeActivity.startActivity(webViewIntent);
                                    // This break leaves the whole type switch, so the web-view
                                    // path never also calls openUri.
                                    break;
                                }
                            }
                            String externalLink = news.getLink();
                            externalLink.getClass();
                            AppUtils.openUri(homeActivity, externalLink);
                        }
                        break;
                    case STATISTICS:
                        homeActivity.openTrafficWithAction("activities");
                        break;
                    case HEATMAP:
                        homeActivity.openTrafficWithAction("heatmap");
                        break;
                }
                return unit;
            }
        }
    }
}
