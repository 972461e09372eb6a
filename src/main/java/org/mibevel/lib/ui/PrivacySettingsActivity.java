/*
 * Shows privacy toggles as Compose content. onCreate passes a PrivacySettingsContent to
 * setContent, and renderContent builds a scrolling, padded column of switch items. The analytics
 * switch is always shown; its MutableState is seeded from the boolean "pref_usage_tracking" in the
 * "analytics" preferences, and its listener is a TrackingToggleHandler of kind 0. A second switch
 * for "pref_ad_tracking", with handler kind 1, appears only when the R.bool.is_impulse_app
 * resource is false. The preference values and the resource flag are read only when L() returns
 * the m_2.a marker, so later passes reuse the stored values.
 */
package org.mibevel.lib.ui;

import app.ui.ComposableRestart;

import android.os.Bundle;

import app.contest.ui.ComposeLabelsKt;

import app.net.ssl.ViewFinder;

import d0.h_2;
import androidx.compose.foundation.layout.PaddingValues;
import d0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;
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

import kotlin.jvm.functions.Function1;

import app.ui.screens.BannerAdActivity;
import app.ui.screens.PrivacySettingsContent;
import app.ui.screens.TrackingToggleHandler;

import x.o_2;

public class PrivacySettingsActivity extends BannerAdActivity {

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      PrivacySettingsContent content = new PrivacySettingsContent(this, 0);
      androidx.activity.compose.ComponentActivityKt.setContent(
         this, null,
         new n1.d_2(
            875764455,
            content,
            true
         )
      );
   }

   /**
    * The slots are mask 6 for modifier, 0x30 for paddings and 0x180 for this, and the caller's
    * changed value is what the restart at the end keeps.
    */
   public final void renderContent(
      int changed,
      PaddingValues paddings,
      Composer composer,
      Modifier modifier
   ) {
      s_2 $composer = s_2.of(composer);
      $composer.a0(-1128602234);

      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = ($composer.f(modifier) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         $dirty |= $composer.f(paddings) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         $dirty |= $composer.h(this) ? 256 : 128;
      }

      // This is skipped only when $dirty & 0x93 equals 146, meaning all three slots are at their
      // low value and bit 0 is clear.
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         Modifier scrollModifier = o_2.p(
            modifier,
            o_2.o($composer),
            true
         );
         Modifier contentModifier = d0.d_2.v(scrollModifier, paddings);
         MeasurePolicy columnPolicy = t_2.a(
            h_2.c,
            c_2.s,
            $composer,
            0
         );

         // Emit scrollable column content
         long compoundKey = $composer.getCompositeKeyHashCode();
         // The operands are swapped compared with the other screens, but XOR gives the same int;
         // for example, 0x0000000100000002 gives 3.
         int key = (int) (compoundKey >>> 32 ^ compoundKey);
         CompositionLocalMap map = $composer.l();
         Modifier resolved = a_2.c($composer, contentModifier);

         Function0 create = g_2.b;
         $composer.c0();

         if ($composer.getInserting()) {
            $composer.k(create);
         } else {
            $composer.m0();
         }

         f1.t_2.D($composer, columnPolicy, g_2.f);
         f1.t_2.D($composer, map, g_2.e);
         f1.t_2.t($composer, key, g_2.g);
         f1.t_2.z($composer, g_2.h);
         f1.t_2.D($composer, resolved, g_2.d);

         // Analytics toggle
         Object analyticsStateCandidate = $composer.L();
         java.lang.Object empty = m_2.a;
         // The preference is read only when nothing is stored yet, so a later change to
         // "pref_usage_tracking" made elsewhere is not picked up by a stored state; a missing key
         // counts as false.
         if (analyticsStateCandidate == empty) {
            analyticsStateCandidate = f1.t_2.w(
               ViewFinder.sharedPreferences(
                  this,
                  "analytics"
               ).getBoolean("pref_usage_tracking", false)
            );
            $composer.j0(analyticsStateCandidate);
         }
         MutableState analyticsState = (MutableState) analyticsStateCandidate;

         String analyticsTitle = e8.u_2.Y($composer, R.string.PrivacySettingAnalytics);
         String analyticsDesc = e8.u_2.Y($composer, R.string.PrivacySettingAnalyticsDescription);
         // The checked flag is read from the state on every pass, so writes to analyticsState show
         // up in the switch.
         boolean analyticsChecked = (Boolean) analyticsState.getValue();

         boolean analyticsListenerInvalid = $composer.h(this);
         Object analyticsListenerRef = $composer.L();
         // The handler holds this activity and the same state object; it is rebuilt when h(this)
         // is true and is otherwise reused.
         if (analyticsListenerInvalid || analyticsListenerRef == empty) {
            analyticsListenerRef = new TrackingToggleHandler(this, analyticsState, 0);
            $composer.j0(analyticsListenerRef);
         }

         ComposeLabelsKt.ListSettingSwitchItem(
            analyticsTitle,
            null,
            null,
            analyticsDesc,
            null,
            false,
            (Function1) analyticsListenerRef,
            analyticsChecked,
            0.0F,
            0L,
            $composer,
            0,
            822
         );

         Object isImpulseInitial = $composer.L();
         // The resource flag is read once and stored, and it decides on every later pass whether
         // the ad switch is emitted.
         if (isImpulseInitial == empty) {
            isImpulseInitial = getResources().getBoolean(R.bool.is_impulse_app);
            $composer.j0(isImpulseInitial);
         }

         // Ad tracking toggle, not shown in the impulse app
         if (!(Boolean) isImpulseInitial) {
            // Each branch calls Y with its own key, and both branches are followed by the single
            // p(false) below.
            $composer.Y(-947744383);

            Object adStateCandidate = $composer.L();
            if (adStateCandidate == empty) {
               // The ad switch uses the same seeding rule as analytics, with its own
               // "pref_ad_tracking" key and false as the default.
               adStateCandidate = f1.t_2.w(
                  ViewFinder.sharedPreferences(this, "analytics").getBoolean("pref_ad_tracking", false)
               );
               $composer.j0(adStateCandidate);
            }
            MutableState adState = (MutableState) adStateCandidate;

            String adTitle = e8.u_2.Y($composer, R.string.PrivacySettingAds);
            String adDesc = e8.u_2.Y($composer, R.string.PrivacySettingAdsDescription);
            boolean adChecked = (Boolean) adState.getValue();

            boolean adListenerInvalid = $composer.h(this);
            Object adListener = $composer.L();
            if (adListenerInvalid || adListener == empty) {
               // The kind 1 handler receives adState, so the two switches each write to their own
               // state.
               adListener = new TrackingToggleHandler(this, adState, 1);
               $composer.j0(adListener);
            }

            ComposeLabelsKt.ListSettingSwitchItem(
               adTitle,
               null,
               null,
               adDesc,
               null,
               false,
               (Function1) adListener,
               adChecked,
               0.0F,
               0L,
               $composer,
               0,
               822
            );
         } else {
            $composer.Y(-951147098);
         }

         // p(false) comes after whichever Y branch ran, and p(true) comes after the column begun
         // with c0.
         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.R();
      }

      y1_2 scope = $composer.r();
      if (scope != null) {
         // The restart keeps the original changed value along with this, modifier, paddings and
         // the integer 20.
         scope.d = new ComposableRestart(
            this,
            modifier,
            paddings,
            changed,
            20
         );
      }
   }
}
