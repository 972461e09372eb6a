/*
 * Bundles the composable bodies that GoalSetEditFragment uses as Compose content, one per variant,
 * each invoked with a Composer and a changed-flags Integer and returning Unit. Variants 0, 3 and 7
 * wrap variants 9, 8 and 10 in AppThemeContent. Variant 9 picks a title from the fragment's edit
 * mode and builds a ContestScaffold whose slots are ScreenContentLambda instances. The rest call
 * TimespanSection, PublishTitleSection or ButtonsSection on the fragment, and each nested instance
 * keeps the same owner, so every body renders for one fragment.
 */
package app.goalset2;

import app.contest.ui.ContestComposables;
import theme.AppThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;

public final class ContentLambda implements Function2 {
   /**
    * Selects the body in invoke: 0 to 9 each have a case, and 10 or any other value takes the
    * default, which renders PublishTitleSection.
    */
   public final int variant;
   public final GoalSetEditFragment owner;

   public ContentLambda(GoalSetEditFragment owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each variant is a separate composable lambda of the fragment
      switch (this.variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // Worked values: a mask of 2 gives (2 & 3) == 2, so false, while 0, 1 or 3 give true;
            // this and the low bit go to O, which decides between emitting the content and calling
            // R.
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               // Themes variant 9, the scaffold body; the trailing 48 is passed through unchanged.
               AppThemeKt.AppThemeContent(null, n1.e_2.d(-1258078964, true, new ContentLambda(this.owner, 9), composerImpl), composerImpl, 48);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The incoming mask is only unboxed, which throws NullPointerException on null; the
            // flags handed on come from f1.t_2.G(1) instead.
            int updatedFlags = f1.t_2.G(1);
            this.owner.TimespanSection(composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Same body as variant 1.
            int updatedFlags = f1.t_2.G(1);
            this.owner.TimespanSection(composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               // Themes variant 8, which renders TimespanSection alone.
               AppThemeKt.AppThemeContent(null, n1.e_2.d(2090341459, true, new ContentLambda(this.owner, 8), composerImpl), composerImpl, 48);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = f1.t_2.G(1);
            this.owner.PublishTitleSection(composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 5: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Same body as variant 4.
            int updatedFlags = f1.t_2.G(1);
            this.owner.PublishTitleSection(composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 6: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = f1.t_2.G(1);
            this.owner.ButtonsSection(composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 7: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               // Themes the default body, which renders PublishTitleSection alone.
               AppThemeKt.AppThemeContent(null, n1.e_2.d(652716156, true, new ContentLambda(this.owner, 10), composerImpl), composerImpl, 48);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               // Passes 0 as the flags, unlike variants 1 and 2, which pass the result of G(1).
               this.owner.TimespanSection(composerImpl, 0);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               GoalSetEditFragment fragment = this.owner;
               // The edit mode is read again on every run of this body, so the title follows the
               // fragment's current mode.
               EditMode editMode = fragment.getEditMode();
               int groupKey;
               int titleRes;
               // The screen title depends on the edit mode
               switch (editMode) {
                  case Creating:
                     groupKey = -2128069961;
                     titleRes = R.string.GoalsCreationTitle;
                     break;
                  case Bookmarking:
                     groupKey = -2128066925;
                     titleRes = R.string.GlobalBookmark;
                     break;
                  case Publishing:
                     groupKey = -2128064034;
                     titleRes = R.string.GoalsCreationPublishTitle;
                     break;
                  // Any edit mode other than the three named ones gets the GlobalEdit title; each
                  // mode pairs its own group key with its string resource for the call to h.
                  default:
                     groupKey = -2128061393;
                     titleRes = R.string.GlobalEdit;
                     break;
               }

               String title = w0.g_2.h(composerImpl, groupKey, titleRes, composerImpl, false);
               boolean ownerChanged = composerImpl.h(fragment);
               Object navigationAction = composerImpl.L();
               // A new GoalSetActions with variant 2 is built and given to j0 only when h reports
               // the fragment changed or L yields f1.m_2.a; otherwise the value L returned serves
               // as the navigation action.
               if (ownerChanged || navigationAction == f1.m_2.a) {
                  navigationAction = new GoalSetActions(fragment, 2);
                  composerImpl.j0(navigationAction);
               }

               // The scaffold receives the title, the navigation action, ScreenContentLambda
               // variant 0 (ButtonsSection in a row) and variant 1 (the padded content); 100859904
               // and 206 are passed unchanged.
               ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) navigationAction,
                     n1.e_2.d(-1633579923, true, new ScreenContentLambda(fragment, 0), composerImpl), null, null,
                     n1.e_2.d(1891517195, true, new ScreenContentLambda(fragment, 1), composerImpl), composerImpl, 100859904, 206);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean changedOrForced = (changed & 3) != 2;
            int forceFlag = changed & 1;
            f1.s_2 composerImpl = f1.s_2.of(composer);
            if (composerImpl.O(forceFlag, changedOrForced)) {
               this.owner.PublishTitleSection(composerImpl, 0);
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds the same state as the two-argument constructor.
    */
   public ContentLambda(GoalSetEditFragment owner, int unusedFlag, int variant) {
      this.variant = variant;
      this.owner = owner;
   }
}
