/*
 * Shows an app info screen as Compose content. onCreate hands an AppInfoScreenLambda to
 * setContent, and renderContent lays out a scrolling column padded by the given insets. The column
 * holds two clickable labeled entries with AppInfoActions of kinds 1 and 2, which the composer
 * keeps across passes. Below them come a spacer sized from the theme's large spacing and two
 * renderInfoRow rows, one for the app version and one for the Android release. Both render methods
 * fold their arguments into a $dirty mask, run their body only when O allows it, and end by
 * attaching a ComposableRestart.
 */
package org.mibevel.lib.ui;

import androidx.compose.material3.Typography;
import app.ui.ComposableRestart;
import app.ui.ke;
import app.ui.pd_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.spacing.Spacing;
import app.spacing.SpacingKt;

import d0.b2_2;
import d0.h_2;
import androidx.compose.foundation.layout.PaddingValues;
import d0.t_2;
import d0.u1_2;
import androidx.compose.ui.layout.MeasurePolicy;


import app.common.RouteUtils;
import app.common.UnitFormatter;

import androidx.compose.runtime.ProvidableCompositionLocal;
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

import theme.AppTheme;

import app.ui.screens.AppInfoActions;
import app.ui.screens.AppInfoScreenLambda;
import app.ui.screens.BannerAdActivity;

import x.o_2;

import app.contest.ui.ComposeLabelsKt;

public class MoreAppInfoActivity extends BannerAdActivity {

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AppInfoScreenLambda content = new AppInfoScreenLambda(this, 0);
      // setContent receives a null parent composition and the content wrapped in an n1.d_2
      // together with a fixed integer key and true.
      androidx.activity.compose.ComponentActivityKt.setContent(this, null, new n1.d_2(-446093241, content, true));
   }

   /**
    * Each argument owns a two-bit slot in $changed: mask 6 for modifier, 0x30 for paddings and
    * 0x180 for this. A slot the caller leaves at zero is filled here with the high value (4, 32,
    * 256) when f or h returns true and the low value (2, 16, 128) otherwise, while a nonzero slot
    * is kept as given.
    */
   public final void renderContent(int $changed, PaddingValues paddings, Composer $composer, Modifier modifier) {
      s_2 $composer2 = s_2.of($composer);
      $composer2.a0(293612059);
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
      // Mask 0x93 keeps bit 0 and the low bit of each slot, so the second argument is false only
      // when the result is 146 (2 + 16 + 128). For example, $changed = 0 with f, f and h all false
      // gives $dirty = 146.
      if ($composer2.O($dirty & 1, ($dirty & 0x93) != 146)) {
         // The paddings are applied after the o_2.p step, so swapping these two calls changes
         // which one wraps the other.
         Modifier modifier2 = d0.d_2.v(o_2.p(modifier, o_2.o($composer2), true), paddings);
         MeasurePolicy columnPolicy = t_2.a(h_2.c, c_2.s, $composer2, 0);
         long compoundHashKey = $composer2.getCompositeKeyHashCode();
         // Folds the 64-bit key into an int by XORing its high half into its low half; for
         // example, 0x0000000100000002 becomes 3.
         int hash = (int) (compoundHashKey ^ compoundHashKey >>> 32);
         CompositionLocalMap currentCompositionLocalMap = $composer2.l();
         Modifier materializeModifier = a_2.c($composer2, modifier2);
         Function0 constructor = g_2.b;
         // Emit the scrollable column node
         $composer2.c0();
         if ($composer2.getInserting()) {
            $composer2.k(constructor);
         } else {
            $composer2.m0();
         }
         // These calls come after the k/m0 choice, so new and reused nodes alike receive the
         // policy, the local map, the folded hash and the materialized modifier, each paired with
         // its own g_2 field.
         f1.t_2.D($composer2, columnPolicy, g_2.f);
         f1.t_2.D($composer2, currentCompositionLocalMap, g_2.e);
         f1.t_2.t($composer2, hash, g_2.g);
         f1.t_2.z($composer2, g_2.h);
         f1.t_2.D($composer2, materializeModifier, g_2.d);
         String licenseNotes = e8.u_2.Y($composer2, R.string.SettingsAppInfoLicenseNotes);
         boolean invalid = $composer2.h(this);
         Object licenseNotesAction = $composer2.L();
         java.lang.Object empty = m_2.a;
         // A new kind-1 action is built and stored with j0 when h(this) is true or when L()
         // returned the m_2.a marker; otherwise the stored object is reused, so the click lambda
         // stays the same object across passes.
         if (invalid || licenseNotesAction == empty) {
            licenseNotesAction = new AppInfoActions(this, 1);
            $composer2.j0(licenseNotesAction);
         }
         kotlin.jvm.functions.Function0 onLicenseNotes = (kotlin.jvm.functions.Function0) licenseNotesAction;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         ComposeLabelsKt.drawLabeledIcon(
            o_2.j(modifierCompanion, false, null, null, onLicenseNotes, 15), licenseNotes, null, null, null, false, 0L, 0.0F, $composer2, 0, 508
         );
         String termsOfUse = e8.u_2.Y($composer2, R.string.SettingsAppInfoTermsOfUse);
         boolean invalid2 = $composer2.h(this);
         Object termsOfUseAction = $composer2.L();
         // The check is the same as above, but it builds the kind-2 action for the terms of use
         // entry.
         if (invalid2 || termsOfUseAction == empty) {
            termsOfUseAction = new AppInfoActions(this, 2);
            $composer2.j0(termsOfUseAction);
         }
         ComposeLabelsKt.drawLabeledIcon(o_2.j(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) termsOfUseAction, 15), termsOfUse, null, null, null, false, 0L, 0.0F, $composer2, 0, 508);
         d0.d_2.f($composer2, b2_2.f(modifierCompanion, ((Spacing) $composer2.j(SpacingKt.LocalSpacing)).large));
         ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
         // Only the hyphenText of formatter is used, and only as a fallback when no version name
         // is found.
         UnitFormatter formatter = RouteUtils.getDatabase((Context) $composer2.j(localContext));
         String version = e8.u_2.Y($composer2, R.string.SettingsAppInfoVersion);
         Context context = (Context) $composer2.j(localContext);
         String versionName = null;
         try {
            // getPackageInfo throws PackageManager.NameNotFoundException for an unknown package,
            // and versionName may itself be null; in both cases versionName stays null.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         } catch (Exception e) {
            // Falls back to the formatter's text below
         }
         String it = versionName == null ? formatter.hyphenText : versionName;
         // Only bits 7 to 9 are passed on, so the label and value slots of renderInfoRow (masks 6
         // and 0x30) arrive as zero and are computed there. For example, $dirty = 0x1A6 gives
         // 0x180.
         int rowChanged = $dirty & 0x380;
         renderInfoRow(version, it, $composer2, rowChanged);
         // The value of this row is built from the fixed prefix "Android " and
         // Build.VERSION.RELEASE.
         renderInfoRow(e8.u_2.Y($composer2, R.string.SettingsAppInfoOperatingSystem), v6.a_2.p("Android ", Build.VERSION.RELEASE), $composer2, rowChanged);
         $composer2.p(true);
      } else {
         $composer2.R();
      }
      // The restart gets the original $changed, not $dirty, together with this, modifier and
      // paddings, and it is attached to d only when r() returns an object.
      y1_2 endRestartGroup = $composer2.r();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposableRestart(this, modifier, paddings, $changed, 17);
      }
   }

   /**
    * Draws the label with ": " appended and the value as two text items that share the labelLarge
    * style and the onSurface color but have different i3.k_2 weights. Slots follow renderContent:
    * mask 6 for label and 0x30 for value, and the body check compares $dirty & 0x13 against 18 (2
    * + 16).
    */
   public final void renderInfoRow(String label, String value, Composer $composer, int $changed) {
      s_2 $composer2 = s_2.of($composer);
      $composer2.a0(-1672830611);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.f(label) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.f(value) ? 32 : 16;
      }
      if ($composer2.O($dirty & 1, ($dirty & 0x13) != 18)) {
         float horizontal = AppTheme.dimensions($composer2).horizontal;
         float vertical = AppTheme.dimensions($composer2).vertical;
         Modifier paddingModifier = d0.d_2.x(Modifier.Companion, horizontal, vertical);
         androidx.compose.ui.Alignment.Vertical contentAlignment = c_2.o;
         MeasurePolicy rowPolicy = u1_2.a(h_2.a, contentAlignment, $composer2, 48);
         long compoundHashKey = $composer2.getCompositeKeyHashCode();
         int hash = (int) (compoundHashKey ^ compoundHashKey >>> 32);
         CompositionLocalMap currentCompositionLocalMap = $composer2.l();
         Modifier materializeModifier = a_2.c($composer2, paddingModifier);
         Function0 constructor = g_2.b;
         // Emit the row node
         $composer2.c0();
         if ($composer2.getInserting()) {
            $composer2.k(constructor);
         } else {
            $composer2.m0();
         }
         f1.t_2.D($composer2, rowPolicy, g_2.f);
         f1.t_2.D($composer2, currentCompositionLocalMap, g_2.e);
         f1.t_2.t($composer2, hash, g_2.g);
         f1.t_2.z($composer2, g_2.h);
         f1.t_2.D($composer2, materializeModifier, g_2.d);
         // The separator is added here, so callers pass the bare label.
         String str = label + ": ";
         ProvidableCompositionLocal localTypography = ke.a;
         androidx.compose.ui.text.TextStyle labelStyle = ((Typography) $composer2.j(localTypography)).getLabelLarge();
         androidx.compose.ui.text.font.FontWeight labelWeight = i3.k_2.e;
         pd_2.b(str, null, AppTheme.colors($composer2).onSurface, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer2, 1572864, 0, 131002);
         androidx.compose.ui.text.TextStyle valueStyle = ((Typography) $composer2.j(localTypography)).getLabelLarge();
         androidx.compose.ui.text.font.FontWeight valueWeight = i3.k_2.c;
         // The shift by 3 moves the value slot from bits 4-5 to bits 1-2, and 0xe keeps it, so 32
         // becomes 4 and 16 becomes 2, with 0x180000 added on top. The label call above passes
         // 1572864, which is that same 0x180000 with no slot bits.
         pd_2.b(value, null, AppTheme.colors($composer2).onSurface, 0L, valueWeight, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer2, $dirty >> 3 & 0xe | 0x180000, 0, 131002);
         $composer2.p(true);
      } else {
         $composer2.R();
      }
      y1_2 endRestartGroup = $composer2.r();
      if (endRestartGroup != null) {
         // This restart takes $changed first, then the integer 18, this, label and value.
         endRestartGroup.d = new ComposableRestart($changed, 18, this, label, value);
      }
   }
}
