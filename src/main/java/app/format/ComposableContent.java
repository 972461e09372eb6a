/*
 * Runs one of thirty lambda bodies, picked by an integer variant that is fixed when the object is
 * built. All calls go through invoke, which casts its three arguments to whatever that variant
 * expects, so a wrong argument type ends in a ClassCastException. Variants 0 and 1 are measure
 * blocks that return the result of MeasureScope.layout, and variant 13 turns a Modifier into a
 * remembered draw modifier. Every other branch emits composable content and returns Unit.INSTANCE,
 * and most of those resolve a string resource and hand it to ComposableHelpersKt.renderGoalCard.
 * Between calls the only state is the variant and whatever the Composer remembers.
 */
package app.format;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.ui.CircularProgressKt;
import app.ui.ComposableHelpersKt;
import app.ui.bounds.BoundsDefaults;
import app.ui.color.ColorDefaults;
import androidx.compose.ui.unit.Constraints;
import stubs.ui.LayoutBridge;
import app.ui.context.Context;
import app.ui.context.LocalContext;
import app.ui.drawer.Dimens;
import app.ui.drawer.DrawerItem;
import app.ui.drawing.ColorDrawLambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.ui.layout.BoundsUtils;
import app.ui.layout.BoxKt;
import app.ui.layout.SizeModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

import app.ui.strings.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.draw.DrawModifierKt;

import org.mibevel.R;

/**
 * A single Function3 whose behaviour depends entirely on variant. Cases 0 and 1 act as layout
 * blocks, case 13 maps a Modifier, and the rest emit content and return Unit.
 */
public final class ComposableContent implements Function3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * Any int is accepted without a check. Variant numbers outside 0 to 28, negative ones
     * included, fall through to the default branch of invoke.
     */
    public ComposableContent(int i) {
        this.variant = i;
    }

    /**
     * The meaning of obj, obj2 and obj3 depends on the variant. For the measure variants they are
     * the scope, the measurable and the constraints. For the content variants they are a scope or
     * item, the Composer and an Integer of change flags. For variant 13 they are the incoming
     * Modifier, the Composer and an unused Integer.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The content lambdas skip their body unless the composer asks for it (bit 1 and the changed flags).
        switch (this.variant) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                // The pixel amount comes from rounding Alignment.Start through the measure scope,
                // so it follows that scope's density.
                int iRoundToPx = LayoutBridge.roundToPx(measureScope, Alignment.Start);
                Constraints jConstraintsFor = (Constraints) obj3;
                // The rounded amount is doubled, once for each side, and that doubled value is the
                // one applied to the constraints and taken off the width.
                int i = iRoundToPx * 2;
                // The child is measured against constraints that offsetConstraints adjusts by i
                // horizontally and by zero vertically.
                Placeable placeableMeasure = LayoutBridge.measure(measurable, LayoutBridge.offsetConstraints(jConstraintsFor, i, 0));
                // The reported width is the measured width minus i and the height is passed
                // through unchanged. For example, a rounded amount of 8 gives i = 16, and a
                // placeable 216 wide is reported as 200 wide. The empty map means no alignment
                // lines are reported. The PlacementBlock receives the single, undoubled amount,
                // the flag 1 and the placeable.
                return measureScope.layout(placeableMeasure.getWidth() - i, placeableMeasure.getHeight(), MapsKt.emptyMap(), new PlacementBlock(iRoundToPx, 1, placeableMeasure));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                // Mirror of variant 0 on the vertical axis, with the amount taken from
                // Alignment.Top.
                int iRoundToPx2 = LayoutBridge.roundToPx(measureScope2, Alignment.Top);
                Constraints jConstraintsFor2 = (Constraints) obj3;
                int i2 = iRoundToPx2 * 2;
                // Here the offset goes to the vertical argument of offsetConstraints, and the
                // horizontal one stays zero.
                Placeable placeableMeasure2 = LayoutBridge.measure(measurable2, LayoutBridge.offsetConstraints(jConstraintsFor2, 0, i2));
                // The height shrinks by i2 while the width passes through. For example, a rounded
                // amount of 5 makes i2 = 10, so a placeable 110 high is reported as 100 high.
                // PlacementBlock gets flag 0 here, against 1 in the horizontal variant.
                return measureScope2.layout(placeableMeasure2.getWidth(), placeableMeasure2.getHeight() - i2, MapsKt.emptyMap(), new PlacementBlock(iRoundToPx2, 0, placeableMeasure2));
            case 2:
                // Here the flags argument is read but never tested, so the progress indicator is
                // emitted on every call and is never skipped.
                // The loading content of AnimatedVisibility (ComposableSingletons.contentFive): its scope is the AnimatedVisibilityScope.
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Calling getClass on the scope throws NullPointerException when the scope is
                // null. The scope is not otherwise used.
                visibilityScope.getClass();
                // The composer is passed straight to the indicator, so its slots belong to
                // whatever group the caller has open.
                CircularProgressKt.progressIndicator(BoundsUtils.fillWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
                return Unit.INSTANCE;
            case 3:
                RowScope taskHandle = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                // Each RowScope variant calls getClass on the scope only to reject null, and never
                // uses the scope after that.
                taskHandle.getClass();
                // Two values are passed: the lowest flag bit, and whether flags masked with 17
                // differ from 16. For example, flags 16 give (0, false), flags 17 give (1, true)
                // and flags 0 give (0, true). The card is emitted only when shouldExecute returns
                // true.
                if ((ComposerImpl.of(composer2)).shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // The label is resolved through the composer at composition time, so it
                    // follows the current resources. Every argument except the text and the
                    // composer is a fixed literal.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer2, R.string.ContestsCreate), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer2, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer2)).skipToGroupEnd();
                }
                // Every RowScope variant returns Unit.INSTANCE whichever branch was taken.
                return Unit.INSTANCE;
            case 4:
                RowScope taskHandle2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                taskHandle2.getClass();
                if ((ComposerImpl.of(composer3)).shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // Same guard and card as variant 3; only the string resource differs, here
                    // ContestsCancelCandidature.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer3, R.string.ContestsCancelCandidature), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer3, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer3)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope taskHandle3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                taskHandle3.getClass();
                if ((ComposerImpl.of(composer4)).shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Variants 5 and 6 keep the same shape as variant 3 and differ only in the
                    // contest string id they resolve.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer4, R.string.ContestsLeaveTeam), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer4, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer4)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope taskHandle4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                taskHandle4.getClass();
                if ((ComposerImpl.of(composer5)).shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer5, R.string.ContestsDeleteTeam), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer5, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer5)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope taskHandle5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                taskHandle5.getClass();
                if ((ComposerImpl.of(composer6)).shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Variants 7 and 11 resolve the same PurchaseSubscriptionManage string, so a
                    // label change has to be made in both places.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer6, R.string.PurchaseSubscriptionManage), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer6, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer6)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope taskHandle6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                taskHandle6.getClass();
                if ((ComposerImpl.of(composer7)).shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Same body as variant 3, with PurchaseSubscriptionChange as the label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer7, R.string.PurchaseSubscriptionChange), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer7, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer7)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope taskHandle7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                taskHandle7.getClass();
                if ((ComposerImpl.of(composer8)).shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // Variants 9, 20, 23 and the default branch render identical GlobalOk cards.
                    // Each is a separate branch, so editing one leaves the others unchanged.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer8, R.string.GlobalOk), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer8, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer8)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope taskHandle8 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                taskHandle8.getClass();
                if ((ComposerImpl.of(composer9)).shouldExecute(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // Variants 10, 24, 26 and 28 all render GlobalCancel with identical arguments.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer9, R.string.GlobalCancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer9, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer9)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope taskHandle9 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                taskHandle9.getClass();
                if ((ComposerImpl.of(composer10)).shouldExecute(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer10, R.string.PurchaseSubscriptionManage), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer10, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer10)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope taskHandle10 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                taskHandle10.getClass();
                if ((ComposerImpl.of(composer11)).shouldExecute(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // Same guard pattern, with the OfflineMapsManage label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer11, R.string.OfflineMapsManage), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer11, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer11)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                final Modifier modifier2 = (Modifier) obj;
                final Composer composer12 = (Composer) obj2;
                ((Number) obj3).intValue();
                (ComposerImpl.of(composer12)).startReplaceableGroup(-2126899193);
                // The long value is read from the LocalContext local through consume, so it
                // depends on the composition the call sits in.
                final long context = ((Context) (ComposerImpl.of(composer12)).consume(LocalContext.INSTANCE)).value;
                // The changed check runs before rememberedValue is read, and its result decides
                // whether the stored lambda can be reused.
                boolean changed = (ComposerImpl.of(composer12)).changed(context);
                Object objRememberedValue = (ComposerImpl.of(composer12)).rememberedValue();
                // A new draw lambda is built only when the context value changed or the slot still
                // holds the ComposerEmpty.INSTANCE marker. Otherwise the lambda stored on an
                // earlier composition is reused, so the modifier chain gets the same function
                // instance.
                if (changed || objRememberedValue == ComposerEmpty.INSTANCE) {
                    // The lambda takes the context value and the fixed selector 6, and it is
                    // stored right away so the next composition can find it.
                    objRememberedValue = new ColorDrawLambda(context, 6);
                    (ComposerImpl.of(composer12)).updateRememberedValue(objRememberedValue);
                }
                // The draw modifier is chained after the incoming modifier's elements, so
                // everything the caller passed in comes before it in the chain.
                Modifier modifier2DrawWithContent = modifier2.then(DrawModifierKt.drawWithContent(Modifier.Companion, (Function1) objRememberedValue));
                (ComposerImpl.of(composer12)).endReplaceableGroup(false);
                // Unlike the content variants, this branch returns a Modifier, and only after its
                // group has been ended.
                return modifier2DrawWithContent;
            case 14:
                RowScope taskHandle11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                taskHandle11.getClass();
                if ((ComposerImpl.of(composer13)).shouldExecute(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    // Variants 14 and 15 pass 2 and 1 in two of the integer slots and use
                    // different last three integers from the other cards. A change to the shared
                    // card call does not carry over to these two.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer13, R.string.SettingsTitle), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, (Composer) composer13, 0, 24960, 241662);
                } else {
                    (ComposerImpl.of(composer13)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope taskHandle12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                taskHandle12.getClass();
                if ((ComposerImpl.of(composer14)).shouldExecute(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    // Identical arguments to variant 14, with GlobalAccept as the text.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer14, R.string.GlobalAccept), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, (Composer) composer14, 0, 24960, 241662);
                } else {
                    (ComposerImpl.of(composer14)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope taskHandle13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                taskHandle13.getClass();
                if ((ComposerImpl.of(composer15)).shouldExecute(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    // Back to the default argument pattern, with the SettingsLoginBtn label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer15, R.string.SettingsLoginBtn), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer15, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer15)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope taskHandle14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue17 = ((Number) obj3).intValue();
                taskHandle14.getClass();
                if ((ComposerImpl.of(composer16)).shouldExecute(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    // Same pattern, with the BluetoothUnregisterDevice label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer16, R.string.BluetoothUnregisterDevice), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer16, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer16)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                DrawerItem drawerItem = (DrawerItem) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // When bits 2 and 4 are both clear, the variant works out the item's change state
                // itself: it ORs in 4 if changed(drawerItem) is true and 2 if it is false.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= (ComposerImpl.of(composer17)).changed(drawerItem) ? 4 : 2;
                }
                // The mask here is 19 rather than 17, so the item's change bits take part in the
                // test. For example, flags 16 with an unchanged item become 18, and 18 & 19 = 18
                // gives false. If the item changed, the flags become 20 and the test gives true.
                // Flags 18 already have a bit of 6 set, so changed is not called for them.
                if ((ComposerImpl.of(composer17)).shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // The Box shows the drawer item's title through ColorDefaults.tint. The
                    // modifier is built from the minimum item height in Dimens, a width fraction
                    // of 1.0f and the item padding, in that order.
                    BoxKt.Box(ColorDefaults.tint(BoundsUtils.padding(BoundsUtils.fillWidth(SizeModifiers.sized(Modifier.Companion, 0.0f, Dimens.itemMinHeight, 1), 1.0f), Dimens.itemPadding), drawerItem.title, BoundsDefaults.defaultBounds), (Composer) composer17, 0);
                } else {
                    (ComposerImpl.of(composer17)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope taskHandle15 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue19 = ((Number) obj3).intValue();
                taskHandle15.getClass();
                if (!(ComposerImpl.of(composer18)).shouldExecute(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    (ComposerImpl.of(composer18)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope taskHandle16 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue20 = ((Number) obj3).intValue();
                taskHandle16.getClass();
                if ((ComposerImpl.of(composer19)).shouldExecute(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer19, R.string.GlobalOk), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer19, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer19)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope taskHandle17 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue21 = ((Number) obj3).intValue();
                taskHandle17.getClass();
                if ((ComposerImpl.of(composer20)).shouldExecute(iIntValue21 & 1, (iIntValue21 & 17) != 16)) {
                    // Same pattern as variant 3, with the GlobalActivateNow label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer20, R.string.GlobalActivateNow), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer20, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer20)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope taskHandle18 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue22 = ((Number) obj3).intValue();
                taskHandle18.getClass();
                if ((ComposerImpl.of(composer21)).shouldExecute(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    // Same pattern, with the GlobalNotNow label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer21, R.string.GlobalNotNow), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer21, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer21)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope taskHandle19 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue23 = ((Number) obj3).intValue();
                taskHandle19.getClass();
                if ((ComposerImpl.of(composer22)).shouldExecute(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer22, R.string.GlobalOk), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer22, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer22)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope taskHandle20 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue24 = ((Number) obj3).intValue();
                taskHandle20.getClass();
                if ((ComposerImpl.of(composer23)).shouldExecute(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer23, R.string.GlobalCancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer23, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer23)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope taskHandle21 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue25 = ((Number) obj3).intValue();
                taskHandle21.getClass();
                if ((ComposerImpl.of(composer24)).shouldExecute(iIntValue25 & 1, (iIntValue25 & 17) != 16)) {
                    // Same pattern, with the GlobalGPSNotAvailableDlgSettingBtn label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer24, R.string.GlobalGPSNotAvailableDlgSettingBtn), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer24, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer24)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope taskHandle22 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int iIntValue26 = ((Number) obj3).intValue();
                taskHandle22.getClass();
                if ((ComposerImpl.of(composer25)).shouldExecute(iIntValue26 & 1, (iIntValue26 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer25, R.string.GlobalCancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer25, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer25)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope taskHandle23 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int iIntValue27 = ((Number) obj3).intValue();
                taskHandle23.getClass();
                if ((ComposerImpl.of(composer26)).shouldExecute(iIntValue27 & 1, (iIntValue27 & 17) != 16)) {
                    // Same pattern, with the GlobalContinue label.
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer26, R.string.GlobalContinue), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer26, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer26)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope taskHandle24 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int iIntValue28 = ((Number) obj3).intValue();
                taskHandle24.getClass();
                if ((ComposerImpl.of(composer27)).shouldExecute(iIntValue28 & 1, (iIntValue28 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer27, R.string.GlobalCancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer27, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer27)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for every variant not listed above, including 29 and above and all negative
            // values. It treats its arguments as a RowScope, a Composer and flags, and renders a
            // GlobalOk card.
            default:
                RowScope taskHandle25 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int iIntValue29 = ((Number) obj3).intValue();
                taskHandle25.getClass();
                if ((ComposerImpl.of(composer28)).shouldExecute(iIntValue29 & 1, (iIntValue29 & 17) != 16)) {
                    ComposableHelpersKt.renderGoalCard(ResultKt.stringResource((Composer) composer28, R.string.GlobalOk), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer28, 0, 0, 262142);
                } else {
                    (ComposerImpl.of(composer28)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
