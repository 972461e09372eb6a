/*
 * Draws a full-width box that holds description text and, when the badge count is a positive
 * number, a count badge at the badge alignment. It is called with a BoxScope, a Composer and
 * change flags. Both kinds build the same box node and text and differ only in the badge. Kind 0
 * remembers a highlight setting read through the local Context and chooses the primary or
 * secondary theme colour from it. The default kind always uses the accent colour on a secondary
 * background. When the composer reports that nothing needs redoing, the whole body is skipped.
 */
package app.bounce;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.protobuf.d1_2;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.layout.BoxAlign;
import app.layout.BoxKt;

import app.layout.DimensionUnits;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;

import app.modifier.ModifierMaterializer;
import app.node.ComposeNodeFactory;
import app.node.NodeSetters;
import app.node.UiNode;
import app.policy.AttributeFilter;
import app.results.ResultUtils;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.state.ScopeDispatcher;

public final class DescriptionContent implements Function3 {
    /**
     * A null count, a zero count and a negative count all draw no badge, but null opens a
     * different group key than zero or negative.
     */
    public final Integer badgeCount;
    public final String contentDescription;
    public final String subtitle;
    public final String title;
    public final int kind;

    public DescriptionContent(String contentDescription, String title, String subtitle, Integer badgeCount, int kind) {
        this.kind = kind;
        this.contentDescription = contentDescription;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer num = this.badgeCount;
        switch (i) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                boxScope.getClass();
                // changed is false only when bits 0 and 4 together equal exactly 16. For example,
                // flags 16 gives 0x10, so changed is false; flags 17 gives 0x11 and flags 0 gives
                // 0, so changed is true.
                boolean changed = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output, and
                // none of the node, text or badge steps run.
                if (composerImpl.shouldExecute(forced, changed)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier boxModifier = DimensionUnits.fillWidth(modifierCompanion, 1.0F);
                    AttributeFilter policy = BoxKt.boxPolicy(Alignments.DEFAULT_ALIGNMENT, false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its upper half into its
                    // lower half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                    UiNode.Companion.getClass();
                    ComposeNodeFactory factory = NodeSetters.factory;
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already at this position is reused. The setters that follow then write
                    // to whichever node this step produced.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ScopeDispatcher.setValue(composerImpl, policy, NodeSetters.setPolicy);
                    ScopeDispatcher.setValue(composerImpl, locals, NodeSetters.setLocals);
                    ScopeDispatcher.setHash(composerImpl, hash, NodeSetters.setKeyHash);
                    ScopeDispatcher.applyUpdate(composerImpl, NodeSetters.initNode);
                    ScopeDispatcher.setValue(composerImpl, materialized, NodeSetters.setModifier);
                    Modifier textModifier = BoxAlign.align(modifierCompanion, Alignments.TEXT_ALIGNMENT);
                    // The text is emitted first inside the box, with changed flags 0, so the badge
                    // below is drawn after it.
                    ResultUtils.descriptionText(this.contentDescription, this.title, this.subtitle, textModifier, composerImpl, 0);
                    // Null and non-null counts open groups with different keys. When badgeCount
                    // switches between null and a value, the composer therefore sees a different
                    // group rather than mismatched contents.
                    if (num == null) {
                        composerImpl.startReplaceableGroup(888673955);
                    } else {
                        composerImpl.startReplaceableGroup(888673956);
                        int count = num.intValue();
                        // A zero or negative count still opens a group, under its own key. This
                        // keeps the endReplaceableGroup call below balanced on every path.
                        if (count > 0) {
                            composerImpl.startReplaceableGroup(-781556226);
                            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            // The composer returns the ComposerEmpty sentinel only when nothing is
                            // stored yet. In that case isHighlightEnabled is called once and its
                            // Boolean is stored. No key is checked, so later recompositions reuse
                            // the stored value even if the Context changes.
                            Object remembered = composerImpl.rememberedValue();
                            if (remembered == ComposerEmpty.INSTANCE) {
                                remembered = app.net.ssl.ViewFinder.isHighlightEnabled(context);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            boolean highlighted = (Boolean) remembered;
                            Modifier badgeModifier = BoxAlign.align(modifierCompanion, Alignments.BADGE_ALIGNMENT);
                            long color;
                            // Each colour choice sits in its own group with its own key, so
                            // switching between primary and secondary swaps a group rather than
                            // altering one in place.
                            if (highlighted) {
                                composerImpl.startReplaceableGroup(-781227099);
                                color = app.ui.AppTheme.colors(composerImpl).primary;
                                composerImpl.endReplaceableGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-781135897);
                                color = app.ui.AppTheme.colors(composerImpl).secondary;
                                composerImpl.endReplaceableGroup(false);
                            }
                            // The badge gets the chosen colour as its colour, 0L as its
                            // background, and enabled true. The two trailing ints are passed as
                            // given.
                            d1_2.c(count, badgeModifier, color, 0L, true, composerImpl, 24576, 8);
                        } else {
                            composerImpl.startReplaceableGroup(-783249477);
                        }
                        // Closes whichever count group was opened above, the positive one or the
                        // empty one.
                        composerImpl.endReplaceableGroup(false);
                    }
                    composerImpl.endReplaceableGroup(false);
                    // Counting starts against ends, this last close, the only one given true,
                    // pairs with the startReusableNode call above. It leaves the composer's
                    // nesting balanced.
                    composerImpl.endReplaceableGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Builds the same node and text as kind 0. The badge has no Context lookup and no
            // remembered value, uses the accent colour on a secondary background, and is passed
            // enabled false.
            default: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                boxScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forced, changed)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier boxModifier = DimensionUnits.fillWidth(modifierCompanion, 1.0F);
                    AttributeFilter policy = BoxKt.boxPolicy(Alignments.DEFAULT_ALIGNMENT, false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                    UiNode.Companion.getClass();
                    ComposeNodeFactory factory = NodeSetters.factory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ScopeDispatcher.setValue(composerImpl, policy, NodeSetters.setPolicy);
                    ScopeDispatcher.setValue(composerImpl, locals, NodeSetters.setLocals);
                    ScopeDispatcher.setHash(composerImpl, hash, NodeSetters.setKeyHash);
                    ScopeDispatcher.applyUpdate(composerImpl, NodeSetters.initNode);
                    ScopeDispatcher.setValue(composerImpl, materialized, NodeSetters.setModifier);
                    Modifier textModifier = BoxAlign.align(modifierCompanion, Alignments.TEXT_ALIGNMENT);
                    ResultUtils.descriptionText(this.contentDescription, this.title, this.subtitle, textModifier, composerImpl, 0);
                    // These group keys differ from kind 0's, so the two kinds never share group
                    // identities.
                    if (num == null) {
                        composerImpl.startReplaceableGroup(1818225155);
                    } else {
                        composerImpl.startReplaceableGroup(1818225156);
                        int count = num.intValue();
                        if (count > 0) {
                            composerImpl.startReplaceableGroup(-899548406);
                            Modifier badgeModifier = BoxAlign.align(modifierCompanion, Alignments.BADGE_ALIGNMENT);
                            // colors is called twice, once for the secondary background here and
                            // once for the accent colour in the call below.
                            long secondary = app.ui.AppTheme.colors(composerImpl).secondary;
                            d1_2.c(count, badgeModifier, app.ui.AppTheme.colors(composerImpl).accent, secondary, false, composerImpl, 0, 16);
                        } else {
                            composerImpl.startReplaceableGroup(-902587243);
                        }
                        composerImpl.endReplaceableGroup(false);
                    }
                    composerImpl.endReplaceableGroup(false);
                    composerImpl.endReplaceableGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
