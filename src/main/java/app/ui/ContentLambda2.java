/*
 * Bundles four Compose callbacks behind one three-argument invoke, chosen by kind. Kind 0 measures
 * a child against stored width and height states, 1 shows a contest's details content, 2 emits a
 * column holding a deactivated-account banner, and any other kind builds a scrollable modifier for
 * a text scroller position. The two Object fields are recast per kind, so the constructor used
 * must match the kind. editMode steers every branch. Values live across recompositions only where
 * the composer's remembered slots keep them.
 */
package app.ui;

import android.content.Context;

import java.util.Arrays;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.home.HomeActivity;

public final class ContentLambda2 implements functions.Callback3 {
    /**
     * Selects the branch in invoke. The three-argument constructor fixes 0, the activity
     * constructor fixes 1, and the generic constructor takes the kind as given.
     */
    public final int kind;
    /**
     * Holds the width state for kind 0, the activity for kinds 1 and 2, and the scroller position
     * otherwise.
     */
    public final Object $context;
    public final boolean $editMode;
    /**
     * Holds the height state for kind 0, the contest info for kind 1, the account state for kind
     * 2, and the interaction source otherwise.
     */
    public final Object $contest;

    public ContentLambda2(ContestDetailsActivity activity, contests.ContestInfo contestInfo, boolean editMode) {
        this.kind = 1;
        this.$context = activity;
        this.$contest = contestInfo;
        this.$editMode = editMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        core.UnitResult done = core.UnitResult.INSTANCE;
        java.lang.Object empty = runtime.ComposerCompanion.EMPTY;
        boolean enabled = true;
        Object contestObj = this.$contest;
        boolean editMode = this.$editMode;
        Object contextObj = this.$context;
        switch (kind) {
            case 0:
                {
                    runtime.IntValueState widthState = (runtime.IntValueState) contextObj;
                    runtime.IntValueState heightState = (runtime.IntValueState) contestObj;
                    measure.MeasureScope measureScope = (measure.MeasureScope) p1;
                    measure.Measurable measurable = (measure.Measurable) p2;
                    unit.Constraints constraints = (unit.Constraints) p3;
                    long value = constraints.value;
                    float size = LayoutConstants.DEFAULT_SIZE;
                    // Stored sizes are clamped into the incoming bounds, so a stored width of 500
                    // under a maximum of 400 becomes 400.
                    int width = unit.ConstraintsUtils.constrainWidth(widthState.getIntValue(), value);
                    long value2 = constraints.value;
                    int height = unit.ConstraintsUtils.constrainHeight(heightState.getIntValue(), value2);
                    // In edit mode the width is fixed to the stored one.
                    int minWidth = editMode ? width : unit.Constraints.minWidth(value2);
                    int maxWidth = !editMode ? unit.Constraints.maxWidth(value2) : width;
                    // The child gets the chosen width range and the clamped stored height as its
                    // height argument. The layout then takes the child's measured size as its own,
                    // so the parent sees exactly the size the child chose.
                    measure.Placeable placeable = measurable.measure(unit.Constraints.copy(constraints.value, minWidth, maxWidth, 0, height, 4));
                    int placeableWidth = placeable.width;
                    int placeableHeight = placeable.height;
                    PlaceLambda placeLambda = new PlaceLambda(placeable, 0);
                    return measureScope.layout(placeableWidth, placeableHeight, collections.EmptyMapping.INSTANCE, placeLambda);
                }
            case 1:
                {
                    ContestDetailsActivity activity = (ContestDetailsActivity) contextObj;
                    contests.ContestInfo contestInfo = (contests.ContestInfo) contestObj;
                    animation.VisibilityScope visibilityScope = (animation.VisibilityScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    ((Integer) p3).getClass();
                    visibilityScope.getClass();
                    // All drawing of the contest is left to the activity, which receives the
                    // captured edit flag.
                    activity.contestContent(contestInfo, editMode, composer, 0);
                    return done;
                }
            case 2:
                {
                    Context context = (HomeActivity) contextObj;
                    // The state must hold an account.AccountInfo, whose email fills the banner
                    // text below.
                    androidx.compose.runtime.State accountState = (runtime.MutableValueState) contestObj;
                    animation.VisibilityScope visibilityScope = (animation.VisibilityScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    ((Integer) p3).getClass();
                    int stable = HomeActivity.DEFAULT_INDEX;
                    visibilityScope.getClass();
                    app.preview.EmptyModifier emptyModifier = app.preview.EmptyModifier.INSTANCE;
                    androidx.compose.ui.Modifier paddedModifier = layout.Paddings.padding(layout.Sizes.fillMaxWidth(emptyModifier, 1.0F), theme.ThemeValues.spacing(composer).horizontalPadding, theme.ThemeValues.spacing(composer).verticalPadding);
                    androidx.compose.ui.layout.MeasurePolicy policy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.TOP, app.preview.Alignments.START, composer, 0);
                    app.state.ComposerImpl composer2 = app.state.ComposerImpl.of(composer);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its two halves; for
                    // 0x0000000100000002 that gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    composable.LocalMap localMap = composer2.currentLocalMap();
                    androidx.compose.ui.Modifier materialized = app.preview.ModifierFactory.materialize(composer, paddedModifier);
                    node.UiNode.companion.getClass();
                    kotlin.jvm.functions.Function0 factory = node.NodeOps.CONSTRUCTOR;
                    // Opening a reusable node, then creating it on first insertion or reusing the
                    // existing one, keeps the node tree aligned with the slot table. The setters
                    // below must run before the children, and end(true) at the branch's close
                    // finishes the node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeUtils.setNodeValue(composer, policy, node.NodeOps.SET_MEASURE_POLICY);
                    runtime.ComposeUtils.setNodeValue(composer, localMap, node.NodeOps.SET_LOCALS);
                    runtime.ComposeUtils.setKeyHash(composer, hash, node.NodeOps.SET_KEY_HASH);
                    runtime.ComposeUtils.applyPending(composer, node.NodeOps.APPLY_PENDING);
                    runtime.ComposeUtils.setNodeValue(composer, materialized, node.NodeOps.SET_MODIFIER);
                    Object remembered = composer2.rememberedValue();
                    // The enabled check runs only on the first composition of this slot, and the
                    // stored flag is the negation of isEnabled. Later recompositions reuse the
                    // stored answer even if the context's state changes.
                    if (remembered == empty) {
                        remembered = !checks.ContextChecks.isEnabled(context);
                        composer2.updateRememberedValue(remembered);
                    }
                    boolean booleanValue = (Boolean) remembered;
                    String string = context.getString(R.string.BannerDeactivatedAccount);
                    string.getClass();
                    String s = String.format(string, Arrays.copyOf(new Object[]{((account.AccountInfo) accountState.getValue()).userEmail}, 1));
                    // In edit mode the banner spans half the width and gets the theme's start
                    // padding. Otherwise it is full width with no start padding. It is centered
                    // either way.
                    androidx.compose.ui.Modifier sized = layout.Sizes.fillMaxWidth(emptyModifier, editMode ? 0.5F : 1.0F);
                    androidx.compose.ui.Alignment.Horizontal center = app.preview.Alignments.CENTER;
                    androidx.compose.ui.Modifier aligned = sized.then(new layout.HorizontalAlignElement(center));
                    float startPadding;
                    if (editMode) {
                        // Both branches open and close a group with distinct keys, so the composer
                        // can tell the two shapes apart when edit mode flips.
                        composer2.startReplaceGroup(491719342);
                        startPadding = theme.ThemeValues.spacing(composer).startPadding;
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(491719755);
                        composer2.end(false);
                        startPadding = 0;
                    }
                    androidx.compose.ui.Modifier padded = layout.Paddings.paddingWithMask(aligned, startPadding, 0.0F, 2);
                    long textColor;
                    // A true flag picks the primary text color and a false flag the secondary one.
                    // The group opened in either branch is closed by the shared end that follows.
                    if (booleanValue) {
                        composer2.startReplaceGroup(491723376);
                        textColor = theme.ThemeValues.colors(composer).primaryText;
                    } else {
                        composer2.startReplaceGroup(491724477);
                        textColor = theme.ThemeValues.colors(composer).secondaryText;
                    }
                    composer2.end(false);
                    goals.GoalComposables.bannerText(0, textColor, composer, s, padded);
                    // Closes the node opened by startReusableNode above.
                    composer2.end(true);
                    return done;
                }
            default:
                {
                    basictext.ScrollerPosition position = (basictext.ScrollerPosition) contextObj;
                    runtime.ObservedState orientationState = position.orientationState;
                    interaction.InteractionSource interactionSource = (interaction.InteractionSource) contestObj;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    ((Integer) p3).getClass();
                    app.state.ComposerImpl composer2 = app.state.ComposerImpl.of(composer);
                    // The whole branch sits in one replace group, which is closed just before the
                    // modifier is returned.
                    composer2.startReplaceGroup(-2137546592);
                    int rtl = composer2.consume(platform.Locals.LAYOUT_DIRECTION) == unit.Direction.Rtl ? 1 : 0;
                    // Reverse is off only for horizontal scrolling under right-to-left layout.
                    // Vertical scrolling or left-to-right layout turns it on.
                    boolean reverse = (scrolling.Orientation) orientationState.getValue() == scrolling.Orientation.Vertical || rtl == 0;
                    boolean positionChanged = composer2.changed(position);
                    Object deltaCallback = composer2.rememberedValue();
                    if (positionChanged || deltaCallback == empty) {
                        deltaCallback = new providers.ProviderLambda(position, 9);
                        composer2.updateRememberedValue(deltaCallback);
                    }
                    // The callback is re-created when the position changes. It is kept in an
                    // updated state, so the scrollable below, created only once, always calls the
                    // latest callback through DeltaLambda.
                    runtime.MutableValueState callbackState = runtime.ComposeUtils.rememberUpdated((functions.Callback1) deltaCallback, composer2);
                    Object scrollable = composer2.rememberedValue();
                    if (scrollable == empty) {
                        DeltaLambda deltaLambda = new DeltaLambda(callbackState, 12);
                        scrolling.DefaultScrollable defaultScrollable = new scrolling.DefaultScrollable(deltaLambda);
                        composer2.updateRememberedValue(defaultScrollable);
                        scrollable = defaultScrollable;
                    }
                    scrolling.ScrollableState scrollableState = (scrolling.ScrollableState) scrollable;
                    // A non-short-circuit OR runs both changed checks on every pass, which keeps
                    // the composer's reads in the same order. The adapter is rebuilt when either
                    // input changes.
                    boolean adapterChanged = composer2.changed(scrollableState) | composer2.changed(position);
                    Object adapter = composer2.rememberedValue();
                    if (adapterChanged || adapter == empty) {
                        adapter = new basictext.ScrollerAdapter(scrollableState, position);
                        composer2.updateRememberedValue(adapter);
                    }
                    // Scrolling is enabled only in edit mode and once there is something to scroll.
                    androidx.compose.ui.Modifier result = scrolling.ScrollModifiers.scrollable((basictext.ScrollerAdapter) adapter, (scrolling.Orientation) orientationState.getValue(), !editMode || position.maximumState.getFloatValue() == 0.0F ? false : enabled, reverse,
                            interactionSource);
                    composer2.end(false);
                    return result;
                }
        }
    }

    /**
     * Used for kinds other than 0 and 1, though it accepts any kind. The objects passed in must
     * fit the branch that kind selects.
     */
    public ContentLambda2(Object context, int kind, Object contest, boolean editMode) {
        this.kind = kind;
        this.$context = context;
        this.$editMode = editMode;
        this.$contest = contest;
    }

    /**
     * Kind 0 expects the width state first and the height state second.
     */
    public ContentLambda2(boolean editMode, runtime.IntValueState widthState, runtime.IntValueState heightState) {
        this.kind = 0;
        this.$editMode = editMode;
        this.$context = widthState;
        this.$contest = heightState;
    }
}
