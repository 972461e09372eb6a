/*
 * Draws a two-state toggle composable. RouteOverlay fills in defaults for modifier, enabled and
 * colors, remembers one interaction source, attaches toggle behavior only when a callback is
 * given, and passes everything to Track. Track draws a bordered, filled track box with a handle
 * box inside it, and picks colors from the enabled and checked states. Both composables record
 * per-parameter change bits in 3-bit groups and run their body only when the composer's O check
 * allows. Both also register a restart lambda that calls them again with the same arguments and
 * changed or 1. Colors come from the caller only on that restart path; otherwise they are taken
 * from a zc_2 cached on the ColorScheme.
 */
package app.ui

import app.ui.a9_2
import androidx.compose.material3.ColorScheme
import app.ui.i1_2
import app.ui.o7_2
import app.ui.qd_2
import app.ui.wa_2
import app.ui.z8_2
import app.ui.zc_2
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.SnapSpec

/**
 * Only the companion has members: shared sizes, a snap animation spec and the two composables.
 */
abstract class RouteOverlay {

    companion object {
        @JvmField
        val handleSize: Float = d1.m0_2.p

        @JvmField
        val secondaryHandleSize: Float = d1.m0_2.z

        @JvmField
        val trackWidth: Float = d1.m0_2.w

        @JvmField
        val trackHeight: Float = d1.m0_2.t

        // Centers the handle vertically inside the track
        @JvmField
        val handlePadding: Float = (trackHeight - handleSize) / 2

        /**
         * A SnapSpec with delay 0 jumps straight to its target value.
         */
        @JvmField
        val animationSpec = SnapSpec<Any?>(0)

        /**
         * Bits in defaults mark parameters the caller left out: 4 for modifier and 0x10 for
         * enabled. changed carries the caller's per-parameter bits.
         */
        @JvmStatic
        @JvmName("drawRouteOverlay")
        fun RouteOverlay(
            checked: Boolean,
            onCheckedChange: kotlin.jvm.functions.Function1<Boolean, Unit>?,
            modifier: androidx.compose.ui.Modifier,
            enabled: Boolean,
            colors: zc_2?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val activeComposer = f1.s_2.of(composer)
            activeComposer.a0(-263339167)
            // If the caller's checked group (mask 6) is zero, the result of g(checked) sets 4 or
            // else 2; a caller-supplied group is kept. Each later parameter repeats this in its
            // own group.
            var dirty = if ((changed and 6) == 0) (if (activeComposer.g(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (activeComposer.h(onCheckedChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier is marked 0x180 without a comparison, because it is
                // replaced by Modifier below.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (activeComposer.f(modifier)) 256 else 128)
            }
            // The handle content slot is always empty
            var dirtyWithContent = dirty or 0xc00
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                // This starts from dirty, not dirtyWithContent, but 0x6c00 already contains 0xc00,
                // so the empty-content bits survive.
                dirtyWithContent = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirtyWithContent = dirtyWithContent or (if (activeComposer.g(enabled)) 16384 else 8192)
            }
            // The groups above 0x6000 get fixed bits: 0x10000 unless the caller set something in
            // 0x30000, and 0x180000 always.
            val dirtyAll = (if ((0x30000 and changed) == 0) dirtyWithContent or 0x10000 else dirtyWithContent) or 0x180000
            var currentEnabled = enabled
            val resolvedColors: zc_2?
            if (activeComposer.O(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                activeComposer.T()
                var toggleModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                val resolvedDirty: Int
                // Restart calls pass changed or 1, so when y() is also false the passed colors and
                // current values are kept and no defaults are recomputed.
                if ((changed and 1) != 0 && !activeComposer.y()) {
                    activeComposer.R()
                    resolvedDirty = dirtyAll and 0x70000.inv()
                    resolvedColors = colors
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = androidx.compose.ui.Modifier
                    }
                    // A defaulted enabled becomes true; an explicit value is kept.
                    val enabledValue = if (enabledDefault == 0) enabled else true
                    // Apart from the two b2.x_2.f values, each of the last eight color entries
                    // comes from a token color passed through b2.x_2.b with a second token, then
                    // combined with scheme.p by b2.f0_2.k.
                    val scheme = activeComposer.j(i1_2.a) as ColorScheme
                    val cachedColors = scheme.h0
                    val background = scheme.p
                    if (cachedColors == null) {
                        // Built once per color scheme and cached on it
                        resolvedColors = zc_2(
                            i1_2.b(scheme, d1.m0_2.o),
                            i1_2.b(scheme, d1.m0_2.r),
                            b2.x_2.f,
                            i1_2.b(scheme, d1.m0_2.q),
                            i1_2.b(scheme, d1.m0_2.y),
                            i1_2.b(scheme, d1.m0_2.B),
                            i1_2.b(scheme, d1.m0_2.x),
                            i1_2.b(scheme, d1.m0_2.A),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.a), d1.m0_2.b), background),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.e), d1.m0_2.f), background),
                            b2.x_2.f,
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.c), d1.m0_2.d), background),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.g), d1.m0_2.h), background),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.k), d1.m0_2.f), background),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.l), d1.m0_2.f), background),
                            b2.f0_2.k(b2.x_2.b(i1_2.b(scheme, d1.m0_2.i_2), d1.m0_2.j), background)
                        )
                        scheme.h0 = resolvedColors
                    } else {
                        resolvedColors = cachedColors
                    }
                    resolvedDirty = dirtyAll and 0x70000.inv()
                    currentEnabled = enabledValue
                }
                activeComposer.q()
                activeComposer.Y(1768604058)
                // When L() returns the f1.m_2.a marker, a new MutableInteractionSource is created
                // and handed to j0; otherwise the stored value is reused. The toggle modifier and
                // Track therefore share one source.
                var remembered = activeComposer.L()
                if (remembered === f1.m_2.a) {
                    remembered = androidx.compose.foundation.interaction.MutableInteractionSource()
                    activeComposer.j0(remembered)
                }
                val interactionSource = remembered as androidx.compose.foundation.interaction.MutableInteractionSource
                activeComposer.p(false)
                // Without a callback, toggleModifier stays the plain androidx.compose.ui.Modifier and no toggle
                // behavior is attached.
                if (onCheckedChange != null) {
                    toggleModifier = k0.c_2.b(o7_2.b, checked, interactionSource, currentEnabled, b3.j_2(2), onCheckedChange)
                }
                // The caller's modifier comes first, then the toggle modifier; the result is given
                // trackWidth and trackHeight.
                val trackModifier = d0.b2_2.k(d0.b2_2.u(currentModifier.then(toggleModifier), u1.c_2.e, 2), trackWidth, trackHeight)
                val handleShape = wa_2.b(d1.m0_2.m, activeComposer)
                // Track's changed is packed from resolvedDirty. Checked's bits 0x6 become 0x30,
                // enabled's 0x6000 become 0x180, and the empty-content group 0xc00 becomes 0x6000,
                // which is Track's null slot. Track's other groups stay zero, so Track computes
                // them itself.
                val shifted = resolvedDirty shl 3
                // resolvedColors is assigned on both paths above, so the non-null assertion holds
                // here.
                Track(
                    trackModifier,
                    checked,
                    currentEnabled,
                    resolvedColors!!,
                    interactionSource,
                    handleShape,
                    activeComposer,
                    (shifted and 0x70) or ((resolvedDirty shr 6) and 0x380) or (shifted and 0xe000)
                )
            } else {
                // When the body is skipped, the passed colors are kept for the restart lambda.
                activeComposer.R()
                resolvedColors = colors
            }
            // The lambda replays the call with the resolved modifier, enabled and colors, and with
            // changed or 1, so a restart takes the keep-passed-values path above.
            val scope = activeComposer.r()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    RouteOverlay(checked, onCheckedChange, currentModifier, currentEnabled, resolvedColors, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * changed uses one 3-bit group per parameter in declaration order, plus a 0x6000 group
         * filled by comparing null through h(null).
         */
        @JvmStatic
        fun Track(
            modifier: androidx.compose.ui.Modifier,
            checked: Boolean,
            enabled: Boolean,
            colors: zc_2,
            interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
            handleShape: androidx.compose.ui.graphics.Shape,
            composer: Composer,
            changed: Int
        ) {
            val activeComposer = f1.s_2.of(composer)
            activeComposer.a0(-670917213)
            var dirty = if ((changed and 6) == 0) (if (activeComposer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (activeComposer.g(checked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (activeComposer.g(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (activeComposer.f(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (activeComposer.h(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (activeComposer.f(interactionSource)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (activeComposer.f(handleShape)) 1048576 else 524288)
            }
            if (activeComposer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                // For example, enabled and checked picks colors.b for the track, colors.a for the
                // handle and colors.c for the border; disabled and unchecked picks n, m and o.
                val trackColor = if (enabled) (if (checked) colors.b else colors.f) else (if (checked) colors.j else colors.n)
                val handleColor = if (enabled) (if (checked) colors.a else colors.e) else (if (checked) colors.i else colors.m)
                val trackShape = wa_2.b(d1.m0_2.v, activeComposer)
                val borderColor = if (enabled) (if (checked) colors.c else colors.g) else (if (checked) colors.k else colors.o)
                // The border, of width d1.m0_2.u, is applied before the fill, and both use
                // trackShape.
                val trackModifier = x.o_2.f(x.o_2.g(modifier, d1.m0_2.u, borderColor, trackShape), trackColor, trackShape)
                val trackMeasurePolicy = d0.o_2.d(u1.c_2.a, false)
                val trackKey = f1.t_2.r(activeComposer)
                val trackLocals = activeComposer.l()
                val trackMaterialized = u1.a_2.c(activeComposer, trackModifier)
                val nodeFactory = t2.g_2.b
                // The node for the track box is set up here: inserting selects k(nodeFactory),
                // otherwise m0() is called. The measure policy, locals, composite key and
                // materialized modifier are then applied in that order.
                activeComposer.c0()
                if (activeComposer.inserting) {
                    activeComposer.k(nodeFactory)
                } else {
                    activeComposer.m0()
                }
                val setMeasurePolicy = t2.g_2.f
                f1.t_2.D(activeComposer, trackMeasurePolicy, setMeasurePolicy)
                val setLocals = t2.g_2.e
                f1.t_2.D(activeComposer, trackLocals, setLocals)
                val setCompositeKey = t2.g_2.g
                // The composite key is rewritten only when inserting or when L() differs from
                // trackKey.
                if (activeComposer.inserting || activeComposer.L() != trackKey) {
                    v6.a_2.y(trackKey, activeComposer, trackKey, setCompositeKey)
                }
                val setModifier = t2.g_2.d
                f1.t_2.D(activeComposer, trackMaterialized, setModifier)
                // The handle modifier starts from Modifier aligned with u1.c_2.d and adds qd_2,
                // driven by interactionSource, checked and a FastSpatial spec. It then applies
                // x.w0_2.a with the same source, and finally the handle color and shape.
                val handleModifier = x.o_2.f(
                    x.w0_2.a(
                        d0.s_2.a(androidx.compose.ui.Modifier, u1.c_2.d)
                            .then(qd_2(interactionSource, checked, z8_2.n(d1.x_2.FastSpatial, activeComposer))),
                        interactionSource,
                        a9_2.a(d1.m0_2.s / 2, false, 4)
                    ),
                    handleColor,
                    handleShape
                )
                val handleMeasurePolicy = d0.o_2.d(u1.c_2.e, false)
                val handleKey = f1.t_2.r(activeComposer)
                val handleLocals = activeComposer.l()
                val handleMaterialized = u1.a_2.c(activeComposer, handleModifier)
                // The handle node is opened while the track node is still open and goes through
                // the same steps and key check.
                activeComposer.c0()
                if (activeComposer.inserting) {
                    activeComposer.k(nodeFactory)
                } else {
                    activeComposer.m0()
                }
                f1.t_2.D(activeComposer, handleMeasurePolicy, setMeasurePolicy)
                f1.t_2.D(activeComposer, handleLocals, setLocals)
                if (activeComposer.inserting || activeComposer.L() != handleKey) {
                    v6.a_2.y(handleKey, activeComposer, handleKey, setCompositeKey)
                }
                f1.t_2.D(activeComposer, handleMaterialized, setModifier)
                // p(false) closes the group started by Y(1236071411), and the two p(true) calls
                // follow the two c0() calls, handle first and then track.
                activeComposer.Y(1236071411)
                activeComposer.p(false)
                activeComposer.p(true)
                activeComposer.p(true)
            } else {
                activeComposer.R()
            }
            // The restart lambda reuses every argument unchanged and passes changed or 1.
            val scope = activeComposer.r()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    Track(modifier, checked, enabled, colors, interactionSource, handleShape, nextComposer, changed or 1)
                }
            }
        }
    }
}
