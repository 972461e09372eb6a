/*
 * Dispatches one three-argument callback on an integer tag to five Compose jobs: an empty
 * composable body, a wrapper around ScopedContent, a dot drawn in a DrawScope, and two jobs that
 * emit a layout node by hand. Both node jobs follow the same order: start a reusable node, create
 * it on first insertion or reuse it, then set the measure policy, composition locals, key hash and
 * modifier, emit the children, and end the node. For composable tags the second argument is the
 * Composer and the third holds the changed flags as a Number. The drawing tag instead takes a
 * scope, a center and a color.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import screens.ScreenContent

/**
 * Shared three-argument lambda, selected by [`$tag`]:
 * - 0: empty row content
 * - 1: [ScopedContent] for a [ContentScope]
 * - 2: draws a dot of [DotDefaults.size]
 * - 3: box showing a remembered, initially empty content
 * - else: row with cleared semantics, a spacer and [ScreenContent.trailing]
 */
class ScreenLambda2(val `$tag`: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects tag 3, the box whose content comes from remembered state.
     */
    constructor(marker: Long) : this(3)

    companion object {
        // Tags 0 to 2 keep no per-use state, so one shared instance of each is exposed as a static
        // field.
        @JvmField
        val emptyRowContent = ScreenLambda2(0)

        @JvmField
        val scopedContent = ScreenLambda2(1)

        @JvmField
        val drawDot = ScreenLambda2(2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$tag`) {
            0 -> {
                val composer = p2 as Composer
                // The skip check below passes false as its first argument only when the bits under
                // 0x11 read exactly 16. For example, 17 gives true, while 16 gives false, and the
                // composer may then skip to the group end.
                val changed = (p3 as Number).toInt()
                // Nothing to emit, only skipping is handled
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the bits under 6 unset, this asks whether the scope changed
                // and records 4 or 2. For example, changed 16 with an unchanged scope becomes 18,
                // and 18 and 0x13 is 18, so the first argument below is false.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the bits under 0xe are forwarded, and every other parameter is passed
                    // as null or 0.
                    ScopedContent(scope, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val drawScope = p1 as DrawScope
                val center = p2 as Offset
                val color = p3 as Color
                // The radius is half the size in pixels; a size of 8.dp at density 2 gives 16 px
                // and a radius of 8.
                drawScope.drawCircle(color, with(drawScope) { DotDefaults.size.toPx() } / 2.0f, center)
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-1218863531)
                composer.endReplaceGroup()
                // The content state is created once per composition position and reused on
                // recomposition; it starts as null.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf<Function2<Composer, Int, Unit>?>(null)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val content = remembered as MutableState<Function2<Composer, Int, Unit>?>
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is applied to the node only on first insertion, or when it differs
                // from the hash remembered last time.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                val value = content.value
                // Null content opens an empty group; otherwise the content is invoked inside a
                // group with its own key, so the two cases keep separate slot groups.
                if (value == null) {
                    composer.startReplaceGroup(-2101783313)
                } else {
                    composer.startReplaceGroup(-344894126)
                    value.invoke(composer, 0)
                }
                composer.endReplaceGroup()
                // Children must be emitted before endNode so they attach to this box.
                composer.endNode()
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                var properties = composer.rememberedValue()
                // The semantics lambda is remembered, so clearAndSetSemantics gets the same
                // instance on every recomposition.
                if (properties === Composer.Empty) {
                    properties = RowSemantics(2)
                    composer.updateRememberedValue(properties)
                }
                // Clearing semantics hides whatever the spacer and the trailing content expose;
                // only what RowSemantics sets remains.
                @Suppress("UNCHECKED_CAST")
                val rowModifier = Modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // The children are, in order, a fixed-width spacer and then the trailing content,
                // placed left to right from the top.
                Spacer(Modifier.width(RowSpacing.gap), composer, 0)
                ScreenContent.trailing.invoke(composer, 0)
                composer.endNode()
                return Unit
            }
        }
    }
}
