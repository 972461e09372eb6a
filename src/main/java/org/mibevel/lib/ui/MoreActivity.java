/*
 * Renders the "More" menu screen with Jetpack Compose: a profile header, labelled entries and a
 * navigation row. onCreate sets MoreScreenContent as the content. MoreScreen lays out the
 * scrollable column and calls ProfileHeader, which reads the profile held in stateOwner and shows
 * either its avatar and name or a login button. Each entry's click handler is a MoreMenuAction
 * remembered in the composition and rebuilt only when the activity instance changes. As an
 * OperationListener, the activity also starts a snackbar task after a delete and passes logout
 * completion on to the handler it receives.
 */
package org.mibevel.lib.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import avatar.AvatarImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import composables.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

import content.ComposeContent;

import kotlin.Unit;

import app.coroutines2.Coroutines;

import kotlinx.coroutines.Dispatchers;


import app.coroutines5.DimensionUtils;

import foundation.ComposeUtils;

import geometry.BoundsUtils;


import app.contest.ui.ComposeLabelsKt;

import kotlin.jvm.functions.Function3;

import layout.ColumnAlignments;
import layout.ColumnLayout;
import layout.LayoutModifiers;


import layout.SizeModifiers;

import logging.AppLogger;

import app.ui.ComposableHelpersKt;
import app.ui.DbQueryFunction;
import app.ui.DividerComponent;
import material.MoreViewModel;
import androidx.compose.material3.ButtonColors;
import app.ui.TypographyLocal;
import app.ui.TypographySet;

import navigation.NavigationRow;

import kotlin.jvm.functions.Function0;
import node.NodeSetters;

import app.api.LogoutHandler;
import app.api.OperationListener;

import org.mibevel.R;




import app.analytics.UserPropertiesReporterKt;

import api.ArrayListFactory;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.NodeUpdater;
import app.state.RecomposeScope;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import app.ui.screens.BannerAdActivity;
import app.ui.screens.FeedbackContainerInflaterKt;
import screens.LoginButtonContent;
import app.ui.screens.MoreActivityRenderer;
import app.ui.screens.MoreActivitySnackbarTask;
import app.ui.screens.MoreMenuAction;
import app.ui.screens.MoreScreenContent;
import app.ui.screens.ScreenContentLambda;



import app.spacing.Spacing;
import app.spacing.SpacingKt;

import strings.StringUtils;

import androidx.compose.ui.text.TextStyle;

import app.preview.AlignmentValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.preview.ModifierMaterializer;

import app.userprofile.UserProfile2;

public class MoreActivity extends BannerAdActivity implements OperationListener {
    public MoreViewModel viewModel;

    /** Set by the screen content when it composes; the snackbar tasks show their messages in it. */
    public androidx.compose.material3.SnackbarHostState snackbarHostState;
    /**
     * Holds the profile shown in the header; ProfileHeader reads it through Compose state, and a
     * null value switches the header to the login prompt.
     */
    public final MutableLiveData stateOwner = new MutableLiveData();

    /**
     * changed carries one 3-bit slot per parameter: bits 1-3 for modifier, 4-6 for padding, then
     * the three color slots, and bits 16-18 for this. In each slot, 2 means unchanged and 4 means
     * changed, and bit 0 forces the body to run.
     */
    public final void MoreScreen(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding, long backgroundColor, long foregroundColor, androidx.compose.material3.ButtonColors planningTab, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-39638772);
        // Change flags for each parameter, as laid out by the Compose compiler
        int dirty;
        // A slot is filled here only when the caller left it at 0 (uncertain). For example, with
        // changed = 0 a modifier that differs from the last composition gives dirty = 4, and an
        // equal one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(padding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The two color slots and the button-colors slot are marked unchanged (0x80, 0x400,
            // 0x2000) without comparing their values.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 131072 : 65536;
        }
        androidx.compose.material3.ButtonColors buttonColors;
        // The mask 0x12493 keeps bit 0 plus the unchanged bit of each of the six slots. The body
        // is skipped only when the result equals 0x12492, meaning every slot has its unchanged bit
        // set and nothing forces a run.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            int headerDirty;
            // When bit 0 is set and the defaults are still valid, the caller's arguments are kept.
            // Otherwise both colors come from the app theme and the button colors from the
            // Material default for the current color scheme, replacing the values passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                buttonColors = planningTab;
                // Clearing bits 7-15 resets the three color slots to uncertain, so ProfileHeader
                // compares those values itself.
                headerDirty = dirty & ~0xff80;
            } else {
                backgroundColor = theme.AppTheme.colors(composerImpl).background;
                foregroundColor = theme.AppTheme.colors(composerImpl).onBackground;
                buttonColors = androidx.compose.material3.ButtonDefaults.INSTANCE.getDefaultButtonColors$material3((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                headerDirty = dirty & ~0xff80;
            }
            composerImpl.endDefaults();
            // Scroll state is remembered across recompositions, padding is applied inside the
            // scrolled content, and the test tag lets UI tests find the list.
            Modifier listModifier = androidx.compose.ui.platform.TestTagKt.testTag(LayoutModifiers.padding(ComposeUtils.verticalScroll(modifier, ComposeUtils.rememberScrollState(composerImpl), true), padding), "moreListTestTag");
            // Top arrangement with start alignment stacks the entries from the top, aligned to the
            // start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentValues.start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its upper and lower halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, listModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            // A node is created on first composition (inserting); otherwise the existing node is
            // reused before its properties are written below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier written
            // here are what lay this column out.
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap);
            NodeUpdater.setCompositeKeyHash(composerImpl, compositeKeyHash, NodeSetters.setCompositeKeyHash);
            NodeUpdater.initialize(composerImpl, NodeSetters.initBlock);
            NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.setModifier);
            // Shifting right by 6 moves the slot for this (bits 16-18) to bits 10-12,
            // ProfileHeader's fourth slot, and the mask keeps bits 1-12, so the cleared color
            // slots arrive as 0. For example, changedInstance true gives 131072, which becomes
            // 2048.
            ProfileHeader(backgroundColor, foregroundColor, buttonColors, composerImpl, headerDirty >> 6 & 0x1ffe);
            String settingsTitle = ArrayListFactory.stringResource(composerImpl, R.string.SettingsTitle);
            boolean settingsChanged = composerImpl.changedInstance(this);
            Object settingsAction = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The action is re-created when this activity instance changed or nothing was
            // remembered yet; every entry repeats this pattern with its own integer argument.
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new MoreMenuAction(this, 3);
                composerImpl.updateRememberedValue(settingsAction);
            }
            Function0 onSettingsClick = (Function0) settingsAction;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ComposeLabelsKt.drawLabeledIcon(ComposeUtils.clickable(modifierCompanion, false, null, null, onSettingsClick, 15), settingsTitle, null, null, null, false, 0L, 0.0F, composerImpl, 0, 508);
            String chatbotTitle = ArrayListFactory.stringResource(composerImpl, R.string.SettingsChatbotTitle);
            boolean chatbotChanged = composerImpl.changedInstance(this);
            Object chatbotAction = composerImpl.rememberedValue();
            if (chatbotChanged || chatbotAction == empty) {
                chatbotAction = new MoreMenuAction(this, 4);
                composerImpl.updateRememberedValue(chatbotAction);
            }
            ComposeLabelsKt.drawLabeledIcon(ComposeUtils.clickable(modifierCompanion, false, null, null, (Function0) chatbotAction, 15), chatbotTitle, null, null, null, false, 0L, 0.0F, composerImpl, 0, 508);
            // Remembered without a key, so the inflater is fetched once and kept for as long as
            // this composition position exists.
            Object rowContent = composerImpl.rememberedValue();
            if (rowContent == empty) {
                rowContent = FeedbackContainerInflaterKt.getFeedbackContainerInflater();
                composerImpl.updateRememberedValue(rowContent);
            }
            // The remembered inflater becomes the row's content lambda.
            NavigationRow.show((Function3) (Function3) rowContent, null, null, composerImpl, 6, 6);
            String privacyTitle = ArrayListFactory.stringResource(composerImpl, R.string.PrivacyTitle);
            boolean privacyChanged = composerImpl.changedInstance(this);
            Object privacyAction = composerImpl.rememberedValue();
            if (privacyChanged || privacyAction == empty) {
                privacyAction = new MoreMenuAction(this, 5);
                composerImpl.updateRememberedValue(privacyAction);
            }
            ComposeLabelsKt.drawLabeledIcon(ComposeUtils.clickable(modifierCompanion, false, null, null, (Function0) privacyAction, 15), privacyTitle, null, null, null, false, 0L, 0.0F, composerImpl, 0, 508);
            String appInfoTitle = ArrayListFactory.stringResource(composerImpl, R.string.SettingsAppInfoTitle);
            boolean appInfoChanged = composerImpl.changedInstance(this);
            Object appInfoAction = composerImpl.rememberedValue();
            if (appInfoChanged || appInfoAction == empty) {
                appInfoAction = new MoreMenuAction(this, 6);
                composerImpl.updateRememberedValue(appInfoAction);
            }
            ComposeLabelsKt.drawLabeledIcon(ComposeUtils.clickable(modifierCompanion, false, null, null, (Function0) appInfoAction, 15), appInfoTitle, null, null, null, false, 0L, 0.0F, composerImpl, 0, 508);
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // Nothing changed, so the previous output stays and the incoming planningTab is kept
            // for the restart lambda.
            composerImpl.skipToGroupEnd();
            buttonColors = planningTab;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda the runtime can call to recompose this function alone, with the
            // resolved colors and the original changed flags.
            endRestartGroup.block = new ScreenContentLambda(this, modifier, padding, backgroundColor, foregroundColor, buttonColors, changed);
        }
    }

    /**
     * The slot layout matches MoreScreen: bits 1-3 for backgroundColor, 4-6 for foregroundColor,
     * 7-9 for planningTab and 10-12 for this. Here every uncertain slot is actually compared.
     */
    public final void ProfileHeader(long backgroundColor, long foregroundColor, androidx.compose.material3.ButtonColors planningTab, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(918958282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(backgroundColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(foregroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(planningTab) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(this) ? 2048 : 1024) : dirty;
        // Skipped only when all four slots have their unchanged bit set (0x492, which is 1170) and
        // bit 0 is clear.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The value of this state feeds both the click gate and the profile branch below.
            State userProfileState = ArrayListFactory.observeAsState(stateOwner, composerImpl);
            Alignment.Horizontal centerHorizontally = AlignmentValues.centerHorizontally;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = ComposeUtils.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), backgroundColor, BoundsUtils.rectangle);
            // The header is only clickable while a profile is loaded
            boolean hasProfile = userProfileState.getValue() != null;
            boolean headerChanged = composerImpl.changedInstance(this);
            Object headerAction = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (headerChanged || headerAction == empty) {
                headerAction = new MoreMenuAction(this, 0);
                composerImpl.updateRememberedValue(headerAction);
            }
            Modifier clickableModifier = ComposeUtils.clickable(backgroundModifier, hasProfile, null, null, (Function0) headerAction, 14);
            ProvidableCompositionLocal localSpacing = SpacingKt.LocalSpacing;
            Modifier headerModifier = LayoutModifiers.paddingSymmetric(clickableModifier, 0.0F, ((Spacing) composerImpl.consume(localSpacing)).medium, 1);
            // Unlike the menu column, this one centers its children horizontally.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, headerModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap);
            NodeUpdater.setCompositeKeyHash(composerImpl, compositeKeyHash, NodeSetters.setCompositeKeyHash);
            NodeUpdater.initialize(composerImpl, NodeSetters.initBlock);
            NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.setModifier);
            UserProfile2 userProfile = (UserProfile2) userProfileState.getValue();
            Unit profileShown;
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch it rendered last time. profileShown records which branch ran, for the login
            // check further down.
            if (userProfile == null) {
                composerImpl.startReplaceGroup(-874052682);
                composerImpl.end(false);
                profileShown = null;
            } else {
                String name = userProfile.name;
                String avatarUrl = userProfile.avatar;
                composerImpl.startReplaceGroup(-874052681);
                Modifier avatarSize = SizeModifiers.size(modifierCompanion, 100);
                androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                // The avatar is clipped to a circle of size 100, with a border of width 3 in the
                // foreground color drawn along the same circle.
                Modifier avatarModifier = ComposeUtils.border(androidx.compose.ui.draw.ClipKt.clip(avatarSize, circle), 3, foregroundColor, circle);
                // A null or blank URL falls back to an initials avatar, which gets an empty string
                // when the name is null.
                if (avatarUrl != null && !StringUtils.isBlank(avatarUrl)) {
                    composerImpl.startReplaceGroup(1366167447);
                    coil3.request.ImageRequest.Builder requestBuilder = new coil3.request.ImageRequest.Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    requestBuilder.data(avatarUrl);
                    // The bundled avatar drawable is shown both while loading and when loading
                    // fails.
                    requestBuilder.placeholder(new DbQueryFunction(R.drawable.ic_avatar, 2));
                    requestBuilder.error(new DbQueryFunction(R.drawable.ic_avatar, 1));
                    AvatarImage.show(requestBuilder.build(), userProfile.name, avatarModifier, composerImpl, 1572864, 1976);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1365948742);
                    ComposeLabelsKt.initialsAvatar(name == null ? "" : name, avatarModifier, 0L, composerImpl, 0, 4);
                    composerImpl.end(false);
                }
                // A null or blank name draws no title but still opens an empty group, so both
                // branches close through the shared end call below.
                if (name != null && !StringUtils.isBlank(name)) {
                    composerImpl.startReplaceGroup(1366790237);
                    TextStyle nameStyle = app.spacing.AppTheme.titleTextStyle((androidx.compose.material3.Typography) composerImpl.consume(TypographyLocal.local));
                    // dirty2 << 3 & 0x380 moves the foregroundColor slot (bits 4-6) to bits 7-9,
                    // the slot of the color argument, passing on whether the color changed.
                    ComposableHelpersKt.renderGoalCard(name, LayoutModifiers.paddingSides(modifierCompanion, 0.0F, ((Spacing) composerImpl.consume(localSpacing)).small, 0.0F, 0.0F, 13), foregroundColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, nameStyle, composerImpl, dirty2 << 3 & 0x380, 0, 131064);
                } else {
                    composerImpl.startReplaceGroup(1356845778);
                }
                composerImpl.end(false);
                // This second end closes the group opened for the loaded profile.
                composerImpl.end(false);
                profileShown = Unit.INSTANCE;
            }
            if (profileShown == null) {
                // No profile loaded: show the login prompt
                composerImpl.startReplaceGroup(-872542764);
                // The prompt shows the bundled avatar at size 78 with padding 2 and uses the login
                // button text as its description, followed by a small spacer and the button.
                ComposeUtils.image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_avatar, composerImpl, 0), ArrayListFactory.stringResource(composerImpl, R.string.SettingsLoginBtn),
                        LayoutModifiers.paddingAll(SizeModifiers.size(modifierCompanion, 78), 2), null, null, 0.0F, null, composerImpl, androidx.compose.ui.graphics.painter.Painter.$stable | 0x180, 120);
                LayoutModifiers.spacer(composerImpl, SizeModifiers.size(modifierCompanion, ((Spacing) composerImpl.consume(localSpacing)).small));
                boolean loginChanged = composerImpl.changedInstance(this);
                Object loginAction = composerImpl.rememberedValue();
                if (loginChanged || loginAction == empty) {
                    loginAction = new MoreMenuAction(this, 1);
                    composerImpl.updateRememberedValue(loginAction);
                }
                // dirty2 << 6 & 0xe000 carries the planningTab slot (bits 7-9) to bits 13-15, the
                // slot of the fifth argument, where the button colors are passed.
                DividerComponent.button((Function0) loginAction, null, false, null, planningTab, null, null, null, LoginButtonContent.content, composerImpl,
                        0xe000 & dirty2 << 6 | 0x30000000, 494);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1275121014);
                composerImpl.end(false);
            }
            // The resource is read once and the boxed Boolean is remembered, so later
            // recompositions skip the lookup.
            Object isImpulseApp = composerImpl.rememberedValue();
            if (isImpulseApp == empty) {
                isImpulseApp = getResources().getBoolean(R.bool.is_impulse_app);
                composerImpl.updateRememberedValue(isImpulseApp);
            }
            // A large spacer closes the header only when the flag is false.
            if (!(Boolean) isImpulseApp) {
                composerImpl.startReplaceGroup(-871828059);
                LayoutModifiers.spacer(composerImpl, SizeModifiers.size(modifierCompanion, ((Spacing) composerImpl.consume(localSpacing)).large));
            } else {
                composerImpl.startReplaceGroup(-882821310);
            }
            composerImpl.end(false);
            // Closes the header column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart lambda that re-runs ProfileHeader with the same arguments and
            // changed flags.
            endRestartGroup.block = new MoreActivityRenderer(this, backgroundColor, foregroundColor, planningTab, changed);
        }
    }

    @Override
    public final void onDeleteComplete() {
        // Launched in the lifecycle scope, so the snackbar task is cancelled if the activity is
        // destroyed first; onResume starts the same task.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MoreActivitySnackbarTask(this, null, 1), 3);
    }

    @Override
    public final void onLogoutComplete(int nSynchronized, LogoutHandler logout) {
        // Only logs the count; the logout itself is left to the handler that was passed in.
        AppLogger.instance.log(DimensionUtils.concat(nSynchronized, "Found ", " synchronized but modified ways."));
        logout.logout();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MoreScreenContent is a class with a composable Content(); the lambda calls it.
        MoreScreenContent content = new MoreScreenContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambda(963267681, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
            content.Content(composer, changed);
            return Unit.INSTANCE;
        }, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Context appContext = getApplicationContext();
        // A fresh scope is used instead of the lifecycle scope, so the report keeps running after
        // this activity is gone. Only the application context is captured, so the coroutine holds
        // no reference to the activity.
        CoroutineScope scope = Coroutines.newScope();
        Coroutines.launch(scope, Dispatchers.getDefault(), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (ignored, continuation) ->
                UserPropertiesReporterKt.reportUserProperties(appContext, (kotlin.coroutines.Continuation) continuation), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start right after onCreate.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MoreActivitySnackbarTask(this, null, 1), 3);
    }
}
