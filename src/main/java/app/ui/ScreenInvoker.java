/*
 * Captures up to three objects and an int for one of many composable calls and replays that call
 * when invoked as a two-argument function with a Composer and an Integer. Each constructor fixes
 * classId, either as a constant or from a caller value, and fills firstArg, secondArg and thirdArg
 * in the layout the matching switch case reads. invoke casts the slots back to that case's types
 * and forwards them with the Composer and a mask from ScopeDispatcher.updateChangedFlags; every
 * branch returns Unit.INSTANCE. The Integer is unboxed and ignored, so a null one throws
 * NullPointerException.
 */
package app.ui;

import android.view.View;
import android.webkit.WebViewClient;

import java.util.List;

import app.format.ItemRenderer;
import app.offlinemaps3.SheetDialog;
import app.purchase2.StyleConfig;
import app.route.Way2;
import app.zallebex.ui.BaseScanActivity;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.MutableState;
import app.state.StateResolver;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.ui4.ItemLayout;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.contest.ui.ComposeLabelsKt;
import app.contest.ui.WayLabelsKt;
import app.contest.ui.ContestComposables;
import kotlin.Unit;
import args.ArgsHolder;
import composable.ComposableLambda;
import org.mibevel.lib.ui.MoreAppInfoActivity;
import org.mibevel.lib.ui.PrivacyActivity;
import org.mibevel.lib.ui.PrivacySettingsActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;
import org.mibevel.lib.ui.smartbikesystem.ZalleBexSystemActivity;
import listdata.ListData;
import source.ItemSource;
import listbinding.ListBinder;
import progress.ProgressIndicator;
import theme.AppColors;
import listsource.ListSource;
import modifier.Descriptor;
import androidx.compose.ui.Modifier;
import theme.AppTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import listconfig.ListConfig;
import drawer.DrawerComposables;
import drawer.DrawerItem;
import adapters.BindingAdapters;


public final class ScreenInvoker implements Function2 {
    // Selects which composable call invoke() forwards to.
    public final int classId;
    /**
     * Most cases pass updateChangedFlags(flags | 1) as the changed mask; cases 0, 3, 6, 23, 25 and
     * the default instead pass a fixed mask and hand flags over as a separate argument.
     */
    public final int flags;
    /**
     * The three slots are untyped; the case chosen by classId decides what each must hold, and a
     * wrong type surfaces only as ClassCastException inside invoke.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * Fixes classId 3, whose case passes colors, alignment and composable to AppTheme.apply; the
     * fifth argument, not startFlags, becomes flags.
     */
    public ScreenInvoker(AppColors colors, Object alignment, ComposableLambda composable, int startFlags, int flags) {
        this.classId = 3;
        this.firstArg = colors;
        this.secondArg = alignment;
        this.thirdArg = composable;
        this.flags = flags;
    }

    /**
     * Fixes classId 6; the parameter named firstArg lands in secondArg, and changedFlags is handed
     * to ItemLayout.layout as its third argument rather than used as the changed mask.
     */
    public ScreenInvoker(LazyLayoutItemProvider item, Object firstArg, int changedFlags, Object thirdArgVal, int thisChanged) {
        this.classId = 6;
        this.firstArg = item;
        this.secondArg = firstArg;
        this.flags = changedFlags;
        this.thirdArg = thirdArgVal;
    }

    /**
     * classId comes from the caller. Java picks this overload when the Modifier is the third
     * argument: a goes to secondArg, b to thirdArg, c to firstArg.
     */
    public ScreenInvoker(Object a, Object b, Modifier c, int changed, int classId) {
        // Any int is accepted; the id alone decides which casts invoke applies to these slots.
        this.classId = classId;
        this.secondArg = a;
        this.thirdArg = b;
        this.firstArg = c;
        this.flags = changed;
    }

    /**
     * Picked when the Modifier is the second argument. The layout matches the overload above: the
     * first non-Modifier argument goes to secondArg, the other to thirdArg.
     */
    public ScreenInvoker(Object b, Modifier c, Object a2, int changed, int classId) {
        // Both this and the overload above take Object in two positions, so a call with a Modifier
        // in both the second and third position matches both equally and does not compile.
        this.classId = classId;
        this.secondArg = b;
        this.firstArg = c;
        this.thirdArg = a2;
        this.flags = changed;
    }

    /**
     * With a String first and a WebViewClient third, Java prefers this overload to the one above
     * as the more specific; classId 27 has no case of its own, and the fifth argument, not
     * changedFlags, becomes flags.
     */
    public ScreenInvoker(String format, Modifier target, WebViewClient client, int changedFlags, int thisChanged) {
        this.classId = 27;
        this.secondArg = format;
        this.firstArg = target;
        this.thirdArg = client;
        this.flags = thisChanged;
    }

    /**
     * Fixes classId 23: item goes to thirdArg and function1 to secondArg, the slots case 23 reads;
     * the fifth argument becomes flags and reaches renderDrawer after the fixed mask.
     */
    public ScreenInvoker(Modifier modifier, DrawerItem item, Function1 function1, int startFlags, int changed) {
        this.classId = 23;
        this.firstArg = modifier;
        this.thirdArg = item;
        this.secondArg = function1;
        this.flags = changed;
    }

    /**
     * classId comes from index and flags from left; modifier fills firstArg, ui secondArg and
     * change thirdArg.
     */
    public ScreenInvoker(int left, int right, int index, Object ui, Object change, Modifier modifier) {
        this.classId = index;
        this.firstArg = modifier;
        this.flags = left;
        this.secondArg = ui;
        this.thirdArg = change;
    }

    public ScreenInvoker(int changed, int paddingChanged, Object change, Object ui, Object title) {
        // Here classId comes from paddingChanged and flags from changed, with change in firstArg,
        // ui in secondArg and title in thirdArg.
        this.classId = paddingChanged;
        this.secondArg = ui;
        this.thirdArg = title;
        this.firstArg = change;
        this.flags = changed;
    }

    /**
     * Fixes classId 9; args is stored as the same array reference, so element changes made before
     * invoke reach holder.invokeWith.
     */
    public ScreenInvoker(ArgsHolder holder, Object[] args, Function1 dispatch, int changedFlags) {
        this.classId = 9;
        this.firstArg = holder;
        this.thirdArg = args;
        this.secondArg = dispatch;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unitResult = Unit.INSTANCE;
        // Read only by cases 6 and 25, which feed the constant 1 to updateChangedFlags instead of
        // a value built from flags.
        int bitFlags = 1;

        // Ids 3, 6, 9, 23 and 27 are set by dedicated constructors; every other id arrives through
        // a constructor that takes classId from its caller.
        switch (classId) {
            case 0: {
                Modifier itemsList = (Modifier) this.firstArg;
                ContentStyle style = (ContentStyle) this.thirdArg;
                Function1 dispatch = (Function1) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The mask is built from the constant 7, and flags travels as the second render
                // argument.
                int bit0 = ScopeDispatcher.updateChangedFlags(7);
                ContentRenderer.render(itemsList, this.flags, dispatch, style, composer, bit0);
                return unitResult;
            }
            case 1: {
                View formatter = (View) this.firstArg;
                ItemSource source = (ItemSource) this.secondArg;
                Function0 dispatch = (Function0) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Example: flags 4 becomes 4 | 1 = 5 before updateChangedFlags, while an odd value
                // such as 7 is unchanged; the same step appears in most cases below.
                DividerComponent.show(formatter, source, dispatch, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 2: {
                ListItem item = (ListItem) this.firstArg;
                MutableState state = (MutableState) this.secondArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ItemRenderer.renderItems(item, state, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 3: {
                AppColors colors = (AppColors) this.firstArg;
                Object alignment = this.secondArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The constant 385 goes through updateChangedFlags as the mask and flags follows
                // as the sixth argument.
                AppTheme.apply(colors, alignment, composable, composer, ScopeDispatcher.updateChangedFlags(385), this.flags);
                return unitResult;
            }
            case 4: {
                ContestRankingListActivity activity = (ContestRankingListActivity) this.firstArg;
                // A null secondArg passes this cast; any non-Integer object throws
                // ClassCastException.
                Integer index = (Integer) this.secondArg;
                androidx.compose.foundation.layout.PaddingValues mapPaddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                activity.drawRankingList(index, mapPaddingProvider, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 5: {
                ContestRankingOverviewActivity activity = (ContestRankingOverviewActivity) this.firstArg;
                List goals = (List) this.secondArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // goals is cast to a raw List, so its element type is not checked here.
                activity.RankingList(goals, paddingProvider, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 6: {
                LazyLayoutItemProvider item = (LazyLayoutItemProvider) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int bit0 = ScopeDispatcher.updateChangedFlags(bitFlags);
                // secondArg and thirdArg go to ItemLayout.layout uncast, with flags between them.
                ItemLayout.layout(item, this.secondArg, this.flags, this.thirdArg, composer, bit0);
                return unitResult;
            }
            case 7: {
                SaveableStateHolder holder = (SaveableStateHolder) this.firstArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // secondArg is forwarded uncast as the first argument, so any object is accepted.
                holder.SaveableStateProvider(this.secondArg, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 8: {
                ExtrasDetailsActivity activity = (ExtrasDetailsActivity) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues mapPaddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.secondArg;
                StyleConfig config = (StyleConfig) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // PaddingValues is read from secondArg here, not from thirdArg as in cases 4 and
                // 5.
                activity.DetailsContent(mapPaddingProvider, config, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 9: {
                ArgsHolder holder = (ArgsHolder) this.firstArg;
                // thirdArg must be an Object[]; an array of a narrower reference type also passes
                // this cast.
                Object[] req = (Object[]) this.thirdArg;
                Function1 dispatch = (Function1) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // dispatch lives in secondArg and the array in thirdArg, the reverse of the
                // constructor's parameter order.
                holder.invokeWith(req, dispatch, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 10: {
                ComposableLambda composable = (ComposableLambda) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Unlike the other cases, 1 is ORed in after updateChangedFlags rather than into
                // flags before it, so bit 0 of the passed mask is always set.
                composable.invoke(this.secondArg, this.thirdArg, composer, ScopeDispatcher.updateChangedFlags(this.flags) | 1);
                return unitResult;
            }
            case 11: {
                ListData listData = (ListData) this.firstArg;
                ListSource listSource = (ListSource) this.secondArg;
                Function0 callback = (Function0) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ListBinder.bindList(listData, listSource, callback, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 12: {
                ProgressIndicator indicator = (ProgressIndicator) this.firstArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // secondArg is passed uncast, as in cases 7 and 10.
                indicator.show(this.secondArg, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 13: {
                Modifier modifier = (Modifier) this.firstArg;
                StateResolver driver = (StateResolver) this.secondArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The slots are passed in slot order, firstArg to thirdArg, ahead of the composer
                // and mask.
                androidx.glance.appwidget.protobuf.d1_2.a(modifier, driver, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 14: {
                // The receiver is read from secondArg and the Modifier from firstArg, the layout
                // the Modifier-taking constructors produce.
                SheetDialog sheets = (SheetDialog) this.secondArg;
                String content = (String) this.thirdArg;
                Modifier composable = (Modifier) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                sheets.showComposeContent(content, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 15: {
                SettingsActivity activity = (SettingsActivity) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // These activity methods take the changed value first and the modifier last; the
                // same order holds in cases 16, 17, 19 and 20 (SettingsContent and case 21 are Kotlin composables now).
                activity.SettingsContent(modifier, paddingProvider, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 16: {
                ZalleBexSystemActivity activity = (ZalleBexSystemActivity) this.secondArg;
                // thirdArg is cast to Modifier here, not PaddingValues as in cases 15, 17, 19 and
                // 20, and DeviceTypeContent takes the mask first and the Modifier last.
                Modifier paddingProvider = (Modifier) this.thirdArg;
                Modifier modifier = (Modifier) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                activity.DeviceTypeContent(ScopeDispatcher.updateChangedFlags(this.flags | 1), paddingProvider, composer, modifier);
                return unitResult;
            }
            case 17: {
                MoreAppInfoActivity activity = (MoreAppInfoActivity) this.secondArg;
                Modifier modifier2 = (Modifier) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Mask first, Modifier last, with PaddingValues in between, the same order as
                // cases 19 and 20.
                activity.renderContent(ScopeDispatcher.updateChangedFlags(this.flags | 1), paddingProvider, composer, modifier2);
                return unitResult;
            }
            case 18: {
                // Unlike case 17, the same activity type is read from firstArg here, with two
                // Strings in the other slots.
                MoreAppInfoActivity activity = (MoreAppInfoActivity) this.firstArg;
                String label = (String) this.secondArg;
                String value = (String) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                activity.renderInfoRow(label, value, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 19: {
                PrivacyActivity activity = (PrivacyActivity) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                activity.renderContent(ScopeDispatcher.updateChangedFlags(this.flags | 1), paddingProvider, composer, modifier);
                return unitResult;
            }
            case 20: {
                PrivacySettingsActivity activity = (PrivacySettingsActivity) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                activity.renderContent(ScopeDispatcher.updateChangedFlags(this.flags | 1), paddingProvider, composer, modifier);
                return unitResult;
            }
            case 21: {
                BaseScanActivity activity = (BaseScanActivity) this.secondArg;
                androidx.compose.foundation.layout.PaddingValues paddingProvider = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Modifier modifier = (Modifier) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // showScanContent takes PaddingValues and Modifier before the composer and the
                // mask, plus a trailing 0.
                activity.showScanContent(paddingProvider, modifier, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1), 0);
                return unitResult;
            }
            case 22: {
                ListConfig config = (ListConfig) this.firstArg;
                Descriptor descriptor = (Descriptor) this.secondArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                BindingAdapters.bind(config, descriptor, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 23: {
                Modifier modifier = (Modifier) this.firstArg;
                DrawerItem item = (DrawerItem) this.thirdArg;
                Function1 function1 = (Function1) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The fixed mask goes before flags, which renderDrawer receives as its last
                // argument.
                int bit0 = ScopeDispatcher.updateChangedFlags(1);
                DrawerComposables.renderDrawer(modifier, item, function1, composer, bit0, this.flags);
                return unitResult;
            }
            case 24: {
                // The DrawerItem comes from secondArg here, while case 23 reads it from thirdArg.
                DrawerItem item = (DrawerItem) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                ComposableLambda composable = (ComposableLambda) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                DrawerComposables.renderItem(item, modifier, composable, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            case 25: {
                Modifier modifier = (Modifier) this.firstArg;
                String title = (String) this.secondArg;
                String label = (String) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // flags is passed second, right after the Modifier, and the fixed mask last.
                int bit0 = ScopeDispatcher.updateChangedFlags(bitFlags);
                ContestComposables.GoalDownloadsSection(modifier, this.flags, title, label, composer, bit0);
                return unitResult;
            }
            case 26: {
                // Way2 and the String come from secondArg and thirdArg; the Modifier from firstArg
                // goes third.
                Way2 uiTool = (Way2) this.secondArg;
                String visReplace = (String) this.thirdArg;
                Modifier cardClick = (Modifier) this.firstArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                WayLabelsKt.showLastChangeDate(uiTool, visReplace, cardClick, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1));
                return unitResult;
            }
            // Reached for classId 27 and for any id without its own case. The casts then require a
            // String in secondArg, a Modifier in firstArg and a WebViewClient in thirdArg, or
            // ClassCastException is thrown.
            default: {
                String formatter = (String) this.secondArg;
                Modifier composable = (Modifier) this.firstArg;
                WebViewClient uri = (WebViewClient) this.thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // As in case 23, a fixed mask precedes flags, which goes last.
                ComposeLabelsKt.renderWebContent(formatter, composable, uri, composer, ScopeDispatcher.updateChangedFlags(1), this.flags);
                return unitResult;
            }
        }
    }
}
