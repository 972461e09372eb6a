/*
 * Consent sheet shown over the home screen that asks whether usage tracking may run. drawContent
 * emits a vertically scrolling column holding the message and one row of buttons. The row has a
 * privacy settings text button, shown only while ad tracking is available, a reject text button
 * whose content comes from TrackingConsentContent, and a filled accept button. Reject and accept
 * are ConsentToggleAction callbacks that call saveTrackingConsent with false or true; that method
 * stores the choice in the analytics preferences, pushes it to AnalyticsConsent, starts tracking
 * setup and dismisses the sheet.
 */
package app.dialogs;

import app.ui.ComposableHelpersKt;
import app.ui.DividerComponent;
import app.ui.TypographyLocal;
import androidx.compose.material3.Typography;

import android.content.Context;


import d0.BoxKt;
import d0.ColumnAlignments;

import d0.ColumnPolicies;
import d0.ComposeLayout;
import d0.DimensionUnits;

import d0.SizeModifiers;

import androidx.compose.ui.text.TextStyle;

import api.ArrayListFactory;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import app.state.RecomposeScope;
import app.state.ScopeDispatcher;

import app.analytics.AnalyticsConsent;

import n1.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import app.net.ssl.PreferenceUtils;
import android.content.Intent;
import app.ui.screens.ActivityFactory;

import org.mibevel.R;
import org.mibevel.lib.ui.home.HomeActivity;




import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import t2.UiNodeCompanion;

import app.offlinemaps3.SheetDialog;


import u1.Alignments;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import u1.ModifierMaterializer;


import theme.AppTheme;

import w0.CollectionUtils;

import kotlin.jvm.functions.Function0;

import x.ColorDefaults;
import androidx.compose.foundation.ScrollState;

public final class PrivacyDialog
 extends SheetDialog {
    /**
     * Kept so the settings button can start the privacy settings activity from it.
     */
    public final HomeActivity activity;

    public PrivacyDialog(HomeActivity homeActivity) {
        super(homeActivity, R.style.ThemeOverlay_Material3_SideSheetDialog);
        this.activity = homeActivity;
    }

    @Override 
    public final void drawContent(Composer composer, int i) {
        ComposerImpl oVar = ComposerImpl.of(composer);
        oVar.startRestartGroup(-91366312);
        // Bit 4 marks a new dialog instance and 2 an unchanged one; when the only information is
        // "unchanged", the body may be skipped and the previous output kept.
        int changed = i | (oVar.changedInstance(this) ? 4 : 2);
        if (oVar.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Scrollable column with the message and the button row
            Alignment.Horizontal horizontalAlignment = Alignments.centerHorizontally;
            // The scroll position is remembered in composition, so it survives recomposition but
            // starts at the top whenever the sheet is composed anew.
            ScrollState o2 = ColorDefaults.rememberScrollState(oVar);
            Modifier.Companion wVar = Modifier.Companion;
            Modifier p = ColorDefaults.verticalScroll(wVar, o2, true);
            androidx.compose.ui.layout.MeasurePolicy f2 = ColumnPolicies.columnMeasurePolicy(ColumnAlignments.top, horizontalAlignment, oVar, 48);
            long j = oVar.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves, since
            // >>> binds tighter than ^; for j = 0x100000002 the result is 3.
            int i2 = (int) (j ^ j >>> 32);
            CompositionLocalMap l2 = oVar.currentCompositionLocalMap();
            Modifier c2 = ModifierMaterializer.materialize(oVar, p);
            Function0 constructor = UiNodeCompanion.constructor;
            // This node pattern repeats for each layout below. A node is created only while the
            // composer is inserting and reused otherwise; then its measure policy, composition
            // locals, key hash and modifier are pushed. Every node opened here must be closed by a
            // matching end(true) at the same nesting level.
            oVar.startReusableNode();
            if (oVar.getInserting()) {
                oVar.createNode(constructor);
            } else {
                oVar.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            ScopeDispatcher.set(oVar, f2, setMeasurePolicy);
            Function2 setCompositionLocals = UiNodeCompanion.setCompositionLocals;
            ScopeDispatcher.set(oVar, l2, setCompositionLocals);
            Integer valueOf = Integer.valueOf(i2);
            Function2 setKeyHash = UiNodeCompanion.setKeyHash;
            ScopeDispatcher.setKeyHash(oVar, valueOf, setKeyHash);
            Function1 onNodeUpdate = UiNodeCompanion.onNodeUpdate;
            ScopeDispatcher.applyCallback(oVar, onNodeUpdate);
            Function2 setModifier = UiNodeCompanion.setModifier;
            ScopeDispatcher.set(oVar, c2, setModifier);
            // The message fills the width with the theme's large spacing as padding, and uses the
            // title text style and the onSurface color.
            String message = ArrayListFactory.stringResource(oVar, R.string.PrivacyDialogMessage);
            TextStyle dVar = app.spacing.AppTheme.titleTextStyle((Typography) oVar.consume(TypographyLocal.local));
            long textColor = AppTheme.colors(oVar).onSurface;
            ComposableHelpersKt.renderGoalCard(message, SizeModifiers.padding(DimensionUnits.fillMaxWidth(wVar, 1.0F), AppTheme.spacing(oVar).large), textColor, 0L, null, 0L, (androidx.compose.ui.text.style.TextAlign) stubs.ui.MaterialBridge.boxTextAlign(3), 0L, 0, false, 0, 0,
                    dVar, oVar, 0, 0, 130040);
            // The button row spans the width with small padding; it stays open until the
            // second-to-last end(true).
            Modifier aVar2 = SizeModifiers.padding(DimensionUnits.fillMaxWidth(wVar, 1.0F), AppTheme.spacing(oVar).small);
            androidx.compose.ui.layout.MeasurePolicy f3 = ComposeLayout.rowMeasurePolicy(ColumnAlignments.start, Alignments.top, oVar, 0);
            long j2 = oVar.getCompositeKeyHashCode();
            int i3 = (int) (j2 ^ j2 >>> 32);
            CompositionLocalMap l3 = oVar.currentCompositionLocalMap();
            Modifier c3 = ModifierMaterializer.materialize(oVar, aVar2);
            oVar.startReusableNode();
            if (oVar.getInserting()) {
                oVar.createNode(constructor);
            } else {
                oVar.useNode();
            }
            ScopeDispatcher.set(oVar, f3, setMeasurePolicy);
            ScopeDispatcher.set(oVar, l3, setCompositionLocals);
            CollectionUtils.updateKeyHash(i3, oVar, setKeyHash, oVar, onNodeUpdate);
            ScopeDispatcher.set(oVar, c3, setModifier);
            // Unlike the callbacks below, this slot is not keyed on the dialog instance.
            // isAdTrackingUnavailable is read once, when the slot is first filled, and later
            // changes are not seen while the slot stays in composition.
            Object L2 = oVar.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (L2 == empty) {
                L2 = PreferenceUtils.isAdTrackingUnavailable(getContext());
                oVar.updateRememberedValue(L2);
            }
            boolean booleanValue = (Boolean) L2;
            // When ad tracking is available, a box aligned to the end holds the privacy settings
            // button. Each branch opens a replace group with its own key so their slots never mix,
            // and the single end(false) after the if closes whichever group was opened.
            if (!booleanValue) {
                oVar.startReplaceGroup(-690170627);
                androidx.compose.ui.Alignment centerAlignment = Alignments.centerEnd;
                Modifier O2 = com.google.protobuf.a_2.O(wVar, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy h = BoxKt.boxMeasurePolicy(centerAlignment, false);
                long j3 = oVar.getCompositeKeyHashCode();
                int i4 = (int) (j3 ^ j3 >>> 32);
                CompositionLocalMap l4 = oVar.currentCompositionLocalMap();
                Modifier weightedComposed = ModifierMaterializer.materialize(oVar, O2);
                oVar.startReusableNode();
                if (oVar.getInserting()) {
                    oVar.createNode(constructor);
                } else {
                    oVar.useNode();
                }
                ScopeDispatcher.set(oVar, h, setMeasurePolicy);
                ScopeDispatcher.set(oVar, l4, setCompositionLocals);
                CollectionUtils.updateKeyHash(i4, oVar, setKeyHash, oVar, onNodeUpdate);
                ScopeDispatcher.set(oVar, weightedComposed, setModifier);
                boolean h2 = oVar.changedInstance(this);
                Object L3 = oVar.rememberedValue();
                if (h2 || L3 == empty) {
                    // Opens the privacy settings activity class supplied by ActivityFactory, then
                    // closes the sheet without storing any consent.
                    L3 = (Function0) () -> { activity.startActivity(new Intent(activity, ActivityFactory.Companion.getInstance(activity).getPrivacySettingsActivityClass())); dismiss(); return kotlin.Unit.INSTANCE; };
                    oVar.updateRememberedValue(L3);
                }
                DividerComponent.textButton((Function0) L3, null, false, null, null, null, BaseLoader.primaryLambda, oVar, 805306368, 510);
                // Closes the settings box node.
                oVar.end(true);
            } else {
                oVar.startReplaceGroup(-693082364);
            }
            oVar.end(false);
            // Reject box: centered, with a text button whose content is TrackingConsentContent.
            // That content is remembered under its own key and is told whether ad tracking is
            // unavailable.
            androidx.compose.ui.Alignment b_2 = Alignments.center;
            Modifier O3 = com.google.protobuf.a_2.O(wVar, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy h3 = BoxKt.boxMeasurePolicy(b_2, false);
            long j4 = oVar.getCompositeKeyHashCode();
            int i5 = (int) (j4 ^ j4 >>> 32);
            CompositionLocalMap l5 = oVar.currentCompositionLocalMap();
            Modifier weightedComposed2 = ModifierMaterializer.materialize(oVar, O3);
            oVar.startReusableNode();
            if (oVar.getInserting()) {
                oVar.createNode(constructor);
            } else {
                oVar.useNode();
            }
            ScopeDispatcher.set(oVar, h3, setMeasurePolicy);
            ScopeDispatcher.set(oVar, l5, setCompositionLocals);
            CollectionUtils.updateKeyHash(i5, oVar, setKeyHash, oVar, onNodeUpdate);
            ScopeDispatcher.set(oVar, weightedComposed2, setModifier);
            boolean h4 = oVar.changedInstance(this);
            Object L4 = oVar.rememberedValue();
            if (h4 || L4 == empty) {
                // Action 0 means reject. booleanValue is passed on so saveTrackingConsent knows
                // whether to write the ad tracking preference.
                ConsentToggleAction consentToggleAction = new ConsentToggleAction(this, booleanValue, 0);
                oVar.updateRememberedValue(consentToggleAction);
                L4 = consentToggleAction;
            }
            DividerComponent.textButton((Function0) L4, null, false, null, null, null, ComposableLambdas.rememberLambda(-1339846565, true, new TrackingConsentContent(booleanValue), oVar), oVar,
                    805306368, 510);
            oVar.end(true);
            // When the settings button is present, the accept box aligns its button to the start.
            // The three buttons then sit at the end of the first box, the middle of the second and
            // the start of the third. Without the settings button, accept is centered like reject.
            if (!booleanValue) {
                b_2 = Alignments.centerStart;
            }
            Modifier O4 = com.google.protobuf.a_2.O(wVar, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy h5 = BoxKt.boxMeasurePolicy(b_2, false);
            long j5 = oVar.getCompositeKeyHashCode();
            int i6 = (int) (j5 ^ j5 >>> 32);
            CompositionLocalMap l6 = oVar.currentCompositionLocalMap();
            Modifier c4 = ModifierMaterializer.materialize(oVar, O4);
            oVar.startReusableNode();
            if (oVar.getInserting()) {
                oVar.createNode(constructor);
            } else {
                oVar.useNode();
            }
            ScopeDispatcher.set(oVar, h5, setMeasurePolicy);
            ScopeDispatcher.set(oVar, l6, setCompositionLocals);
            CollectionUtils.updateKeyHash(i6, oVar, setKeyHash, oVar, onNodeUpdate);
            ScopeDispatcher.set(oVar, c4, setModifier);
            boolean h6 = oVar.changedInstance(this);
            Object L5 = oVar.rememberedValue();
            if (h6 || L5 == empty) {
                // Action 1 means accept; unlike reject, it is drawn with DividerComponent.button
                // using BaseLoader.secondaryLambda as content.
                ConsentToggleAction consentToggleAction2 = new ConsentToggleAction(this, booleanValue, 1);
                oVar.updateRememberedValue(consentToggleAction2);
                L5 = consentToggleAction2;
            }
            DividerComponent.button((Function0) L5, null, false, null, null, null, null, null, BaseLoader.secondaryLambda, oVar, 805306368, 510);
            // These three ends close, in order, the accept box, the button row and the scrolling
            // column.
            oVar.end(true);
            oVar.end(true);
            oVar.end(true);
        } else {
            oVar.skipToGroupEnd();
        }
        RecomposeScope g0_2 = oVar.endRestartGroup();
        if (g0_2 != null) {
            // When recomposition is requested, the scope re-runs drawContent with the same flags
            // plus bit 1.
            g0_2.updateBlock = (kotlin.jvm.functions.Function2) (rc, rf) -> { drawContent((androidx.compose.runtime.Composer) rc, app.state.t_2.G(i | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Stores accepted as the usage tracking choice and reports it to AnalyticsConsent together
     * with the stored ad tracking flag. If ad tracking is available, the same choice is also
     * stored as the ad tracking flag and reported again with the usage flag read back, so the last
     * call carries both new values; for example, accept ends with (true, true). If ad tracking is
     * unavailable, pref_ad_tracking keeps its old value, read with a default of false.
     */
    public final void saveTrackingConsent(boolean accepted, boolean adTrackingDisabled) {
        Context context = getContext();
        PreferenceUtils.getPreferences(context, "analytics").edit().putBoolean("pref_usage_tracking", accepted).apply();
        AnalyticsConsent.setAnalyticsConsent(accepted, PreferenceUtils.getPreferences(context, "analytics").getBoolean("pref_ad_tracking", false));
        // Ad tracking follows the same choice where it is available
        if (!adTrackingDisabled) {
            Context context2 = getContext();
            PreferenceUtils.getPreferences(context2, "analytics").edit().putBoolean("pref_ad_tracking", accepted).apply();
            AnalyticsConsent.setAnalyticsConsent(PreferenceUtils.getPreferences(context2, "analytics").getBoolean("pref_usage_tracking", false), accepted);
        }
        Context context4 = getContext();
        // Tracking setup runs only after the preferences and AnalyticsConsent are updated, and the
        // sheet closes last.
        AnalyticsConsent.initTracking(context4);
        dismiss();
    }
}
