package app.ui;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.contest.ui.AnimationCoroutineKt;
import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;
import app.contest2.ContestTeamItem;
import app.ui3.NotificationDialogHelper;
import mappreview.MapPreviewTask;
import app.bootstrap.CategoryHolder;
import app.persistence.UserPrefs;
import contest.team.ui.TeamRefreshRunnable;

import java.util.UUID;

import org.mibevel.R;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

/**
 * One class serves several call sites. kind picks the branch and decides how first to fourth are
 * cast, so a mismatched pairing fails with ClassCastException only when invoke runs.
 */
public final class TaskLambda implements kotlin.jvm.functions.Function0 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int kind;

   public TaskLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new SwipeToDismissBoxState((SwipeToDismissBoxValue)this.first, (androidx.compose.ui.unit.Density)this.second, (kotlin.jvm.functions.Function1)this.third, (kotlin.jvm.functions.Function1)this.fourth);
         case 1: {
            ContestTeamActivity activity = (ContestTeamActivity)this.first;
            ContestTeamItem team = (ContestTeamItem)this.second;
            ContestItem contestItem = (ContestItem)this.third;
            ContestMemberItem member = (ContestMemberItem)this.fourth;
            // When team change is closed, only an info dialog is shown and the confirm callback is
            // never built.
            if (contestItem.canModifyTeams()) {
               int memberId = member.getUid2();
               int teamId = team.getUid2();
               String memberName = member.getDisplayName(activity);
               NotificationDialogHelper.showConfirmDialog(activity, R.string.ContestsMemberAddToTeamDialog, new TeamRefreshRunnable(activity, teamId, memberId, 3), memberName);
            } else {
               String message = activity.getString(R.string.ContestsChangeTeamAbandoned);
               w0.g_2.q(new MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message),
                     activity.getString(R.string.GlobalOk));
            }
            return hb.y_2.a;
         }
         case 2: {
            m8.s_2 updater = (m8.s_2)this.first;
            UUID id = (UUID)this.second;
            d8.n_2 foregroundInfo = (d8.n_2)this.third;
            Context context = (Context)this.fourth;
            String workSpecId = id.toString();
            l8.p_2 workSpec = updater.c.e(workSpecId);
            // Reaching the foreground move needs a stored spec whose b.a() check is false. A
            // missing spec or a true check goes to the error branch instead.
            if (workSpec != null && !workSpec.b.a()) {
               e8.d_2 processor = updater.b;
               // The removal from g and the insertion into f happen under processor.k, so other
               // holders of that lock see the id in exactly one map.
               synchronized (processor.k) {
                  d8.w_2.e().f(e8.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  e8.f0_2 wrapper = (e8.f0_2) processor.g.remove(workSpecId);
                  if (wrapper != null) {
                     // The wake lock is created and acquired only on the first move. Later moves
                     // reuse the held instance.
                     if (processor.a == null) {
                        (processor.a = m8.p_2.a(processor.b)).acquire();
                     }
                     processor.f.put(workSpecId, wrapper);
                     Intent intent = k8.a_2.b(processor.b, oi.a_2.S(wrapper.a), foregroundInfo);
                     j4.a_2.startForegroundService(processor.b, intent);
                  }
               }
               // The notify intent is sent even when no wrapper was found in g, because it sits
               // outside the locked block.
               l8.i generationalId = oi.a_2.S(workSpec);
               String tag = k8.a_2.j;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
               intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
               intent.putExtra("KEY_GENERATION", generationalId.b);
               context.startService(intent);
            } else {
               qj.s0_2.s("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // This branch returns null, not unit.
            return null;
         }
         case 3: {
            Float initialValue = (Float)this.first;
            androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState animationState = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState)this.second;
            Float targetValue = (Float)this.third;
            androidx.compose.animation.core.AnimationSpec spec = (androidx.compose.animation.core.AnimationSpec)this.fourth;
            // The animation is rebuilt only when the start or the target changed. Float.equals
            // treats NaN as equal to NaN, but 0.0f and -0.0f as different.
            if (!initialValue.equals(animationState.getInitialValue$animation_core()) || !targetValue.equals(animationState.getTargetValue$animation_core())) {
               // The library's updateValues: stores both values and the spec, rebuilds the
               // TargetBasedAnimation (Float converter), asks the transition to refresh its
               // children, clears isFinished and starts on the next frame.
               animationState.updateValues$animation_core(initialValue, targetValue, spec);
            }
            return hb.y_2.a;
         }
         case 4: {
            MapSettingsActivity activity = (MapSettingsActivity)this.first;
            CategoryHolder holder = (CategoryHolder)this.second;
            Context context = (Context)this.third;
            UserPrefs userPrefs = (UserPrefs)this.fourth;
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.d1_2.g(activity);
            kotlinx.coroutines.CoroutineDispatcher dispatchers = ic.n0_2.a;
            // The preview is launched and not awaited, so unit returns at once.
            ic.d0_2.D(lifecycleScope, qc.e_2.c, null, new MapPreviewTask(holder, context, userPrefs, activity, null), 2);
            return hb.y_2.a;
         }
         default: {
            kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0)this.first;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.second;
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.third;
            motion.AnimationHolder target = (motion.AnimationHolder)this.fourth;
            // When the condition holds, only the state flag is set and no animation is launched.
            if ((Boolean)condition.invoke()) {
               state.setValue(Boolean.TRUE);
            } else {
               ic.d0_2.D(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> AnimationCoroutineKt.animationCoroutine(0, target, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return hb.y_2.a;
         }
      }
   }
}
