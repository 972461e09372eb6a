/*
 * Two composable bodies that ContentLambda hands to ContestScaffold for a GoalSetEditFragment,
 * each taking a scope object, a Composer and a changed-flags Integer. Variant 0 receives a
 * RowScope and renders the fragment's ButtonsSection. Any other variant receives the scaffold's
 * PaddingValues, lays out a node whose modifier applies that padding, and fills it through
 * t3.h_2.a with a view factory built from the fragment.
 */
package app.goalset2;

import d0.b2_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
   public final int variant;
   public final GoalSetEditFragment owner;

   public ScreenContentLambda(GoalSetEditFragment owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            RowScope scope = (RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // With 0x11 only bits 0 and 4 count: a mask of 16 gives false, while 0, 1 or 17 give
            // true.
            boolean changedOrForced = (changed & 0x11) != 16;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               this.owner.ButtonsSection(composerImpl, 0);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         default: {
            PaddingValues innerPadding = (PaddingValues) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            innerPadding.getClass();
            // When neither bit 1 nor bit 2 is set, one of them is set here from f applied to
            // innerPadding: 4 if f returns true, 2 if not.
            if ((changed & 6) == 0) {
               changed |= (f1.s_2.of(composer)).f(innerPadding) ? 4 : 2;
            }
            // Example: padding unchanged (2) plus bit 4 gives 18, so false; padding changed (4)
            // plus bit 4 gives 20, and 20 & 0x13 is 16, so true.
            boolean changedOrForced = (changed & 0x13) != 18;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               // Column filling the scaffold content area
               androidx.compose.ui.Modifier modifier = d0.d_2.v(x.o_2.p(b2_2.d(androidx.compose.ui.Modifier.Companion, 1.0F), x.o_2.o(composerImpl), true), innerPadding);
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
               long keyHash = composerImpl.getCompositeKeyHashCode();
               // Folds the 64-bit hash into an int by XORing its two halves: 0x0000000100000002
               // becomes 3.
               int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
               androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
               androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(composerImpl, modifier);
               t2.h_2.h0.getClass();
               kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
               composerImpl.c0();
               // A node is created from nodeFactory via k only while getInserting is true;
               // otherwise m0 is called.
               if (composerImpl.getInserting()) {
                  composerImpl.k(nodeFactory);
               } else {
                  composerImpl.m0();
               }

               // Measure policy, local map, key hash and modifier each go to f1.t_2 together with
               // a matching t2.g_2 member, in this order.
               f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
               f1.t_2.D(composerImpl, localMap, t2.g_2.e);
               f1.t_2.t(composerImpl, compoundKeyHash, t2.g_2.g);
               f1.t_2.z(composerImpl, t2.g_2.h);
               f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d);
               GoalSetEditFragment fragment = this.owner;
               boolean ownerChanged = composerImpl.h(fragment);
               Object viewFactory = composerImpl.L();
               // A new GoalsetFunctionAdapter with variant 1 is built and given to j0 only when h
               // reports the fragment changed or L yields f1.m_2.a; otherwise L's value is reused.
               if (ownerChanged || viewFactory == f1.m_2.a) {
                  viewFactory = new GoalsetFunctionAdapter(fragment, 1);
                  composerImpl.j0(viewFactory);
               }

               t3.h_2.a((Function1) viewFactory, null, null, composerImpl, 0, 6);
               // Pairs with the c0 call made before the node was created or reused.
               composerImpl.p(true);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
