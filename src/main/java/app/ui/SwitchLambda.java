/*
 * Groups many unrelated one-argument bodies behind a single Function1, picking one by the opcode
 * fixed at construction. The bodies cover accessibility semantics, keyframe animation specs,
 * counts and deletes on the unseen_way table, view-model creation from CreationExtras, icon and
 * title lookup for a Way2, a clipped draw pass and an animation holder. Every throwable from a
 * body, the default branch's NoWhenBranchMatchedException included, leaves invoke as the same
 * object through rethrow.
 */
package app.ui;

import android.app.Application;

import app.log.ErrorHandler;
import app.profile.queries.QueryParams;
import app.route.Way2;
import app.routing.WayPlanningViewModel;
import app.routing.WaysViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mibevel.R;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

/** Several single-argument lambdas merged into one class; {@link #opcode} selects the body. */
public final class SwitchLambda implements Function1 {

   public final int opcode;

   // Selects the default branch, which always throws.
   public SwitchLambda(QueryParams params) {
      this.opcode = 29;
   }

   /**
    * Values from 0 to 28 pick a body; any other value reaches the default branch.
    */
   public SwitchLambda(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         // Read once before the switch; only the view-model cases 17 and 20 use it.
         androidx.lifecycle.viewmodel.CreationExtras.Key applicationKey = androidx.lifecycle.m1_2.e;
         switch (this.opcode) {
            case 0:
               // Cases 0 and 8 set the same role value, and case 1 sets role 1; case 2 ignores its
               // argument.
               semantics.SemanticsSetters.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o, 0);
               return Unit.INSTANCE;
            case 1:
               semantics.SemanticsSetters.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o, 1);
               return Unit.INSTANCE;
            case 2:
               return Unit.INSTANCE;
            case 3:
               ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o).set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsTraversalGroup(), Boolean.TRUE);
               return Unit.INSTANCE;
            case 4:
               ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o).set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsTraversalGroup(), Boolean.TRUE);
               return Unit.INSTANCE;
            case 5:
               // Returns the argument as is; a non-Integer argument fails the cast with
               // ClassCastException.
               return (Integer) o;
            case 6: {
               // Both ends of the range come from ValueSupplier(7), and reverse scrolling is off.
               androidx.compose.ui.semantics.ScrollAxisRange range = new androidx.compose.ui.semantics.ScrollAxisRange(new ValueSupplier(7), new ValueSupplier(7), false);
               ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o).set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange(), range);
               return Unit.INSTANCE;
            }
            case 7:
               b3.z_2.j((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
               return Unit.INSTANCE;
            case 8:
               semantics.SemanticsSetters.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o, 0);
               return Unit.INSTANCE;
            case 9: {
               androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig keyframes = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) o;
               // A 6000 ms cycle of four quarter steps: each new value is reached 300 ms after the
               // previous hold ends and then held for 1200 ms, so 180 is reached at 1800 and held
               // until 3000.
               keyframes.setDurationMillis(6000);
               Float quarter = 90.0F;
               // The emphasized decelerate easing is attached to the keyframe at 300 ms.
               keyframes.using(keyframes.at(quarter, 300), androidx.compose.material3.tokens.MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier());
               keyframes.at(quarter, 1500);
               Float half = 180.0F;
               keyframes.at(half, 1800);
               keyframes.at(half, 3000);
               Float threeQuarters = 270.0F;
               keyframes.at(threeQuarters, 3300);
               keyframes.at(threeQuarters, 4500);
               Float full = 360.0F;
               keyframes.at(full, 4800);
               keyframes.at(full, 6000);
               return Unit.INSTANCE;
            }
            case 10:
               ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o).set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsTraversalGroup(), Boolean.TRUE);
               return Unit.INSTANCE;
            case 11: {
               // A dead read of a library constant the tree does not hold.
               float defaultValue = 0.0F;
               return Unit.INSTANCE;
            }
            case 12: {
               // A dead read of a library composition local the tree does not hold.
               f1.e0_2 local = null;
               return Unit.INSTANCE;
            }
            case 13: {
               // Returns null when no row comes back or the count column is NULL, otherwise the
               // count narrowed to int; the statement is closed in finally even when step throws.
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("SELECT COUNT(*) FROM unseen_way");
               try {
                  return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 14: {
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("SELECT COUNT(*) FROM unseen_way");
               int count;
               try {
                  // Unlike case 13, a missing row gives 0 rather than null.
                  count = statement.step() ? (int) statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 15: {
               // Removes every row of unseen_way in one step, and the statement is closed even if
               // that step throws.
               androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("DELETE FROM unseen_way");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return Unit.INSTANCE;
            }
            case 16: {
               androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig keyframes = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) o;
               // A 4000 ms spec: 0 at the start, 1.0 at 2500 ms using easing v.w_2.d, then held at
               // 1.0 until 4000 ms.
               keyframes.setDurationMillis(4000);
               keyframes.at(0.0F, 0);
               Float full = 1.0F;
               keyframes.using(keyframes.at(full, 2500), v.w_2.d);
               keyframes.at(full, 4000);
               return Unit.INSTANCE;
            }
            case 17: {
               androidx.lifecycle.ViewModelProvider.Factory factory = WaysViewModel.VIEW_MODEL_FACTORY;
               // The application comes from the extras under applicationKey; if it is missing, the
               // message goes to ErrorHandler and null is returned instead of a view model.
               Object application = ((androidx.lifecycle.viewmodel.CreationExtras) o).get(applicationKey);
               Object viewModel = null;
               if (application != null) {
                  viewModel = new WaysViewModel((Application) application);
               } else {
                  ErrorHandler.report("Required value was null.");
               }
               return viewModel;
            }
            case 18: {
               Way2 way = (Way2) o;
               androidx.lifecycle.ViewModelProvider.Factory factory = WaysViewModel.VIEW_MODEL_FACTORY;
               // Checks run in a fixed priority of premium, OSM relations, calculated, then
               // recorded; a null way or one with none of these yields 0.
               int icon = 0;
               if (way != null) {
                  if (way.isPremium()) {
                     icon = R.drawable.ic_way_premium;
                  } else if (way.getHasOsmRelations()) {
                     icon = R.drawable.ic_way_confirmed;
                  } else if (way.isCalculated()) {
                     icon = R.drawable.ic_way_calculated;
                  } else if (way.isMyRecordedWay()) {
                     icon = R.drawable.ic_way_recorded;
                  }
               }
               return icon;
            }
            case 19: {
               Way2 way = (Way2) o;
               androidx.lifecycle.ViewModelProvider.Factory factory = WaysViewModel.VIEW_MODEL_FACTORY;
               // The title order puts recorded ahead of calculated, unlike case 18, so a way that
               // is both gets the calculated icon but the recorded title; anything else, null
               // included, falls back to GlobalNotAvailable.
               return way != null && way.isPremium() ? R.string.WayDetailsTypePremiumTitle
                       : way != null && way.getHasOsmRelations() ? R.string.WayDetailsTypeOfficialTitle
                       : way != null && way.isMyRecordedWay() ? R.string.WayDetailsTypeRecordedTitle
                       : way != null && way.isCalculated() ? R.string.WayDetailsTypeCalculatedTitle
                       : R.string.GlobalNotAvailable;
            }
            case 20: {
               androidx.lifecycle.ViewModelProvider.Factory factory = WayPlanningViewModel.FACTORY;
               // Same pattern as case 17, but a WayPlanningViewModel is built.
               Object application = ((androidx.lifecycle.viewmodel.CreationExtras) o).get(applicationKey);
               Object viewModel = null;
               if (application != null) {
                  viewModel = new WayPlanningViewModel((Application) application);
               } else {
                  ErrorHandler.report("Required value was null.");
               }
               return viewModel;
            }
            case 21: {
               // A dead read of a library constant the tree does not hold.
               float defaultValue = 0.0F;
               return Unit.INSTANCE;
            }
            case 22:
               ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o).set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsDialog(), Unit.INSTANCE);
               return Unit.INSTANCE;
            case 23: {
               b1.d1_2 node = (b1.d1_2) o;
               // The node's y field is cleared before the node goes to t2.l_2.m, and this case
               // always returns false.
               node.y = false;
               t2.l_2.m(node);
               return Boolean.FALSE;
            }
            case 24:
               // Returns the argument after a cast to b8.c_2.
               return (b8.c_2) o;
            case 25: {
               // Cases 25 and 26 only read a constant and return Unit.
               int searchFlags = WaypointSearchActivity.INIT_MARKER;
               return Unit.INSTANCE;
            }
            case 26: {
               int contactFlags = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
               return Unit.INSTANCE;
            }
            case 27: {
               androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) o;
               androidx.compose.ui.graphics.drawscope.DrawContext canvas = scope.getDrawContext();
               // The saved value is restored in finally, even if drawContent() throws.
               long saved = stubs.ui.UiBridge.drawContextSize(canvas);
               // The canvas state saved here is undone by the restore in finally, so the clip
               // below never outlives this draw pass.
               canvas.getCanvas().save();
               try {
                  // The clip runs from the most negative to the largest float horizontally and
                  // from 0 downward, so only drawing above the top edge is cut off.
                  stubs.ui.UiBridge.clipRect(canvas.getCanvas(), -3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                  scope.drawContent();
               } finally {
                  canvas.getCanvas().restore();
                  stubs.ui.UiBridge.setDrawContextSize(canvas, saved);
               }
               return Unit.INSTANCE;
            }
            case 28: {
               Float value = (Float) o;
               // The Float becomes the initial value of a new v.b_2, whose real field is cast to
               // Animatable and wrapped in an AnimationHolder.
               return new motion.AnimationHolder((androidx.compose.animation.core.Animatable) new v.b_2(value, v.c_2.j, null, 12).real);
            }
            default:
               throw new kotlin.NoWhenBranchMatchedException();
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /** Rethrows any throwable, checked ones included, without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no check happens and checked exceptions pass
      // without a throws clause; the declared RuntimeException return lets callers write throw
      // rethrow(t) as a terminating statement.
      throw (T) thrown;
   }

}
