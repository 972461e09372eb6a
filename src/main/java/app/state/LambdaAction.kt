/*
 * Packs four unrelated callbacks into one function object, and variant chooses which one runs on
 * invoke. Variant 0 prunes a scope's tracked instances whose recorded token is stale. Variant 1
 * and the default variant place content at a scroll-dependent offset, and variant 2 applies a
 * slider value to the media volume. The owner, argument and input values are cast per variant, so
 * they must hold the types that branch expects. Depending on the branch, index is a token, an
 * arranger input, a volume cap or a scroll limit.
 */
package app.state

import android.media.AudioManager
import app.collection.ObjectSet
import app.geometry.CursorBounds
import app.gestures.ScrollOrientation
import app.utils.Constraints
import app.utils.ContentResolver2
import app.utils.MathUtils
import app.utils.Measurement2
import app.utils.Measurer
import app.utils.ResultUtils
import app.utils.Scope
import app.utils.ScrollState
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity

class LambdaAction : Function1<Any?, Unit> {
    @JvmField
    val variant: Int
    @JvmField
    val owner: Any?
    @JvmField
    val index: Int
    @JvmField
    val argument: Any?

    constructor(owner: ContentResolver2, argument: Constraints, index: Int) {
        this.variant = 1
        this.owner = owner
        this.argument = argument
        this.index = index
    }

    constructor(owner: Any?, index: Int, variant: Int, argument: Any?) {
        this.variant = variant
        this.owner = owner
        this.index = index
        this.argument = argument
    }

    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val scope = owner as ScopeUpdateScope
                val instances = argument as ObjectSet
                val composition = input as Reply
                // Prunes only when the scope's token still equals this callback's index and its
                // tracked set is the one captured; otherwise the callback does nothing.
                if (scope.currentToken == index && instances == scope.trackedInstances && composition is RoutingModeMapping) {
                    // Walks the map's metadata words, eight slots each, visiting only occupied slots
                    val metadata = instances.metadata
                    val i = metadata.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = metadata[i1]
                            // Skips words with no occupied slot; inside a word, a low byte below
                            // 128 marks an occupied slot.
                            if ((l.inv() shl 7 and l and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Every word except the last visits 8 slots; for the last, i1
                                // equals i, (0).inv() ushr 31 is 1, so it visits 7 and the loop
                                // returns after it.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((l and 0xffL) < 128L) {
                                        // Slot index is the word number times eight plus the
                                        // position, e.g. word 2, slot 3 gives 19.
                                        val i4 = (i1 shl 3) + i3
                                        val instance = instances.keys[i4]
                                        // An entry whose recorded token differs from index is
                                        // stale, so its observation by this scope is dropped.
                                        val removed = if (instances.values[i4] != index) 1 else 0
                                        if (removed != 0) {
                                            val mapping = composition as RoutingModeMapping
                                            val observations = mapping.observations
                                            ResultUtils.remove(observations, instance, scope)
                                            if (instance is ObjectKey) {
                                                // The derived-state link is dropped only once no
                                                // observation of the key remains.
                                                if (!observations.contains(instance)) {
                                                    ResultUtils.remove(mapping.derivedStates, instance)
                                                }
                                                val dependencies = scope.trackedStates
                                                if (dependencies != null) {
                                                    dependencies.remove(instance)
                                                }
                                            }
                                        }
                                        if (removed != 0) {
                                            // The slot is removed only after its observations are
                                            // cleared, while keys and values still hold it.
                                            instances.removeValueAt(i4)
                                        }
                                    }
                                    l = l shr 8
                                }
                                if (i2 != 8) {
                                    return
                                }
                            }
                            if (i1 == i) {
                                return
                            }
                            i1++
                        }
                    }
                }
                return
            }
            1 -> {
                val resolver = owner as ContentResolver2
                val constraints = argument as Constraints
                val scope = input as Scope
                val pass = resolver.pass
                val arranger = resolver.arranger
                val direction = resolver.direction
                val measurement = resolver.measurement.invoke() as Measurement2?
                val bounds: CursorBounds = Measurer.computeCursorBounds(scope, pass, direction, measurement?.result, false, constraints.width)
                arranger.update(ScrollOrientation.Vertical, bounds, index, constraints.height)
                // Content is shifted up by the arranger's rounded offset, e.g. an offset of 12.6
                // places it at y -13.
                Scope.place(scope, constraints, 0, Math.round(-arranger.offset.floatValue()))
                return
            }
            2 -> {
                val activity = owner as SettingsInstructionsActivity
                val volume = argument as VolumeModel
                val floatValue = input as Float
                volume.updateFloatValue(floatValue)
                val observer = activity.audioVolumeObserver
                val audioManager: AudioManager = observer.audioManager
                // The rounded slider value is capped at index, e.g. 7.6 with index 15 sets 8, and
                // with index 5 sets 5.
                val min = Math.min(MathUtils.roundToInt(volume.floatValue()), index)
                // Volume is written only when it differs from the current stream volume.
                if (audioManager.getStreamVolume(3) != min) {
                    audioManager.setStreamVolume(3, min, 4)
                }
                return
            }
            else -> {
                val node = owner as ScrollState
                val constraints = argument as Constraints
                val scope = input as Scope
                var scroll = node.scrollerState.offsetState.intValue()
                // Negative scroll is treated as zero.
                if (scroll < 0) {
                    scroll = 0
                }
                // Scroll is clamped into 0..index and negated, e.g. 150 with index 100 gives -100;
                // reversed, it counts from the end, e.g. 30 with index 100 gives -70.
                val clamped = if (scroll <= index) scroll else index
                val offset = if (node.reverseScrolling) clamped - index else -clamped
                val vertical = node.isVertical
                val x = if (vertical) 0 else offset
                val y = if (!vertical) 0 else offset
                // The frame-of-reference flag is on only for this placement call and is reset
                // right after it.
                scope.frameOfReferencePlacement = true
                Scope.placeRelative(scope, constraints, x, y)
                scope.frameOfReferencePlacement = false
                return
            }
        }
    }
}
