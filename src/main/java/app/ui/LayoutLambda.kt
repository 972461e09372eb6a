/*
 * Emits one composable box whose modifier and child alignment are chosen from an integer kind. The
 * single invoke call runs the same sequence in every branch. It decides from the changed flags
 * whether to run or skip, then captures the composite key hash and local map and materializes the
 * modifier. Next it starts or reuses the node and pushes measure policy, local map, key hash and
 * modifier into it. Finally it runs block inside the node and closes it. Only three things vary
 * between kinds: the modifier, the alignment, and the flag passed to BoxKt.measurePolicy.
 */
package app.ui

import app.checks.Preconditions
import app.compat.CompositeKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.layout.BoxKt
import app.layout.Modifiers
import app.layout.SizeModifiers
import app.layout.WeightModifier
import app.measure.LayoutIds
import app.node.NodeSetters
import androidx.compose.runtime.Composer
import app.state.ComposerImpl
import app.state.ScopeDispatcher
import app.ui3.ColumnAlignments
import androidx.compose.ui.Modifier
import app.ui3.ModifierMaterializer

/**
 * Emits a box around [block]; the box modifier and alignment depend on [kind].
 */
class LayoutLambda(val kind: Int, val block: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch reads p1 as the composer and p2 as the changed-flags bitmask, builds one box
     * node around block, and returns Unit. kind only picks the modifier and
     * alignment, and any kind outside 0 to 9 falls to the layout-id branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 4 and 6 share a branch, as do 5 and 7, and those two branches have identical
        // bodies, so all four kinds give the same plain top-start box. Kind 3 differs from them
        // only by centering its children.
        when (kind) {
            0 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                // The flag must be a Number; any other boxed type fails this cast before anything
                // is emitted.
                val changed = (p2 as Number).toInt()
                // Only the low two bits of changed are read. For example, changed 3 gives
                // shouldExecute(1, true), changed 2 gives (0, false), and changed 0 gives (0,
                // true).
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Size is applied first and the align modifier wraps the sized one, so the box
                    // is sized to Dimens.boxSize and then given centerVertically.
                    val boxModifier = Modifiers.align(SizeModifiers.size(Modifier, Dimens.boxSize), ColumnAlignments.centerVertically)
                    // Children are placed from the top-start corner. The second argument is false
                    // here and in every kind except the fallback branch.
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    // The key hash is captured before the node is opened. Further down it is
                    // compared against rememberedValue to decide whether the node's stored key
                    // hash must be rewritten.
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    // The local map read here at call time is what the NodeSetters.setLocalMap
                    // update stores on the node below.
                    val density = composer.currentLocalMap()
                    // The modifier is materialized against the composer before the node is opened,
                    // and the result, not boxModifier itself, is what the node receives.
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    // This opens the node that the following createNode or useNode and every
                    // ScopeDispatcher.update call act on. These steps must stay between this call
                    // and endNode.
                    composer.startReusableNode()
                    // On first composition a new node is built from NodeSetters.factory; on
                    // recomposition the existing node is reused. The updates below run in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    // The key hash is rewritten only when the node is new or the remembered value
                    // differs from the hash captured above. An unchanged hash on recomposition
                    // skips this update.
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    // The materialized modifier is the last property set on the node, after the
                    // measure policy, local map and key hash.
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    // block runs after the node is opened and before endNode, so anything it emits
                    // becomes content of this box. It always receives 0 as its changed flags,
                    // whatever p2 was.
                    this.block.invoke(composer, 0)
                    // This closes the node opened by startReusableNode. Both calls happen only on
                    // the executing path, so the skip path neither opens nor closes a node.
                    composer.endNode(true)
                } else {
                    // When shouldExecute returns false, nothing is emitted, block is not run, and
                    // the composer jumps to the end of the current group.
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            1 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // The weight modifier with its false flag is innermost, then the size
                    // Dimens.weightedBoxSize, then the same vertical centering as kind 0. So this
                    // box combines a weight with a fixed size.
                    val boxModifier = Modifiers.align(SizeModifiers.size(WeightModifier(1.0f, false), Dimens.weightedBoxSize), ColumnAlignments.centerVertically)
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            2 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val f2 = 1.0f
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // Unlike kind 1, the weight modifier stands alone with its flag set to true,
                    // and no size or alignment is added around it.
                    val boxModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f2, true)
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            3 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val boxModifier = Modifier
                    // This is the only branch whose measure policy uses ColumnAlignments.center
                    // instead of topStart; the modifier is the bare Modifier.
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.center, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // Kinds 4 and 6 add nothing beyond the bare Modifier and top-start children, so the
            // box's appearance comes entirely from block.
            4, 6 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val boxModifier = Modifier
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // This produces the same output as the 4 and 6 branch. The two branches are separate,
            // so an edit meant for all four kinds has to be made in both.
            5, 7 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val boxModifier = Modifier
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            8 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The box is shifted by Appearance.inset through SizeModifiers.offset. Kind 9
                    // applies the negated inset, so these two kinds move their content by the same
                    // amount in opposite directions.
                    val boxModifier = SizeModifiers.offset(Modifier, Appearance.inset)
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            9 -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // This mirrors kind 8: an inset of 4 there would become an offset of -4 here,
                    // with everything else identical.
                    val boxModifier = SizeModifiers.offset(Modifier, -Appearance.inset)
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, false)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                val composer = app.state.ComposerImpl.of((p1 as Composer))
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The box is tagged with the layout id string Container, so code measuring the
                    // parent can match it by that id. No size, weight or offset is added.
                    val boxModifier = LayoutIds.layoutId(Modifier, "Container")
                    // This is the only branch that passes true as the second argument of
                    // BoxKt.measurePolicy; every other kind passes false.
                    val boxMeasurePolicy = BoxKt.measurePolicy(ColumnAlignments.topStart, true)
                    val buildSettings = ScopeDispatcher.compositeKeyHash(composer)
                    val density = composer.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory)
                    } else {
                        composer.useNode()
                    }
                    ScopeDispatcher.update(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    ScopeDispatcher.update(composer, density, NodeSetters.setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buildSettings) {
                        CompositeKeys.updateKeyHash(buildSettings, composer, buildSettings, NodeSetters.setKeyHash)
                    }
                    ScopeDispatcher.update(composer, composed, NodeSetters.setModifier)
                    this.block.invoke(composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
