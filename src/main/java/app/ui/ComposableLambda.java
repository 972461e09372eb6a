/*
 * Packages one composable call with its two captured arguments and a flags value, so that the call
 * can run later as a (Composer, Int) function. The constructor picks a kind, and invoke switches
 * on that kind to call one fixed composable. It casts offset and contents to the types that call
 * needs and passes on the Composer it is given. Most kinds send changed | 1 through f1.t_2.G as
 * the flags and ignore invoke's own second argument. Kinds 8, 11, 12 and 13 instead give changed
 * to LazyLayoutItemProvider.Item as the item index. Every kind returns the unit value.
 */
package app.ui;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.internal.CalendarModel;
import app.ui.pd_2;
import app.ui.z8_2;

import app.coroutines.ContestBaseActivity;
import app.contest.ui.ComposeLabelsKt;
import app.contest.ui.ContestComposables;
import app.contest2.ContestInfo;
import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;
import app.contest2.ContestRankingItem;
import app.goalset2.GoalSetBrowserFragment;
import app.ui.screens.BannerAdActivity;
import app.ui.screens.CategoryListActivity;

import io.swagger.client.model.ContestRankingTypeData;

import java.util.List;

import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.PermissionDisclosureActivity;
import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
   /**
    * The flags value forwarded to the wrapped call after | 1. For the LazyLayoutItemProvider kinds
    * it is the item index instead.
    */
   public final int changed;
   /**
    * The first captured argument: the receiver or first parameter of the wrapped call. Its type
    * differs by kind, so a value that does not fit the kind fails only at invoke, with a
    * ClassCastException.
    */
   public final Object offset;
   /**
    * Selects the case in invoke. Values outside 0 to 27 fall to the default branch, which calls
    * RankingPlaceText.
    */
   public final int kind;
   /**
    * The second captured argument, usually a PaddingValues or a Modifier, cast differently for
    * each kind.
    */
   public final Object contents;

   /**
    * Fixes kind 1, so this form always runs the snackbar call in z8_2.c with the given data and
    * modifier.
    */
   public ComposableLambda(SnackbarData offset, androidx.compose.ui.Modifier contents, int changed) {
      this.kind = 1;
      // A dead read of a library ComposableSingletons lambda (SnackbarHost's default { Snackbar(it) }).
      n1.d_2 singletons = null;
      this.offset = offset;
      this.contents = contents;
      this.changed = changed;
   }

   /**
    * The Composer comes from the first argument. The second argument, the caller's flags, is read
    * only by kind 12.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      kotlin.Unit unit = hb.y_2.a;
      int changed = this.changed;
      Object contents = this.contents;
      Object offset = this.offset;
      switch(this.kind) {
         case 0:
            // For the date-picker weekday row, offset holds the colors and contents holds the
            // calendar model.
            DatePickerKt.WeekDays((DatePickerColors)offset, (CalendarModel)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 1: {
            SnackbarData divider = (SnackbarData)offset;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)contents;
            n1.d_2 singletons = null;
            z8_2.c(divider, modifier, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         }
         case 2:
            // offset is the text style, and contents is the content lambda that runs under it.
            androidx.compose.material3.TextKt.ProvideTextStyle((androidx.compose.ui.text.TextStyle)offset, (n1.d_2)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 3:
            ((WaypointSelectContactActivity)offset).ContactListContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1), 0);
            return unit;
         case 4:
            ((WaypointSelectLastActivity)offset).LastWaypointContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 5:
            ((ContestBaseActivity)offset).ScaffoldContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 6:
            ((ContestWaysActivity)offset).ContestWaysContent(f1.t_2.G(changed | 1), 0, (androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, false);
            return unit;
         case 7:
            ((ContestListActivity)offset).ContestListScreen((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 8:
            ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)offset).Item(changed, contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(1));
            return unit;
         case 9:
            f1.t_2.a((androidx.appcompat.widget.v_2)offset, (kotlin.jvm.functions.Function2)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 10:
            f1.t_2.b((androidx.appcompat.widget.v_2[])offset, (kotlin.jvm.functions.Function2)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 11:
            ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)offset).Item(changed, contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(1));
            return unit;
         case 12: {
            androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)offset;
            androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer)composer;
            int flags = (Integer)changedFlags;
            // The low two bits decide parametersChanged. Flags of 2 give false, while 0, 1 or 3
            // give true; for example, 3 & 3 = 3, which is not 2.
            boolean parametersChanged = (flags & 3) != 2;
            f1.s_2 composerImpl = f1.s_2.of(composerInstance);
            // Item is composed with zero flags only when composerImpl.O returns true for flags & 1
            // and parametersChanged. Otherwise only composerImpl.R is called.
            if (composerImpl.O(flags & 1, parametersChanged)) {
               provider.Item(changed, contents, composerImpl, 0);
            } else {
               composerImpl.R();
            }
            return unit;
         }
         case 13:
            ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)offset).Item(changed, contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(1));
            return unit;
         case 14:
            ((EditFavoriteActivity)offset).FavoritesContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 15:
            androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt.InlineChildren((androidx.compose.ui.text.AnnotatedString)offset, (List)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 16:
            ((n1.d_2)offset).invoke(contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed) | 1);
            return unit;
         case 17:
            ((GoalSetBrowserFragment)offset).GoalSetScaffold((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 18:
            ((ChooseContinentActivity)offset).ContinentContent(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, (androidx.compose.foundation.layout.PaddingValues)contents), (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 19:
            ((androidx.compose.animation.core.Transition)offset).animateTo$animation_core(contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 20:
            ((CategoryListActivity)offset).CategoriesContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 21:
            ((MapSettingsActivity)offset).SettingsContent((androidx.compose.foundation.layout.PaddingValues)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 22:
            ((PermissionDisclosureActivity)offset).AppIconHeader((androidx.compose.ui.Modifier)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1), 0);
            return unit;
         case 23:
            x.o_2.b((androidx.compose.ui.Modifier)offset, (kotlin.jvm.functions.Function1)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 24:
            ContestComposables.BannedAdSection((BannerAdActivity)offset, (androidx.compose.ui.Modifier)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 25:
            ContestComposables.ContestCellTitle((ContestInfo)offset, (androidx.compose.ui.Modifier)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 26:
            ContestComposables.ContestStartRow((ContestItem)offset, (androidx.compose.ui.Modifier)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         case 27:
            // Here the modifier is offset and the member is contents, the reverse of the order in
            // kinds 24 to 26.
            ContestComposables.TeamMembersRow((androidx.compose.ui.Modifier)offset, (ContestMemberItem)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
         default:
            // Reached for kind 28 and for any other unlisted kind.
            app.contest.ui.ComposeLabelsKt.RankingPlaceText((ContestRankingItem)offset, (ContestRankingTypeData)contents, (androidx.compose.runtime.Composer)composer, f1.t_2.G(changed | 1));
            return unit;
      }
   }

   /**
    * Fixes kind 12, the only form whose invoke reads the caller's flags before deciding whether to
    * compose the item.
    */
   public ComposableLambda(int changed, androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider offset, Object contents) {
      this.kind = 12;
      this.offset = offset;
      this.changed = changed;
      this.contents = contents;
   }

   /**
    * Kind is taken as given. invoke treats offset as a LazyLayoutItemProvider only in kinds 8, 11,
    * 12 and 13.
    */
   public ComposableLambda(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider offset, int changed, Object contents, int mask, int kind) {
      this.kind = kind;
      this.offset = offset;
      this.changed = changed;
      this.contents = contents;
   }

   /**
    * The general form. The caller supplies kind, and the runtime types of offset and contents must
    * match that kind's casts in invoke.
    */
   public ComposableLambda(Object offset, int changed, int kind, Object contents) {
      this.kind = kind;
      this.offset = offset;
      this.contents = contents;
      this.changed = changed;
   }
}
