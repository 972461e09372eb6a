/*
 * Builds Compose content for the way details screen, and the kind value picks the branch inside
 * invoke. Kinds 0 and 1 wrap the content of kinds 2 and 3 in AppThemeContent. Kind 2 draws the
 * surface type lists while live sharing is on, and kind 3 draws the surface fraction section. Kind
 * 4 is the click callback that kind 2 hands to those lists. Every branch reads the activity's
 * details view model, and kind 4 writes back into errorMessage, which kind 2 reads as the selected
 * surface type.
 */
package app.routing;

import app.energy.WayProperties;
import app.common.WaySurfaceType;
import app.common.WaySurfaceData;
import app.common.WaySurfaceEstimationData;
import app.contest.ui.ComposeLabelsKt;
import app.spacing.AppTheme;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import androidx.compose.runtime.State;
import app.ui.DispatchedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.FlowExtKt;

import java.util.List;

import app.lambdas.ComposableLambdas;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class ComposeContentFactory implements Function2 {
    public final WayPlanningAndDetailsActivity activity;
    /**
     * Kinds 0 to 3 act as composable bodies that take a Composer and a Number of changed flags.
     * Any other value takes the default branch, which expects a WaySurfaceData and a Boolean
     * instead.
     */
    public final int kind;

    public ComposeContentFactory(WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = wayPlanningAndDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldCompose is false only when the two low flag bits equal 2. That value and
                // bit 0 go to shouldExecute, and when it declines, the whole group is skipped and
                // nothing below runs.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (!composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                // The nested factory is kind 2, so this theme wrapper shows the surface type
                // lists; kind 1 below does the same for kind 3.
                AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(217527634, true, new ComposeContentFactory(wayPlanningAndDetailsActivity, 2), composerImpl), composerImpl, 48);
                return result;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (!composerImpl2.shouldExecute(intValue2 & 1, shouldCompose2)) {
                    composerImpl2.skipToGroupEnd();
                    return result;
                }
                AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(-272248650, true, new ComposeContentFactory(wayPlanningAndDetailsActivity, 3), composerImpl2), composerImpl2, 48);
                return result;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean shouldCompose3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (!composerImpl3.shouldExecute(intValue3 & 1, shouldCompose3)) {
                    composerImpl3.skipToGroupEnd();
                    return result;
                }
                WaysViewModel detailsViewModel = wayPlanningAndDetailsActivity.getDetailsViewModel();
                // Collecting the flow as state makes this body recompose on each new status. A
                // null status or null surface data leaves surfaceTypes null.
                WayProperties wayProperties = (WayProperties) FlowExtKt.collectAsState(detailsViewModel.status, composerImpl3).getValue();
                WaySurfaceEstimationData surfaceData;
                List surfaceTypes;
                if (wayProperties != null && (surfaceData = wayProperties.surfaceData) != null) {
                    surfaceTypes = surfaceData.surfaceTypes;
                } else {
                    surfaceTypes = null;
                }
                // Each branch opens a replaceable group with its own key, so the composer can tell
                // the two shapes apart. The final endReplaceableGroup closes whichever group was
                // opened.
                if (surfaceTypes == null) {
                    composerImpl3.startReplaceableGroup(-739733584);
                } else {
                    composerImpl3.startReplaceableGroup(-739733583);
                    // isSharingLive reads false until the flow emits, so the lists stay hidden at
                    // first.
                    if ((Boolean) FlowExtKt.collectAsStateWithInitial(detailsViewModel.isSharingLive, Boolean.FALSE, composerImpl3, 48).getValue()) {
                        composerImpl3.startReplaceableGroup(1281329635);
                        WaySurfaceType selectedSurfaceType = (WaySurfaceType) FlowExtKt.collectAsState(detailsViewModel.errorMessage, composerImpl3).getValue();
                        // The callback is remembered and rebuilt only when the activity instance
                        // changes or the slot is still empty, so recompositions pass the same
                        // Function2 to renderSurfaceLists.
                        boolean changed = composerImpl3.changed(wayPlanningAndDetailsActivity);
                        Object rememberedValue = composerImpl3.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new ComposeContentFactory(wayPlanningAndDetailsActivity, 4);
                            composerImpl3.updateRememberedValue(rememberedValue);
                        }
                        // The selected type comes from errorMessage, and the kind 4 callback
                        // writes that same field, so a tap re-renders the lists with the new
                        // selection.
                        app.contest.ui.ComposeLabelsKt.renderSurfaceLists(surfaceTypes, selectedSurfaceType, (Function2) rememberedValue, null, composerImpl3, 0);
                    } else {
                        composerImpl3.startReplaceableGroup(1279023359);
                    }
                    // Closes the inner group opened by either branch of the sharing check; the
                    // outer group closes after it, which keeps starts and ends paired.
                    composerImpl3.endReplaceableGroup(false);
                }
                composerImpl3.endReplaceableGroup(false);
                return result;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean shouldCompose4 = (intValue4 & 3) != 2;
                ComposerImpl composerImpl4 = ComposerImpl.of(composer4);
                if (!composerImpl4.shouldExecute(intValue4 & 1, shouldCompose4)) {
                    composerImpl4.skipToGroupEnd();
                    return result;
                }
                WaysViewModel detailsViewModel2 = wayPlanningAndDetailsActivity.getDetailsViewModel();
                WayProperties wayProperties2 = (WayProperties) FlowExtKt.collectAsState(detailsViewModel2.status, composerImpl4).getValue();
                // Unlike kind 2, this branch needs only surfaceData itself, not its surfaceTypes,
                // before it shows the section.
                WaySurfaceEstimationData waySurfaceEstimationData = wayProperties2 != null ? wayProperties2.surfaceData : null;
                if (waySurfaceEstimationData == null) {
                    composerImpl4.startReplaceableGroup(-1661118736);
                } else {
                    composerImpl4.startReplaceableGroup(-1661118735);
                    State reportingState = FlowExtKt.collectAsStateWithInitial(detailsViewModel2.isReportingLive, Boolean.FALSE, composerImpl4, 48);
                    List list = waySurfaceEstimationData.surfaceFractions;
                    boolean reportingLive = (Boolean) reportingState.getValue();
                    // Two remembered values are read in a fixed order, and each read takes the
                    // next slot, so the order of these remember blocks must stay the same between
                    // compositions.
                    boolean changed2 = composerImpl4.changed(wayPlanningAndDetailsActivity);
                    Object rememberedValue2 = composerImpl4.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new WayPlanningCallback(wayPlanningAndDetailsActivity, 12);
                        composerImpl4.updateRememberedValue(rememberedValue2);
                    }
                    Function1 surfaceCallback = (Function1) rememberedValue2;
                    boolean changed3 = composerImpl4.changed(wayPlanningAndDetailsActivity);
                    Object rememberedValue3 = composerImpl4.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                        rememberedValue3 = new DispatchedAction(wayPlanningAndDetailsActivity, 6);
                        composerImpl4.updateRememberedValue(rememberedValue3);
                    }
                    ComposeLabelsKt.showSurfaceSection(list, reportingLive, surfaceCallback, (Function0) rememberedValue3, null, composerImpl4, 0, 16);
                }
                composerImpl4.endReplaceableGroup(false);
                return result;
            default:
                // Surface click callback made by kind 2. A true flag stores the clicked surface's
                // type in errorMessage, and false stores null, which clears the selection.
                // Example: a tap with flag true sets errorMessage to that type, and kind 2 then
                // reads it back as selectedSurfaceType.
                WaySurfaceData waySurfaceData = (WaySurfaceData) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                wayPlanningAndDetailsActivity.getDetailsViewModel().errorMessage.setValue(booleanValue ? waySurfaceData.surfaceType : null);
                return result;
        }
    }
}
