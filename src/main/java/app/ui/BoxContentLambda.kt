/*
 * Renders a composable whose modifier chain is built from the captured values and whose node then
 * hosts `$content`. `$tint` and `$tonalElevation` give a color, `$shadowElevation` is turned into
 * pixels through the current Density, and both feed `a1.sc_2.d` together with `$textStyle` and
 * `$border`. The result is wrapped by `k0.c_2.a` together with `$clip`, `$shape`, an indication,
 * the `$assignOwnership` flag and `$onClick`. The composer then inserts or reuses a node, records
 * the measure policy, the locals, the key hash and the modifier, and composes `$content` last.
 */
package app.ui

import androidx.compose.runtime.Composer

class ContentLambda(
  val `$modifier`: androidx.compose.ui.Modifier,
  val `$textStyle`: androidx.compose.ui.graphics.Shape,
  val `$tint`: Long,
  val `$tonalElevation`: Float,
  val `$border`: x.v_2,
  val `$clip`: Boolean,
  val `$shape`: androidx.compose.foundation.interaction.MutableInteractionSource,
  val `$assignOwnership`: Boolean,
  val `$onClick`: kotlin.jvm.functions.Function0,
  val `$shadowElevation`: Float,
  val `$content`: n1.d_2
) : kotlin.jvm.functions.Function2 {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val flags = (p2 as Number).toInt()
    // With flags 2 `changed` is false and `forced` is 0; with flags 3 both become set. Both are
    // passed to `composerImpl.O`.
    val changed = (flags and 3) != 2
    val forced = flags and 1
    val composerImpl = f1.s_2.of(composer)
    // When O returns false the body is skipped and only composerImpl.R() runs.
    if (composerImpl.O(forced, changed)) {
      a1.d7_2.a
      val modifier = this.`$modifier`.h(a1.o7_2.b)
      val color = a1.sc_2.e(this.`$tint`, this.`$tonalElevation`, composerImpl)
      val density = composerImpl.j(u2.k1_2.h)
      val shadowElevation = this.`$shadowElevation`
      val shadowPx = (density as androidx.compose.ui.unit.Density).b0(shadowElevation)
      val surfaceModifier = a1.sc_2.d(modifier, this.`$textStyle`, color, this.`$border`, shadowPx)
      val indication = a1.a9_2.a(0.0F, false, 7)
      val enabled = this.`$assignOwnership`
      val onClick = this.`$onClick`
      val clickableModifier = b1.m0_2.j(k0.c_2.a(surfaceModifier, this.`$clip`, this.`$shape`, indication, enabled, null, onClick))
      val measurePolicy = d0.o_2.d(u1.c_2.a, true)
      val compositeKeyHash = f1.t_2.r(composerImpl)
      val localMap = composerImpl.l()
      val materializedModifier = u1.a_2.c(composerImpl, clickableModifier)
      val nodeConstructor = t2.g_2.b
      // On first composition `nodeConstructor` goes to `composerImpl.k`; on recomposition `m0`
      // runs instead.
      composerImpl.c0()
      if (composerImpl.inserting) {
        composerImpl.k(nodeConstructor)
      } else {
        composerImpl.m0()
      }
      f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f)
      f1.t_2.D(composerImpl, localMap, t2.g_2.e)
      val setCompositeKeyHash = t2.g_2.g
      // The key hash is written only on insert or when the stored slot differs, so an unchanged
      // reused node skips the write.
      if (composerImpl.inserting || composerImpl.L() != compositeKeyHash) {
        v6.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d)
      // `$content` runs after every node property is set, so it composes inside this node.
      com.google.protobuf.a_2.K(0, this.`$content`, composerImpl, true)
    } else {
      composerImpl.R()
    }
    return hb.y_2.a
  }
}
