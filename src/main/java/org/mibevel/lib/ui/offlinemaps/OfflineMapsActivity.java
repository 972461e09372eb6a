/*
 * Hosts the offline maps settings screen. onCreate installs OfflineMapsContent and observes the
 * download manager's state through OfflineMapsStateHandler for the activity's lifecycle.
 * MapsContent builds a column of clickable items, each running an OfflineMapsActions instance
 * selected by index 0 to 5. SwitchContent builds the on/off switch, with extra content animated in
 * while it is checked. The LiveData fields, the optional storage poller and the lifecycle
 * callbacks are the shared state: onPause stops the poller and onResume restarts it, refreshes the
 * location name and may finish the screen.
 */
package org.mibevel.lib.ui.offlinemaps;

import app.ui.ComposableLambda2;

import app.routing.DelegatingObserver;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.layout.LayoutArrangements;
import app.ui.layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.state.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import app.state.RecomposeScope;
import app.state.RuntimeHelpers;
import androidx.compose.runtime.State;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.lambda.ComposableLambda;
import app.ui.lambda.ComposableLambdas;
import app.coroutines4.SuspendLambda;

import app.goalset2.CallbackLambda;

import org.maplibre.android.storage.FileSource;
import org.mibevel.R;

import app.persistence.UserPrefs;

import app.offlinemaps2.OfflineMapsActions;
import app.offlinemaps2.OfflineMapsContent;
import app.offlinemaps2.OfflineMapsStateHandler;

import app.offline.download.DownloadState;
import app.offline.download.OfflineDownloadManager;

import app.mibevel.coroutine.BackgroundTask;

import app.common.RouteUtils;

import app.content.ComposeContent;

import app.ui.anim.VisibilityAnimations;

import app.ui.gesture.Clickables;


import app.ui.node.UiNodeCompanion;

import api.ArrayListFactory;


import app.ui.modifier.Alignments;

import app.ui.modifier.ModifierMaterializer;
import androidx.compose.ui.Modifier;

import app.dialogs.OfflineMapsStorageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens.BaseActivity;

import app.contest.ui.ComposeLabelsKt;

public final class OfflineMapsActivity extends BaseActivity {
    public static final int $stable = 0;
    public static final int zero = 0;

    /**
     * Can be null. onPause and onResume only touch it after a null check.
     */
    public OfflineMapsStorageView poller;
    public boolean pendingUpdate;

    /**
     * Seeded once, when the activity object is constructed, from the stored offline-maps
     * preference.
     */
    public final MutableLiveData offlineEnabled = new MutableLiveData(Boolean.valueOf(UserPrefs.provider.getInstance(this).isOfflineMapsEnabled()));
    /**
     * Has no initial value, so the location item's description is null until refreshLocation posts
     * a name.
     */
    public final MutableLiveData locationName = new MutableLiveData();


    // Column of offline map actions; all items are enabled or disabled together.
    public final void MapsContent(boolean isOnline, Composer composer, int changed) {
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.startRestartGroup(1896358890);
        // The flags for isOnline (4 or 2) and for this (32 or 16) are always recomputed from the
        // composer and ORed into changed, even when changed already carries them.
        int i = ((composer2.changedBoolean(isOnline) ? 4 : 2) | changed) | (composer2.changedInstance(this) ? 32 : 16);
        // Mask 19 holds the force bit, isOnline's 2 and this's 16. The value 18 means both are
        // unchanged and nothing forces a run, so the body may be skipped.
        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            MeasurePolicy pComposeMeasurePolicy = ColumnPolicies.columnPolicy(LayoutArrangements.verticalDefault, Alignments.horizontalDefault, composer2, 0);
            long l = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (l ^ (l >>> 32));
            androidx.compose.runtime.CompositionLocalMap pLambda = composer2.currentLocals();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier pComposedModifier = ModifierMaterializer.materialize(composer2, modifierCompanion);
            kotlin.jvm.functions.Function0 aComposeUiNode = UiNodeCompanion.factory;
            composer2.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused. Either way the setters below then write its policy,
            // locals, key hash and modifier.
            if (composer2.getInserting()) {
                composer2.createNode(aComposeUiNode);
            } else {
                composer2.useNode();
            }
            RuntimeHelpers.setNodeValue(composer2, pComposeMeasurePolicy, UiNodeCompanion.setMeasurePolicy);
            RuntimeHelpers.setNodeValue(composer2, pLambda, UiNodeCompanion.setLocals);
            RuntimeHelpers.setNodeKeyHash(composer2, keyHash, UiNodeCompanion.setKeyHash);
            RuntimeHelpers.initializeNode(composer2, UiNodeCompanion.initialize);
            RuntimeHelpers.setNodeValue(composer2, pComposedModifier, UiNodeCompanion.setModifier);
            String downloadTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsDownload);
            String downloadDescription = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsDownloadDescription);
            boolean downloadChanged = composer2.changedInstance(this);
            Object downloadAction = composer2.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Each item's action is remembered in its own slot, in call order. It is recreated
            // only when this changes or the slot is empty, so keeping the items in this order
            // keeps each slot paired with its item.
            if (downloadChanged || downloadAction == empty) {
                downloadAction = new OfflineMapsActions(this, 0);
                composer2.updateRememberedValue(downloadAction);
            }
            Modifier downloadModifier = Clickables.clickable(modifierCompanion, false, null, null,
                    (Function0) downloadAction, 15);
            ComposeLabelsKt.settingsItem(downloadModifier, downloadTitle, downloadDescription, null, null,
                    isOnline, 0L, 0.0f, composer2, (i << 18) & 3670016, 440);

            String checkTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsCheck);
            String checkDescription = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsCheckDescription);
            boolean checkChanged = composer2.changedInstance(this);
            Object checkAction = composer2.rememberedValue();
            if (checkChanged || checkAction == empty) {
                checkAction = new OfflineMapsActions(this, 1);
                composer2.updateRememberedValue(checkAction);
            }
            Modifier checkModifier = Clickables.clickable(modifierCompanion, false, null, null,
                    (Function0) checkAction, 15);
            ComposeLabelsKt.settingsItem(checkModifier, checkTitle, checkDescription, null, null,
                    isOnline, 0L, 0.0f, composer2, (i << 18) & 3670016, 440);

            String stylesTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsUpdateStyles);
            String stylesDescription = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsUpdateStylesDescription);
            boolean stylesChanged = composer2.changedInstance(this);
            Object stylesAction = composer2.rememberedValue();
            if (stylesChanged || stylesAction == empty) {
                stylesAction = new OfflineMapsActions(this, 2);
                composer2.updateRememberedValue(stylesAction);
            }
            Modifier stylesModifier = Clickables.clickable(modifierCompanion, false, null, null,
                    (Function0) stylesAction, 15);
            ComposeLabelsKt.settingsItem(stylesModifier, stylesTitle, stylesDescription, null, null,
                    isOnline, 0L, 0.0f, composer2, (i << 18) & 3670016, 440);
            Object productsHolder = composer2.rememberedValue();
            // Created only when the slot is empty and not keyed on anything, so the flag survives
            // recomposition and starts as false.
            if (productsHolder == empty) {
                productsHolder = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(productsHolder);
            }
            State productsState = (MutableState) productsHolder;
            boolean productsChanged = composer2.changedInstance(this);
            Object productsTask = composer2.rememberedValue();
            if (productsChanged || productsTask == empty) {
                // The task receives the flag together with this. It is remembered so the effect
                // below gets the same instance unless this changes.
                productsTask = new BackgroundTask(productsState, this, null, 16);
                composer2.updateRememberedValue(productsTask);
            }
            Function2 pCompLambda = (Function2) productsTask;
            // The effect is keyed on the constant Unit.INSTANCE.
            RuntimeHelpers.launchedEffect(composer2, Unit.INSTANCE, pCompLambda);
            // The buy item is composed only while the remembered flag is true. The two branches
            // open groups with different keys, and the single endGroup after them closes whichever
            // one was started.
            if ((Boolean) productsState.getValue()) {
                composer2.startReplaceGroup(50628627);
                String buyTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsBuyMoreCountries);
                boolean buyChanged = composer2.changedInstance(this);
                Object buyAction = composer2.rememberedValue();
                if (buyChanged || buyAction == empty) {
                    buyAction = new OfflineMapsActions(this, 3);
                    composer2.updateRememberedValue(buyAction);
                }
                Modifier buyModifier = Clickables.clickable(modifierCompanion, false, null, null,
                        (Function0) buyAction, 15);
                ComposeLabelsKt.settingsItem(buyModifier, buyTitle, null, null, null,
                        isOnline, 0L, 0.0f, composer2, (i << 18) & 3670016, 444);
            } else {
                composer2.startReplaceGroup(32369038);
            }
            composer2.endGroup(false);
            State locationNameState = ArrayListFactory.observeAsState(this.locationName, composer2);
            String locationTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsChooseMapsLocation);
            // The description follows the observed LiveData and is null before refreshLocation has
            // posted a name.
            String str1 = (String) locationNameState.getValue();
            boolean locationChanged = composer2.changedInstance(this);
            Object locationAction = composer2.rememberedValue();
            if (locationChanged || locationAction == empty) {
                locationAction = new OfflineMapsActions(this, 4);
                composer2.updateRememberedValue(locationAction);
            }
            Modifier locationModifier = Clickables.clickable(modifierCompanion, false, null, null,
                    (Function0) locationAction, 15);
            ComposeLabelsKt.settingsItem(locationModifier, locationTitle, str1, null, null,
                    isOnline, 0L, 0.0f, composer2, (i << 18) & 3670016, 440);
            String deleteTitle = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsDelete);
            boolean deleteChanged = composer2.changedInstance(this);
            Object deleteAction = composer2.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new OfflineMapsActions(this, 5);
                composer2.updateRememberedValue(deleteAction);
            }
            Modifier deleteModifier = Clickables.clickable(modifierCompanion, false, null, null, (Function0) deleteAction, 15);
            ComposeLabelsKt.settingsItem(deleteModifier, deleteTitle, null, null, null, isOnline,
                    0L, 0.0f, composer2, (i << 18) & 3670016, 444);
            // Closes the node group opened by startReusableNode, after all the column's items.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes MapsContent with the same isOnline and bit 1 of
            // changed set.
            scope.block = (kotlin.jvm.functions.Function2) (rc, rf) -> { MapsContent(isOnline, (androidx.compose.runtime.Composer) rc, app.state.t_2.G(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    // Offline maps switch; it can only be toggled while no download is running.
    public final void SwitchContent(int changed, Composer composer, Modifier modifier, boolean checked) {
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.startRestartGroup(259568551);
        // Flags for the modifier (4 or 2), checked (32 or 16) and this (256 or 128) share one int.
        // Mask 147 = 128 + 16 + 2 + 1, and the value 146 means all three are unchanged and nothing
        // forces a run, so the body may be skipped.
        int i = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedBoolean(checked) ? 32 : 16) | (composer2.changedInstance(this) ? 256 : 128);
        // Stays false unless the observed download state equals INACTIVE. It is passed to
        // switchItem as the argument after the two nulls.
        boolean downloadInactive = false;
        if (composer2.shouldExecute(i & 1, (i & 147) != 146)) {
            MeasurePolicy pComposeMeasurePolicy = ColumnPolicies.columnPolicy(LayoutArrangements.verticalDefault, Alignments.horizontalDefault, composer2, 0);
            long l = composer2.getCompositeKeyHashCode();
            int keyHash = (int) (l ^ (l >>> 32));
            androidx.compose.runtime.CompositionLocalMap pLambda = composer2.currentLocals();
            Modifier pComposedModifier = ModifierMaterializer.materialize(composer2, modifier);
            kotlin.jvm.functions.Function0 aComposeUiNode = UiNodeCompanion.factory;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(aComposeUiNode);
            } else {
                composer2.useNode();
            }
            RuntimeHelpers.setNodeValue(composer2, pComposeMeasurePolicy, UiNodeCompanion.setMeasurePolicy);
            RuntimeHelpers.setNodeValue(composer2, pLambda, UiNodeCompanion.setLocals);
            RuntimeHelpers.setNodeKeyHash(composer2, keyHash, UiNodeCompanion.setKeyHash);
            RuntimeHelpers.initializeNode(composer2, UiNodeCompanion.initialize);
            RuntimeHelpers.setNodeValue(composer2, pComposedModifier, UiNodeCompanion.setModifier);
            MutableLiveData liveDataDownloadState = OfflineDownloadManager.getInstance(this).getState();
            DownloadState downloadStateValue = DownloadState.INACTIVE;
            // Before the LiveData delivers a value the state reads as INACTIVE, so the switch
            // starts out enabled.
            State downloadStateState = ArrayListFactory.observeAsState(liveDataDownloadState, downloadStateValue, composer2, 48);
            String title = ArrayListFactory.stringResource(composer2, R.string.OfflineMaps);
            String switchText = ArrayListFactory.stringResource(composer2, checked
                    ? R.string.OfflineMapsSwitchEnabled
                    : R.string.OfflineMapsSwitchDisabled);
            String info;
            // The info text is dropped only when the switch is checked and the is_impulse_app
            // resource is false. In every other case, including any unchecked state, it is loaded.
            // Each branch opens its own keyed group so their slots do not mix.
            if (checked && !getResources().getBoolean(R.bool.is_impulse_app)) {
                composer2.startReplaceGroup(1851213356);
                composer2.endGroup(false);
                info = null;
            } else {
                composer2.startReplaceGroup(1306644089);
                info = ArrayListFactory.stringResource(composer2, R.string.OfflineMapsSwitchInfo);
                composer2.endGroup(false);
            }
            if ((DownloadState) downloadStateState.getValue() == downloadStateValue) {
                downloadInactive = true;
            }
            boolean stateChanged = composer2.changed(downloadStateState) | composer2.changedInstance(this);
            Object toggleAction = composer2.rememberedValue();
            if (stateChanged || toggleAction == ComposerEmpty.EMPTY) {
                // The toggle callback captures the observed download state together with this. It
                // is rebuilt when either differs, so it always sees the current state object.
                toggleAction = new CallbackLambda(9, this, downloadStateState);
                composer2.updateRememberedValue(toggleAction);
            }
            ComposeLabelsKt.switchItem(title, null, switchText, info,
                    null, downloadInactive, (Function1) toggleAction, checked,
                    0.0f, 0L, composer2, (i << 18) & 29360128, 786);
            ComposableLambda pContent = ComposableLambdas.composableLambda(1853533593, true, new ComposableLambda2(13, this, downloadStateState), composer2);
            // The extra content appears and disappears with checked. The i & 0x70 term forwards
            // checked's change flags in the second parameter's bit range.
            VisibilityAnimations.animatedVisibility(ColumnScopeInstance.INSTANCE, checked, null, null, null, null,
                    pContent, composer2, 0x180006 | i & 0x70, 30);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls SwitchContent again with the same modifier and checked, and
            // with bit 1 of changed set.
            scope.block = (kotlin.jvm.functions.Function2) (rc, rf) -> { SwitchContent(app.state.t_2.G(changed | 1), (androidx.compose.runtime.Composer) rc, modifier, checked); return kotlin.Unit.INSTANCE; };
        }
    }

    // Publishes a readable name of the current map storage location.
    public final void refreshLocation() {
        String path = FileSource.e(this);
        // Nothing is posted when the path is blank or the shortened location is null or blank, so
        // locationName keeps its previous value in those cases.
        if (!StringsKt.isBlank(path)) {
            String location = RouteUtils.Companion.stripAppDataPath(this, path);
            if (location != null && !StringsKt.isBlank(location)) {
                // postValue may be called from any thread; the new value reaches observers later,
                // on the main thread.
                this.locationName.postValue(location);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OfflineMapsContent offlineMapsContent = new OfflineMapsContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambda(512008373, offlineMapsContent, true));
        LiveData liveDataDownloadState = OfflineDownloadManager.getInstance(this).getState();
        OfflineMapsStateHandler observer = new OfflineMapsStateHandler(this, 0);
        // Observing with the activity as lifecycle owner ties delivery of download-state changes
        // to this screen's lifecycle.
        liveDataDownloadState.observe(this, new DelegatingObserver(observer, 13));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.poller != null) {
            OfflineMapsStorageView offlineMapsStorageView = this.poller;

            // Clearing the flag and removing the pending visibility task stops the poller from
            // running while the screen is paused.
            offlineMapsStorageView.updating = false;

            offlineMapsStorageView.handler.removeCallbacks(offlineMapsStorageView.visibilityTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a storage location changed elsewhere appears when the user
        // returns.
        refreshLocation();
        if (this.poller != null) {
            OfflineMapsStorageView offlineMapsStorageView = this.poller;

            offlineMapsStorageView.updating = true;

            // Turns polling back on, with the first run of the visibility task 200 ms after
            // resume.
            offlineMapsStorageView.handler.postDelayed(offlineMapsStorageView.visibilityTask, 200L);
        }
        // Leave this screen while a download is in progress.
        DownloadState downloadState = (DownloadState) OfflineDownloadManager.getInstance(this).getState().getValue();
        // The check runs after refreshLocation and the poller restart, so those still happen
        // before finish() is called.
        if (downloadState != DownloadState.INACTIVE) {
            finish();
        }
    }
}
