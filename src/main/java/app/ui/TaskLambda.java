/*
 * Holds up to four captured values and runs one of six zero-argument actions, picked by kind, when
 * invoked. The actions build a swipe-to-dismiss state, confirm or refuse adding a contest member
 * to a team, move a WorkManager job into the foreground service, update an infinite-transition
 * animation, launch a map preview task, or either set a flag or start an animation coroutine. Kind
 * 2 works on WorkManager's private fields through the field and setField helpers, which read and
 * write them by reflection. Most kinds return the unit value; kind 0 returns the new state and
 * kind 2 returns null.
 */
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

public final class TaskLambda implements kotlin.jvm.functions.Function0 {
   /**
    * Captured values whose types depend on kind. They are cast in invoke, so a value of the wrong
    * type fails only there.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Selects the action. Any value outside 0 to 4 runs the default branch.
    */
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
            // first is the initial value and second is the density. third and fourth are passed on
            // as its two function arguments.
            return new SwipeToDismissBoxState((SwipeToDismissBoxValue)this.first, (androidx.compose.ui.unit.Density)this.second, (kotlin.jvm.functions.Function1)this.third, (kotlin.jvm.functions.Function1)this.fourth);
         case 1: {
            ContestTeamActivity activity = (ContestTeamActivity)this.first;
            ContestTeamItem team = (ContestTeamItem)this.second;
            ContestItem contestItem = (ContestItem)this.third;
            ContestMemberItem member = (ContestMemberItem)this.fourth;
            // Team changes go ahead only while canModifyTeams is true. Otherwise a dialog builder
            // with the abandoned-change message and the OK label is passed to w0.g_2.q.
            if (contestItem.canModifyTeams()) {
               int memberId = member.getUid2();
               int teamId = team.getUid2();
               String memberName = member.getDisplayName(activity);
               // The member's display name fills in the dialog text. The runnable captures the
               // activity, the team uid, the member uid and the number 3.
               NotificationDialogHelper.showConfirmDialog(activity, R.string.ContestsMemberAddToTeamDialog, new TeamRefreshRunnable(activity, teamId, memberId, 3), memberName);
            } else {
               String message = activity.getString(R.string.ContestsChangeTeamAbandoned);
               w0.g_2.q(new MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message),
                     activity.getString(R.string.GlobalOk));
            }
            return hb.y_2.a;
         }
         case 2: {
            // WorkManager's WorkForegroundUpdater.setForegroundAsync body with Processor.startForeground inlined, on the real
            // classes; their private fields are read by reflection.
            androidx.work.impl.utils.WorkForegroundUpdater updater = (androidx.work.impl.utils.WorkForegroundUpdater)this.first;
            UUID id = (UUID)this.second;
            androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo)this.third;
            Context context = (Context)this.fourth;
            // The WorkSpec is looked up by the UUID's string form, which is also the key used in
            // the processor's maps below.
            String workSpecId = id.toString();
            androidx.work.impl.model.WorkSpec workSpec = ((androidx.work.impl.model.WorkSpecDao) field(updater, "mWorkSpecDao")).getWorkSpec(workSpecId);
            // Reaching the foreground move needs a stored spec whose state is not finished. A
            // missing spec or a finished state goes to the error branch instead.
            if (workSpec != null && !workSpec.state.isFinished()) {
               androidx.work.impl.Processor processor = (androidx.work.impl.Processor) field(updater, "mForegroundProcessor");
               Context appContext = (Context) field(processor, "mAppContext");
               // The removal from mEnqueuedWorkMap and the insertion into mForegroundWorkMap happen under mLock, so other
               // holders of that lock see the id in exactly one map.
               synchronized (field(processor, "mLock")) {
                  androidx.work.Logger.get().info(androidx.work.Logger.tagWithPrefix("Processor"), "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  // Removing the id from the enqueued map yields its wrapper. A null result, when
                  // the id is not enqueued, skips the wake lock and the start intent.
                  androidx.work.impl.WorkerWrapper wrapper = (androidx.work.impl.WorkerWrapper) ((java.util.Map) field(processor, "mEnqueuedWorkMap")).remove(workSpecId);
                  if (wrapper != null) {
                     // A wake lock is created and acquired only when the processor holds none yet.
                     // Once stored, later moves reuse it.
                     if (field(processor, "mForegroundLock") == null) {
                        android.os.PowerManager.WakeLock lock = androidx.work.impl.utils.WakeLocks.newWakeLock(appContext, (String) field(processor, "FOREGROUND_WAKELOCK_TAG"));
                        setField(processor, "mForegroundLock", lock);
                        lock.acquire();
                     }
                     ((java.util.Map) field(processor, "mForegroundWorkMap")).put(workSpecId, wrapper);
                     // The start intent carries the wrapper's generational id and the foreground
                     // info.
                     Intent intent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(appContext, wrapper.getWorkGenerationalId(), foregroundInfo);
                     androidx.core.content.ContextCompat.startForegroundService(appContext, intent);
                  }
               }
               // The notify intent is sent even when no wrapper was found in mEnqueuedWorkMap, because it sits
               // outside the locked block.
               androidx.work.impl.model.WorkGenerationalId generationalId = androidx.work.impl.model.WorkSpecKt.generationalId(workSpec);
               // The notify intent targets SystemForegroundService through the caller's context.
               // It carries the notification, its id and service type, and the WorkSpec id with
               // its generation.
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
               intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
               intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
               context.startService(intent);
            } else {
               // The message is passed to qj.s0_2.s when the spec is missing or already finished,
               // and nothing is started.
               qj.s0_2.s("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // This kind returns null, not the unit value.
            return null;
         }
         case 3: {
            Float initialValue = (Float)this.first;
            androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState animationState = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState)this.second;
            Float targetValue = (Float)this.third;
            androidx.compose.animation.core.AnimationSpec spec = (androidx.compose.animation.core.AnimationSpec)this.fourth;
            // equals compares boxed Floats, so the update is skipped only when both stored values
            // match. For example, stored values 0f and 1f with captured 0f and 1f do nothing,
            // while a new target of 2f triggers the update. A change to the spec alone triggers
            // nothing.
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
            // The activity's lifecycle scope, qc.e_2.c, a new MapPreviewTask and the count 2 all
            // go to ic.d0_2.D.
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.d1_2.g(activity);
            kotlinx.coroutines.CoroutineDispatcher dispatchers = ic.n0_2.a;
            ic.d0_2.D(lifecycleScope, qc.e_2.c, null, new MapPreviewTask(holder, context, userPrefs, activity, null), 2);
            return hb.y_2.a;
         }
         default: {
            kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0)this.first;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.second;
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.third;
            motion.AnimationHolder target = (motion.AnimationHolder)this.fourth;
            // When the condition holds, the flag in the state is set to true and no coroutine
            // starts. Otherwise a coroutine that runs animationCoroutine with 0 and the target is
            // handed to ic.d0_2.D in the given scope.
            if ((Boolean)condition.invoke()) {
               state.setValue(Boolean.TRUE);
            } else {
               ic.d0_2.D(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> AnimationCoroutineKt.animationCoroutine(0, target, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return hb.y_2.a;
         }
      }
   }

   /** A field of a WorkManager class that is private there (kind 2), read by reflection; static fields take the object's class. */
   private static Object field(Object target, String name) {
      try {
         // getDeclaredField looks only at the runtime class itself, not its superclasses, so a
         // field declared higher up fails here.
         java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
         f.setAccessible(true);
         return f.get(target);
      } catch (ReflectiveOperationException e) {
         // A missing field or denied access becomes an unchecked IllegalStateException that wraps
         // the cause, so kind 2 stops at the first failing lookup.
         throw new IllegalStateException(e);
      }
   }

   /**
    * Writes a field by name with the same lookup and failure rules as field. Kind 2 uses it to
    * store the new wake lock on the processor.
    */
   private static void setField(Object target, String name, Object value) {
      try {
         java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
         f.setAccessible(true);
         f.set(target, value);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
