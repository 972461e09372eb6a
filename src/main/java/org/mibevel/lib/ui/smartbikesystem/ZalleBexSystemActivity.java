/*
 * Builds a Compose screen with a vertically scrolling column of three tappable labelled rows. Each
 * row shows a string resource and fires its own remembered ContestTeamUi handler. onCreate
 * installs ActivityContent as the activity's Compose content. onActivityResult closes the screen
 * when a result for request code 23 comes back as RESULT_OK.
 */
package org.mibevel.lib.ui.smartbikesystem;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHelpers;

import app.ui.ScreenInvoker;

import foundation.ColorDefaults;

import kotlin.jvm.functions.Function0;

import app.contest.ui.ComposeLabelsKt;

import layout.ColumnAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.FlowLayout;

import layout.SizeModifiers;


import node.LayoutNodeSetters;

import org.mibevel.R;

import runtime.NodeUpdater;

import app.ui.screens.BannerAdActivity;

import zallebex.ActivityContent;
import zallebex.ContestTeamUi;

import app.preview.Arrangements;
import androidx.compose.ui.Modifier;

import app.preview.ModifierFactory;

public final class ZalleBexSystemActivity extends BannerAdActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Emits one layout node and its three rows inside a restart group. i carries the caller's
     * change flags: three bits per argument, starting at bit 1, for paddingProvider, modifier and
     * this activity in that order, with bit 0 passed on to shouldExecute.
     */
    public final void DeviceTypeContent(int i, Modifier paddingProvider, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-983372878);
        int i10;
        // When the caller leaves an argument's flags at zero, its state is unknown, so the
        // composer compares the value itself and records 4 for changed or 2 for unchanged; 32/16
        // and 256/128 play the same role for the next two arguments.
        if ((i & 6) == 0) {
            i10 = (composerImpl.changed(paddingProvider) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // The body runs unless every argument was recorded unchanged: for i = 0 with nothing
        // changed, i10 = 2 | 16 | 128 = 146 and 146 & 147 = 146, so shouldExecute is given false
        // and the group may be skipped.
        if (composerImpl.shouldExecute((i10 & 147) != 146, i10 & 1)) {
            Modifier scrollModifier = ColorDefaults.verticalScroll(modifier, ColorDefaults.rememberState(composerImpl), true);
            // paddingProvider comes already padded (Modifier.padding(scaffold padding)) from the screen content.
            Modifier applyPadding = scrollModifier.then(paddingProvider);
            MeasurePolicy measure = FlowLayout.measure(ColumnAlignments.CENTER, Arrangements.TOP, composerImpl, 0);
            long keyHashCode = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash to an int by XORing its high half into its low
            // half; for 0x0000000100000002 this gives 1 ^ 2 = 3.
            int currentHash = (int) (keyHashCode >>> 32 ^ keyHashCode);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.remember(composerImpl, applyPadding);
            Function0 constructor = LayoutNodeSetters.constructor;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measure, LayoutNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, LayoutNodeSetters.setCompositionLocalMap);
            NodeUpdater.setKeyHash(composerImpl, currentHash, LayoutNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyUpdate(composerImpl, LayoutNodeSetters.nodeUpdate);
            NodeUpdater.set(composerImpl, materializedModifier, LayoutNodeSetters.setModifier);
            // The rows are emitted as children of the node opened above. The composer matches
            // remembered values by position, so reordering or conditionally skipping a row would
            // give it another row's handler.
            String firstTypeLabel = ComposeHelpers.stringResource(composerImpl, R.string.EBikeTypeLoupMarquardt);
            boolean changed = composerImpl.changedInstance(this);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when the activity instance differs or the slot is still
            // empty, so recompositions keep the same lambda.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ContestTeamUi(this, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ComposeLabelsKt.drawLabeledIcon(ColorDefaults.clickable$default(modifierCompanion, false, null, null, onClick, 15), firstTypeLabel, null, null, null, false, 0L, 0.0f, composerImpl, 0, 508);
            String secondTypeLabel = ComposeHelpers.stringResource(composerImpl, R.string.EBikeTypeCoachsmart);
            boolean changed2 = composerImpl.changedInstance(this);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ContestTeamUi(this, 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ComposeLabelsKt.drawLabeledIcon(ColorDefaults.clickable$default(modifierCompanion, false, null, null, (Function0) rememberedValue2, 15), secondTypeLabel, null, null, null, false, 0L, 0.0f, composerImpl, 0, 508);
            String thirdTypeLabel = ComposeHelpers.stringResource(composerImpl, R.string.EBikeTypeTilsberkDvision);
            boolean changed3 = composerImpl.changedInstance(this);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ContestTeamUi(this, 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ComposeLabelsKt.drawLabeledIcon(ColorDefaults.clickable$default(modifierCompanion, false, null, null, (Function0) rememberedValue3, 15), thirdTypeLabel, null, null, null, false, 0L, 0.0f, composerImpl, 0, 508);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group can trigger recomposition.
        // Otherwise the ScreenInvoker, holding the activity, both modifiers and the incoming
        // flags, is what the runtime calls to re-run only this method.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenInvoker(this, (Object) paddingProvider, modifier, i, 16));
        }
    }

    @Override
    public final void onActivityResult(int i, int i10, Intent intent) {
        super.onActivityResult(i, i10, intent);
        // Only request code 23 together with RESULT_OK (-1) closes this screen; any other code, or
        // a cancelled result, leaves it open.
        if (i != 23 || i10 != -1) {
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityContent content = new ActivityContent(this, 0);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(1284437876, true, content);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) composableLambdaImpl);
    }
}
