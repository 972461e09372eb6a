/*
 * Lists the ways recorded for the user's team in a contest, as a paged Compose list under a search
 * top bar. onCreate requires a ContestItem extra and its team roster, and otherwise reports a
 * coded error and finishes before any UI is set. The lazily created category flow is collected
 * inside ContestWaysContent as paging items, and an empty-result label replaces the list when
 * nothing is loading. searchQuery is shared between the LiveData observer set up in onCreate and
 * the Compose state that the top bar reads.
 */
package org.mibevel.lib.ui.contest;

import app.ui.TopBarComposables;
import app.ui.LambdaDispatcher;
import app.ui.AnimationParams;
import androidx.compose.material3.SearchBarValue;

import app.routing.DelegatingObserver;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import activitycompose.ContentSetter;

import graphics.BoundsUtils;
import androidx.compose.ui.graphics.Shape;

import app.waypoint.ComposeContentLambda;

import layout.SizeModifiers;

import layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;

import app.coroutines.ContestWaysAction;
import app.coroutines.ContestWaysStringAction;
import app.coroutines.ComposableLambdas;
import app.coroutines.ContestWaysContent;
import app.coroutines.ContestWaysLambda;
import app.coroutines.ContestComposableLambda;

import api.ArrayListFactory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.state.ScopeDispatcher;
import app.state.RecomposeScope;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;

import java.util.Objects;

import flow.ChannelFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import composelambda.ComposableLambda;
import composelambda.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;

import org.maplibre.android.location.s_2;
import org.mibevel.R;
import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException;

import java.util.List;
import androidx.paging.LoadState;

import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import uinode.Options;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import modifier.ModifierMaterializer;

import foundation.ColorDefaults;

import theme.AppTheme;

import app.ui.screens.BaseActivity;

import app.contest.ui.ComposeLabelsKt;
import app.contest.ui.ContestComposables;

import logging.AppLogger;

public class ContestWaysActivity extends BaseActivity {

    /**
     * Assigned in onCreate only after the null check, so it is never null once content has been
     * set.
     */
    public ContestItem contest;
    public s_2 mapLocationHelper;
    /**
     * The provider runs on the first getValue call inside ContestWaysContent, not in the
     * constructor, and its value is used as a Flow.
     */
    public final Lazy categoriesViewModel;
    public final MutableStateFlow loadingFlag;
    /**
     * Holds the team roster's uid, taken in onCreate.
     */
    public int categoryId;
    public final MutableLiveData searchQuery;
    /**
     * Replaced on each pass through ContestWaysContent, and null until the first composition.
     */
    public LazyPagingItems categoryState;

    public static final int initialTab;

    static {
        initialTab = 0;
    }

    public ContestWaysActivity() {
        ContestWaysAction callerProvider = new ContestWaysAction(this, 3);
        this.categoriesViewModel = LazyKt.lazy(callerProvider);
        this.loadingFlag = ChannelFactory.create(false);
        // Starts as an empty string, which matches the initial value the top bar uses when it
        // observes this LiveData as state.
        this.searchQuery = new MutableLiveData("");
   }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // if we do not have a contest in the intent, stop now
        Intent intent = getIntent();
        ContestItem contest = (ContestItem) intent.getSerializableExtra("keyContest");
        if (contest == null) {
            // Code 2005 marks a missing contest extra and 2006 below marks a missing team roster.
            // Both return right after finish, so no content or observer is set.
            AppLogger.instance.report(new FinishAfterUnexpectedErrorException(2005));
            finish();
            return;
        }

        this.contest = contest;

        ContestMemberItem team = contest.teamRoster;
        if(team != null) {
            categoryId = team.getUid2();
        }
        else {
            AppLogger.instance.report(new FinishAfterUnexpectedErrorException(2006));
            finish();
            return;
        }

        mapLocationHelper = new s_2(Objects.requireNonNull(getApplicationContext()), 6);

        ContestWaysLambda composeLambda = new ContestWaysLambda(this, 0);
        ContentSetter.setContent(this, new ComposableLambda(-2084123889, composeLambda, true));
        ContestWaysStringAction action = new ContestWaysStringAction(this, 1);
        DelegatingObserver observer = new DelegatingObserver(action, 2);
        // The activity is passed as lifecycle owner, so the observer is removed when the activity
        // is destroyed and gets updates only while it is started.
        searchQuery.observe(this, observer);
    }

    /**
     * Parameter names don't match their roles: topBarHeight carries the changed-bit flags,
     * bottomBarHeight the default mask, onLastMenuPress the padding, and composer2 a flag that
     * suppresses the empty-result label.
     */
    public final void ContestWaysContent(int topBarHeight, int bottomBarHeight, PaddingValues onLastMenuPress, Composer composer, boolean composer2) {
        ComposerImpl composer3 = ComposerImpl.of(composer);
        composer3.a0(1294922223);
        int stack = topBarHeight;
        // Each argument has a 3-bit field in the flags. When its bits are clear, the state is
        // computed here: 4 means changed and 2 means unchanged for the flag, and 32 and 16 mean
        // the same for the padding.
        if ((topBarHeight & 6) == 0) {
            stack |= composer3.g(composer2) ? 4 : 2;
        }
        PaddingValues onHomePress = onLastMenuPress;
        // Default-mask bit 2 means no padding was supplied. It is marked static (48) here and
        // later replaced by zero padding.
        if ((bottomBarHeight & 2) != 0) {
            stack |= 48;
        } else if ((topBarHeight & 48) == 0) {
            stack |= composer3.f(onLastMenuPress) ? 32 : 16;
        }
        if ((topBarHeight & 384) == 0) {
            stack |= composer3.h(this) ? 256 : 128;
        }
        // A value of 146 means all three arguments are unchanged, and then O may skip the body in
        // favour of R. Bit 1 of the flags forces execution.
        if(composer3.O((stack & 1), (stack & 147) != 146)) {
            if ((bottomBarHeight & 2) != 0) {
                float requiredComposer = 0;
                onHomePress = stubs.ui.UiBridge.paddingValues(requiredComposer, requiredComposer, requiredComposer, requiredComposer);
            }
            MeasurePolicy implicitDp = BoxKt.d(Alignment.Companion.getTopStart(), false);
            long createdVersion = composer3.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int version = (int) (createdVersion ^ createdVersion >>> 32);
            CompositionLocalMap applier = composer3.l();
            Modifier.Companion enclosingMethod = Modifier.Companion;
            Modifier toolbar = ModifierMaterializer.materialize(composer3, enclosingMethod);
            Function0 ex = Options.createNode;
            composer3.c0();
            // A new layout node is created only while inserting, and an existing one is reused
            // otherwise. The node's properties are set after either path and closed by p(true).
            if (composer3.getInserting()) {
                composer3.k(ex);
            } else {
                composer3.m0();
            }
            ScopeDispatcher.set(composer3, implicitDp, Options.setMeasurePolicy);
            ScopeDispatcher.set(composer3, applier, Options.setCompositionLocalMap);
            ScopeDispatcher.setInt(composer3, version, Options.setCompositeKeyHash);
            ScopeDispatcher.apply(composer3, Options.initializeNode);
            ScopeDispatcher.set(composer3, toolbar, Options.setModifier);
            Flow connection = (Flow) categoriesViewModel.getValue();
            LazyPagingItems controller = LazyPagingItemsKt.collectAsLazyPagingItems(connection, null, composer3, 0, 1);
            categoryState = controller;
            boolean nonVisible = composer2;
            // The label needs an empty snapshot and a refresh that isn't Loading, so during the
            // first load the list branch is shown. For example, 0 items with a NotLoading refresh
            // shows the label.
            if(!nonVisible && ((List) controller.getItemSnapshotList()).size() < 1 &&
                    !(controller.getLoadState().getRefresh() instanceof LoadState.Loading)) {
                // no ways to show
                composer3.Y(-844940923);
                String fastmodulus = ArrayListFactory.stringResource(composer3, R.string.ContestsWaysEmptyResult);
                Modifier newValue2 = SizeModifiers.padding(enclosingMethod, onHomePress);
                ComposeLabelsKt.TintedLabel(newValue2, fastmodulus, null, 0L, composer3, 0, 12);
                composer3.p(false);
            }
            else {
                // list of ways
                composer3.Y(-844709539);
                ContestComposables.RefreshablePagingList(null, onHomePress, controller, null, null,
                        ComposableLambdas.lambdaSeventh,
                        null,
                        null,
                        false,
                        ComposableLambdaFactory.remember(-2097461890, true, new ComposeContentLambda(this, 1), composer3),
                        composer3,
                        0x30030200 | (stack & 0x70), 473);
                composer3.p(false);
            }
            composer3.p(true);
        }
        else {
            composer3.R();
        }
        RecomposeScope scopeUpdateScope = composer3.r();
        if (scopeUpdateScope != null) {
            // The restart lambda captures the resolved padding and the original flags, so
            // recomposition reruns this method with the same inputs.
            scopeUpdateScope.d = new ContestComposableLambda(this, composer2, onHomePress, topBarHeight, bottomBarHeight);
        }
    }

    public final void ContestWaysTopBar(PaddingValues onLastMenuPress, Composer composer, int composer2) {
        ComposerImpl composer3 = ComposerImpl.of(composer);
        composer3.a0(-1433560895);
        int stack = composer2;
        // Only this activity is tracked for changes (bits 0x30). A value of 16 marks it as
        // unchanged, and that is what the 17 mask tests below.
        if ((composer2 & 0x30) == 0) {
            stack |= composer3.h(this) ? 32 : 16;
        }
        if (composer3.O((stack & 1), (stack & 17) != 16)) {
            // Collects searchQuery as Compose state starting at "", so typing and the LiveData
            // observer in onCreate share one value.
            androidx.compose.runtime.State signalStartWrite = ArrayListFactory.observeAsState(searchQuery, "", composer3, 48);
            SearchBarValue enclosingMethod = SearchBarValue.Expanded;
            // The search bar state starts as Expanded.
            androidx.compose.material3.SearchBarState testedIsTablet = TopBarComposables.rememberBarState(enclosingMethod, composer3);
            long w = AppTheme.colors(composer3).containerColor;
            Shape createOdd = BoundsUtils.defaultShape;
            Modifier.Companion addNamesHint = Modifier.Companion;
            Modifier modifier = ColorDefaults.background(addNamesHint, w, createOdd);
            ComposableLambda lambdaFourth = ComposableLambdaFactory.remember(-1184904074, true, new LambdaDispatcher(7, this, signalStartWrite), composer3);
            ComposableLambda lambdaFirst = ComposableLambdaFactory.remember(-517707250, true, new ContestWaysContent(this, 2), composer3);
            TopBarComposables.TopBar(testedIsTablet, lambdaFourth, modifier, null, null, 0.0F, 0.0F, null, null, lambdaFirst, composer3, 805306416);
        }
        else {
            composer3.R();
        }
        RecomposeScope scopeUpdateScope = composer3.r();
        if (scopeUpdateScope != null) {
            // The restart lambda calls this method again with the same padding and passes
            // composer2 | 1 through t_2.G.
            Object composable = (kotlin.jvm.functions.Function2) (rc, rf) -> { ContestWaysTopBar(onLastMenuPress, (androidx.compose.runtime.Composer) rc, app.state.t_2.G(composer2 | 1)); return kotlin.Unit.INSTANCE; };
            scopeUpdateScope.d = composable;
        }
    }
}
