/*
 * Shows a privacy screen as Compose content. onCreate passes a PrivacyScreenLambda to setContent,
 * and renderContent builds a scrolling column padded by the given insets. The column holds two
 * clickable labeled entries, privacy policy and privacy settings, whose actions are PrivacyActions
 * of kinds 1 and 2 kept by the composer between passes. renderContent folds modifier, paddings and
 * this into $dirty slots, runs its body only when O allows it, and attaches a ComposableRestart
 * with its original arguments.
 */
package org.mibevel.lib.ui;

import app.ui.ComposableRestart;

import android.os.Bundle;

import app.contest.ui.ComposeLabelsKt;

import d0.h_2;
import androidx.compose.foundation.layout.PaddingValues;
import d0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.state.m_2;
import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.y1_2;

import androidx.compose.runtime.CompositionLocalMap;

import org.mibevel.R;

import kotlin.jvm.functions.Function0;
import t2.g_2;

import u1.a_2;
import u1.c_2;
import androidx.compose.ui.Modifier;

import app.ui.screens.BannerAdActivity;
import app.ui.screens.PrivacyActions;
import app.ui.screens.PrivacyScreenLambda;

import x.o_2;

public class PrivacyActivity extends BannerAdActivity {

   /**
    * The slots are the same as in the other screens: mask 6 for modifier, 0x30 for paddings and
    * 0x180 for this, each set to its high value (4, 32, 256) when f or h is true and to its low
    * value (2, 16, 128) otherwise.
    */
   public final void renderContent(int $changed, PaddingValues paddings, Composer $composer, Modifier modifier) {
      s_2 $composer2 = s_2.of($composer);
      $composer2.a0(1729350884);

      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.f(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.f(paddings) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.h(this) ? 256 : 128;
      }

      // The second argument is false only when $dirty & 0x93 equals 146, meaning every slot is at
      // its low value and bit 0 is clear.
      if ($composer2.O($dirty & 1, ($dirty & 0x93) != 146)) {
         // The paddings go on after the o_2.p wrapper, and that order decides which of the two
         // wraps the other.
         Modifier paddedScrollModifier = d0.d_2.v(
            o_2.p(
               modifier,
               o_2.o($composer2),
               true
            ),
            paddings
         );

         MeasurePolicy columnPolicy = t_2.a(
            h_2.c,
            c_2.s,
            $composer2,
            0
         );

         long compoundKey = $composer2.getCompositeKeyHashCode();
         // XORing the high 32 bits into the low ones folds the key to an int; for example,
         // 0x0000000100000002 gives 3.
         int compoundHash$iv$iv = (int) (compoundKey ^ compoundKey >>> 32);
         CompositionLocalMap map$iv$iv = $composer2.l();
         Modifier materialize$iv$iv = a_2.c($composer2, paddedScrollModifier);
         Function0 factory$iv$iv = g_2.b;

         // Emit the scrollable column node
         $composer2.c0();
         if ($composer2.getInserting()) {
            $composer2.k(factory$iv$iv);
         } else {
            $composer2.m0();
         }

         f1.t_2.D($composer2, columnPolicy, g_2.f);
         f1.t_2.D($composer2, map$iv$iv, g_2.e);
         f1.t_2.t($composer2, compoundHash$iv$iv, g_2.g);
         f1.t_2.z($composer2, g_2.h);
         f1.t_2.D($composer2, materialize$iv$iv, g_2.d);

         String privacyPolicyLabel = e8.u_2.Y($composer2, R.string.SettingsAppInfoPrivacyPolicy);
         boolean changed1 = $composer2.h(this);
         Object rememberedValue = $composer2.L();
         java.lang.Object empty = m_2.a;

         // The action is rebuilt only when h(this) is true or L() returned the m_2.a marker;
         // otherwise the stored PrivacyActions is reused.
         if (changed1 || rememberedValue == empty) {
            rememberedValue = new PrivacyActions(this, 1);
            $composer2.j0(rememberedValue);
         }

         kotlin.jvm.functions.Function0 onPrivacyPolicy = (kotlin.jvm.functions.Function0) rememberedValue;
         Modifier.Companion modifierCompanion = Modifier.Companion;

         ComposeLabelsKt.drawLabeledIcon(
            o_2.j(modifierCompanion, false, null, null, onPrivacyPolicy, 15),
            privacyPolicyLabel,
            null,
            null,
            null,
            false,
            0L,
            0.0F,
            $composer2,
            0,
            508
         );

         String privacySettingsLabel = e8.u_2.Y($composer2, R.string.PrivacySettings);
         boolean invalid$iv$iv = $composer2.h(this);
         Object rememberedValue$iv$iv = $composer2.L();

         // The same rule applies here, with kind 2 for the privacy settings entry.
         if (invalid$iv$iv || rememberedValue$iv$iv == empty) {
            rememberedValue$iv$iv = new PrivacyActions(this, 2);
            $composer2.j0(rememberedValue$iv$iv);
         }

         ComposeLabelsKt.drawLabeledIcon(
            o_2.j(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue$iv$iv, 15),
            privacySettingsLabel,
            null,
            null,
            null,
            false,
            0L,
            0.0F,
            $composer2,
            0,
            508
         );

         $composer2.p(true);
      } else {
         $composer2.R();
      }

      y1_2 endRestart = $composer2.r();
      if (endRestart != null) {
         // The restart receives the untouched $changed and the integer 19, which are the same
         // arguments the method was called with.
         endRestart.d = new ComposableRestart(
            this,
            modifier,
            paddings,
            $changed,
            19
         );
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      PrivacyScreenLambda content = new PrivacyScreenLambda(this, 0);
      // setContent gets a null parent composition, with the content wrapped in an n1.d_2 under a
      // fixed key.
      androidx.activity.compose.ComponentActivityKt.setContent(
         this, null,
         new n1.d_2(
            -1915937273,
            content,
            true
         )
      );
   }
}
