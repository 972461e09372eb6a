/*
 * Packs ten different composable calls into one Function2 whose invoke takes a Composer and an
 * int. kind chooses which call runs, and four untyped slots, first through fourth, hold its
 * arguments. Each branch casts the slots to the types its callee needs, so a slot filled with the
 * wrong type fails with a ClassCastException only when invoke runs. Most branches forward straight
 * to another function with a fixed flag value. Kinds 3 and 5 build their UI inline: they first
 * check whether the call may be skipped, and otherwise emit a layout node or a top app bar.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import api.ArrayListFactory;
import app.common.WaySurfaceType;
import app.contest.ui.ComposeLabelsKt;
import app.routing.WayPlanningViewModel;
import app.contest.ui.ContestComposables;
import app.contest2.ContestItem;
import app.favorite.FavoriteLocation2;
import app.net.ssl.ViewFinder;
import app.route.Way2;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.MutableState;
import app.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import app.result.ResultUtils;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.goalset2.ComposeContentFunction;
import org.mibevel.lib.ui.home.HomeActivity;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.node.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierResolver;
import theme.AppTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollState;
import app.action.ActionHolder;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 9 each have a case, and any other value,
     * including negatives, reaches the default branch that renders surface lists.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the kind 3 holder. The transition goes into third and content into fourth, the
     * reverse of their parameter order, which matches how case 3 reads them back.
     */
    public ContentLambda(Modifier modifier2, MutableState stateFlowRef, ComposableLambda content, Function3 transition) {
        this.kind = 3;
        this.first = modifier2;
        this.second = stateFlowRef;
        this.fourth = content;
        this.third = transition;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                WayPlanningViewModel wayPlanningViewModel = (WayPlanningViewModel) firstValue;
                ContestListState contestListState = (ContestListState) secondValue;
                TypographySet typographySet = (TypographySet) thirdValue;
                ComposableLambda planningContent = (ComposableLambda) fourthValue;
                ((Number) p2).intValue();
                // Kind 0 discards the incoming int, and the callee always receives the fixed value
                // 3073 after ScopeDispatcher.updateChangedFlags.
                WayPlanningContent.show(wayPlanningViewModel, contestListState, typographySet, planningContent, (Composer) p1, ScopeDispatcher.updateChangedFlags(3073));
                break;
            case 1:
                // Kind 1 forwards three strings and a modifier, again with a fixed flag rather
                // than the caller's int.
                ResultUtils.showResult((String) firstValue, (String) secondValue, (String) thirdValue, (Modifier) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 2:
                HomeActivity homeActivity = (HomeActivity) firstValue;
                PaddingValues screenPadding = (PaddingValues) secondValue;
                Modifier homeModifier = (Modifier) thirdValue;
                ScrollState scrollStateHolder = (ScrollState) fourthValue;
                ((Number) p2).intValue();
                int tabIndex = HomeActivity.DEFAULT_INDEX;
                // Kind 2 calls contentScreen on the HomeActivity held in first, passing the
                // padding, modifier and scroll state from the other slots.
                homeActivity.contentScreen(screenPadding, homeModifier, scrollStateHolder, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 3:
                Modifier modifier3 = (Modifier) firstValue;
                MutableState stateFlowRef = (MutableState) secondValue;
                ComposableLambda content = (ComposableLambda) fourthValue;
                Function3 transition = (Function3) thirdValue;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Number) p2).intValue();
                // The low two bits of the caller's int decide skipping: parametersChanged is false
                // only when they equal 2, and flags keeps bit 0. For example, 2 gives false and 0,
                // 3 gives true and 1, and 4 gives true and 0.
                boolean parametersChanged = ((intValue3 & 3) != 2);
                int flags = intValue3 & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer3);
                // When shouldExecute returns false, the whole body is bypassed and skipToGroupEnd
                // runs instead.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    Object layoutCallback = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The positioning callback is created only while the remembered slot still
                    // holds ComposerEmpty.EMPTY. Later compositions get the same StateSetterLambda
                    // instance back, wrapping stateFlowRef.
                    if (layoutCallback == empty) {
                        layoutCallback = new StateSetterLambda(stateFlowRef, 7);
                        composerImpl.updateRememberedValue(layoutCallback);
                    }

                    final Function1 function1 = (Function1) layoutCallback;
                    // The callback is attached after the caller's modifier, so it is called with
                    // the laid-out node's coordinates.
                    final Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier3, function1);
                    final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Folds the 64-bit composite key hash into an int by XOR of its high and low
                    // halves; a hash of 0x0000000500000003 gives 5 ^ 3 = 6.
                    final int hashCode = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
                    final CompositionLocalMap compositionContext = composerImpl.currentCompositionLocalMap();
                    final Modifier resolved = ModifierResolver.materialize(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 factory = ComposeNode.constructor;
                    composerImpl.startReusableNode();
                    // A new node is built with the ComposeNode constructor only while inserting;
                    // otherwise the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }

                    ScopeDispatcher.set(composerImpl, measurePolicy, ComposeNode.setMeasurePolicy);
                    ScopeDispatcher.set(composerImpl, compositionContext, ComposeNode.setCompositionLocals);
                    ScopeDispatcher.setCompositeKeyHash(composerImpl, hashCode, ComposeNode.setCompositeKeyHash);
                    ScopeDispatcher.reconcile(composerImpl, ComposeNode.onReconcile);
                    ScopeDispatcher.set(composerImpl, resolved, ComposeNode.setModifier);
                    // content runs with 0 as its flag value after all five node properties are
                    // set, and between startReusableNode and end(true), so whatever it emits is
                    // placed under this node.
                    content.invoke(composerImpl, 0);
                    Object dismissAction = composerImpl.rememberedValue();
                    // A second remembered slot holds a StateActionLambda over the same
                    // stateFlowRef. Like the first, it is built once and reused, and it is read
                    // after content, so the two remembered lookups must keep this order.
                    if (dismissAction == empty) {
                        dismissAction = new StateActionLambda(stateFlowRef, 14);
                        composerImpl.updateRememberedValue(dismissAction);
                    }

                    // The transition receives that dismiss action as a Function0, plus the
                    // composer and the fixed value 6, and also runs inside the node.
                    transition.invoke((Function0) dismissAction, composerImpl, 6);
                    // end(true) closes the node opened by startReusableNode; the break then exits
                    // before the skip path.
                    composerImpl.end(true);
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            case 4:
                final Modifier modifier4 = (Modifier) firstValue;
                List list = (List) secondValue;
                final Function2 function3 = (Function2) thirdValue;
                Function2 function4 = (Function2) fourthValue;
                ((Number) p2).intValue();
                // Kind 4 forwards a modifier, a list and two content functions to
                // ArrayListFactory.showList with a fixed flag.
                ArrayListFactory.showList(modifier4, list, function3, function4, (Composer) p1, ScopeDispatcher.updateChangedFlags(71));
                break;
            case 5:
                Function3 navigationContent = (Function3) firstValue;
                String title = (String) secondValue;
                Function0 actionCallback = (Function0) thirdValue;
                Function2 trailingContent = (Function2) fourthValue;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                final boolean parametersChanged2 = ((intValue2 & 3) != 2);
                final int flags2 = intValue2 & 1;
                final ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldExecute(flags2, parametersChanged2)) {
                    // Title and actions are wrapped as remembered composable lambdas under fixed
                    // keys. The title closes over the string, and the actions close over
                    // actionCallback and trailingContent.
                    ComposableLambda titleContent = ComposableLambdas.rememberComposableLambda(-1192295390, true, new ComposeContentFunction(title, 1), composerImpl2);
                    ComposableLambda actionsContent = ComposableLambdas.rememberComposableLambda(-643755168, true, new ActionHolder(2, actionCallback, trailingContent), composerImpl2);
                    final Context context = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    long color;
                    // Night mode picks the theme's background color and day mode its surface
                    // color. Each is read inside its own replace group with a distinct key, so the
                    // two branches do not share group state.
                    if (ViewFinder.isNightMode(context)) {
                        composerImpl2.startReplaceGroup(561732592);
                        color = AppTheme.colors(composerImpl2).background;
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(561814029);
                        color = AppTheme.colors(composerImpl2).surface;
                        composerImpl2.end(false);
                    }

                    // navigationContent from first goes into the navigation position, and the
                    // chosen color feeds topAppBarColors; the remaining arguments are fixed
                    // values.
                    stubs.ui.MaterialBridge.topAppBar(titleContent, null, actionsContent, navigationContent, 0.0f, null, stubs.ui.MaterialBridge.topAppBarColors(color, composerImpl2, 0), composerImpl2, 390);
                    break;
                }

                composerImpl2.skipToGroupEnd();
                break;
            case 6:
                // Kinds 6 through 9 and the default branch all forward their four slots, cast by
                // position, to a single composable with flag 1 passed through updateChangedFlags.
                ContestComposables.DualActionPanel((String) firstValue, (Function0) secondValue, (Function0) thirdValue, (Modifier) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 7:
                ContestItem contestItem = (ContestItem) firstValue;
                ComposeLabelsKt.TeamSelectionRow(contestItem, (Modifier) secondValue, (String) thirdValue, (Integer) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 8:
                ComposeLabelsKt.showWeightedIcon((Way2) firstValue, (String) secondValue, (Function0) thirdValue, (Modifier) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 9:
                ComposeLabelsKt.showFavoriteItem((Modifier) firstValue, (FavoriteLocation2) secondValue, (Function0) thirdValue, (Function3) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
            default:
                ComposeLabelsKt.renderSurfaceLists((List) firstValue, (WaySurfaceType) secondValue, (Function2) thirdValue, (Modifier) fourthValue, (Composer) p1, ScopeDispatcher.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: kind is stored as given and picks the invoke branch, and the four
     * objects must match the types that branch casts to.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 5 top-bar holder, with navigation content, title, action callback and
     * trailing content in slot order.
     */
    public ContentLambda(Function3 function3, String str, Function0 actionCallback, Function2 function2) {
        this.kind = 5;
        this.first = function3;
        this.second = str;
        this.third = actionCallback;
        this.fourth = function2;
    }
}
