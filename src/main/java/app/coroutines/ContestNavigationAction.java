/*
 * Turns a numeric action code into one step taken from the contest details screen: starting
 * another contest screen, starting a screen for a result, showing an alert, sharing, or closing
 * the activity. Cases that need contest data call contestData.getValue() at the moment invoke
 * runs. When no contest is present, cases 0 to 4, 6 and 7 still start their screen, carrying null
 * extras. Target classes come from ActivityFactory.Companion.forContext, except
 * ContestRankingOverviewActivity, which is named directly. Code 8 and any code outside 0 to 9
 * finish the activity.
 */
package app.coroutines;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import io.swagger.client.model.ContestCategory;
import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;
import org.mibevel.R;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity;
import kotlin.Unit;
import app.ui.screens.ActivityFactory;
import dialogs.CollectionUtils;

public final class ContestNavigationAction implements Function0<Unit> {
    public final int action;
    public final ContestDetailsActivity activity;

    public ContestNavigationAction(ContestDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0:
                ContestDetailsActivity contestDetailsActivity = this.activity;
                // The whole ContestItem, or null, is stored under keyContest as a Serializable.
                Intent putExtra = new Intent(contestDetailsActivity, ContestRankingOverviewActivity.class).putExtra("keyContest", (Serializable) contestDetailsActivity.contestData.getValue());
                contestDetailsActivity.startActivity(putExtra);
                return Unit.INSTANCE;
            case 1:
                ContestDetailsActivity contestDetailsActivity2 = this.activity;
                Intent intent = new Intent(contestDetailsActivity2, ActivityFactory.Companion.forContext(contestDetailsActivity2).getContestNativeGlobalHeatmapActivityClass());
                LiveData contestData = contestDetailsActivity2.contestData;
                ContestItem contestItem = (ContestItem) contestData.getValue();
                // keyContestUid carries the contest uid boxed as an Integer, or null when
                // contestData is empty.
                Intent putExtra2 = intent.putExtra("keyContestUid", contestItem != null ? Integer.valueOf(contestItem.getUid()) : null);
                Boolean bool = null;
                ContestItem contestItem1 = (ContestItem) contestData.getValue();
                // The markers flag has three outcomes. No contest leaves bool null. A contest
                // whose isTopLevelsAvailable returns null gives FALSE. Otherwise the returned
                // value is kept, because the assignment inside the condition already stored it.
                if (contestItem1 != null && (bool = contestItem1.getContest().isTopLevelsAvailable()) == null) {
                    bool = Boolean.FALSE;
                }
                Intent putExtra3 = putExtra2.putExtra("keyContestGlobalHeatmapMarkers", bool);
                contestDetailsActivity2.startActivity(putExtra3);
                return Unit.INSTANCE;
            case 2:
                ContestDetailsActivity contestDetailsActivity3 = this.activity;
                Intent intent2 = new Intent(contestDetailsActivity3, ActivityFactory.Companion.forContext(contestDetailsActivity3).getContestTeamHeatmapActivityClass());
                ContestItem contestItem2 = (ContestItem) contestDetailsActivity3.contestData.getValue();
                ContestMemberItem member;
                Integer teamId;
                // getFirstTeamUid is read only when both the contest and its member exist. A
                // contest whose getMember returns null sends a null team id.
                if (contestItem2 != null && (member = contestItem2.getMember()) != null) {
                    teamId = member.getFirstTeamUid();
                } else {
                    teamId = null;
                }
                Intent putExtra4 = intent2.putExtra("keyContestTeamId", teamId);
                contestDetailsActivity3.startActivity(putExtra4);
                return Unit.INSTANCE;
            case 3:
                ContestDetailsActivity contestDetailsActivity4 = this.activity;
                Intent intent3 = new Intent(contestDetailsActivity4, ActivityFactory.Companion.forContext(contestDetailsActivity4).getContestPersonalHeatmapActivityClass());
                ContestItem contestItem3 = (ContestItem) contestDetailsActivity4.contestData.getValue();
                ContestMemberItem member2;
                Integer userId;
                // Same null handling as the team case, but the id comes from the member's getUid2.
                if (contestItem3 != null && (member2 = contestItem3.getMember()) != null) {
                    userId = member2.getUid2();
                } else {
                    userId = null;
                }
                Intent putExtra5 = intent3.putExtra("keyContestUserId", userId);
                contestDetailsActivity4.startActivity(putExtra5);
                return Unit.INSTANCE;
            case 4:
                ContestDetailsActivity contestDetailsActivity5 = this.activity;
                // Sends the same keyContest payload as case 0, this time to the ways screen class
                // from ActivityFactory.
                Intent putExtra6 = new Intent(contestDetailsActivity5, ActivityFactory.Companion.forContext(contestDetailsActivity5).getContestWaysActivityClass()).putExtra("keyContest", (Serializable) contestDetailsActivity5.contestData.getValue());
                contestDetailsActivity5.startActivity(putExtra6);
                return Unit.INSTANCE;
            case 5:
                Context context = this.activity;
                // Builds a message-only alert with a null title. CollectionUtils.showAlert
                // receives the builder and the GlobalOk text.
                MaterialAlertDialogBuilder message = new MaterialAlertDialogBuilder(context).setTitle(null).setMessage(context.getString(R.string.ContestsSelectionNotAvailable));
                String string = context.getString(R.string.GlobalOk);
                CollectionUtils.showAlert(message, string);
                return Unit.INSTANCE;
            case 6:
                ContestDetailsActivity contestDetailsActivity6 = this.activity;
                LiveData contestData2 = contestDetailsActivity6.contestData;
                ContestItem contestItem4 = (ContestItem) contestData2.getValue();
                ContestMemberItem member3;
                ContestCategory category;
                if (contestItem4 != null && (member3 = contestItem4.getMember()) != null) {
                    category = member3.getCategory();
                } else {
                    category = null;
                }
                // A locked member category stops here: the alert shows
                // ContestsCategoryChangeError, and invoke returns without starting the category
                // screen. A null category, from no contest or no member, is treated as unlocked
                // and proceeds.
                if (category != null && category.isLocked()) {
                    String string2 = contestDetailsActivity6.getString(R.string.ContestsCategoryChangeError);
                    MaterialAlertDialogBuilder message2 = new MaterialAlertDialogBuilder(contestDetailsActivity6).setTitle((CharSequence) null).setMessage((CharSequence) string2);
                    String string3 = contestDetailsActivity6.getString(R.string.GlobalOk);
                    CollectionUtils.showAlert(message2, string3);
                    return Unit.INSTANCE;
                }
                Intent intent4 = new Intent(contestDetailsActivity6, ActivityFactory.Companion.forContext(contestDetailsActivity6).getContestCategoryActivityClass());
                ContestItem contestItem5 = (ContestItem) contestData2.getValue();
                intent4.putExtra("keyContestUid", contestItem5 != null ? Integer.valueOf(contestItem5.getUid()) : null);
                // keyContestIsCategoryUpdate is always true on this path. The category hint comes
                // from the contest and is null when contestData is empty.
                intent4.putExtra("keyContestIsCategoryUpdate", true);
                ContestItem contestItem6 = (ContestItem) contestData2.getValue();
                intent4.putExtra("keyContestCategoryHint", contestItem6 != null ? contestItem6.getContest().getCategoryHint() : null);
                // Started for a result, which comes back to this activity with request code 104.
                // Case 7 uses 102, so the two results can be told apart.
                contestDetailsActivity6.startActivityForResult(intent4, 104);
                return Unit.INSTANCE;
            case 7:
                ContestDetailsActivity contestDetailsActivity7 = this.activity;
                Intent intent5 = new Intent(contestDetailsActivity7, ActivityFactory.Companion.forContext(contestDetailsActivity7).getContestTeamActivityClass());
                LiveData contestData3 = contestDetailsActivity7.contestData;
                ContestItem contestItem7 = (ContestItem) contestData3.getValue();
                Integer topLevelId = null;
                // The uid and the top-level id come from two separate getValue calls.
                // keyContestTopLevelId is null when there is no contest or no member.
                Intent putExtra7 = intent5.putExtra("keyContestUid", contestItem7 != null ? Integer.valueOf(contestItem7.getUid()) : null);
                ContestItem contestItem8 = (ContestItem) contestData3.getValue();
                if (contestItem8 != null) {
                    ContestMemberItem member4 = contestItem8.getMember();
                    if (member4 != null) {
                        topLevelId = member4.getTopLevelUid();
                    }
                }
                Intent putExtra8 = putExtra7.putExtra("keyContestTopLevelId", topLevelId);
                contestDetailsActivity7.startActivityForResult(putExtra8, 102);
                return Unit.INSTANCE;
            case 8:
                // Same as the default branch: the details activity closes.
                this.activity.finish();
                return Unit.INSTANCE;
            case 9:
                Intent intent6 = new Intent();
                intent6.setAction("android.intent.action.SEND");
                ContestDetailsActivity contestDetailsActivity8 = this.activity;
                String languageKey = contestDetailsActivity8.getString(R.string.LanguageKey);
                LiveData contestData4 = contestDetailsActivity8.contestData;
                ContestItem contestItem9 = (ContestItem) contestData4.getValue();
                // The shared text is a web address built from the localized LanguageKey string and
                // the contest uid. With no contest, String.valueOf inserts the literal text null.
                String str = "www.cycling.example/" + languageKey + "/cycling/contest?contestId=" + String.valueOf(contestItem9 != null ? Integer.valueOf(contestItem9.getUid()) : null);
                intent6.putExtra("android.intent.extra.TEXT", str);
                ContestItem contestItem10 = (ContestItem) contestData4.getValue();
                // The title extra is the contest's display name for this activity, or null when
                // there is no contest.
                intent6.putExtra("android.intent.extra.TITLE", contestItem10 != null ? contestItem10.getDisplayName(contestDetailsActivity8) : (String) null);
                intent6.setType("text/plain");
                // The SEND intent goes through an untitled chooser, which opens with the vertical
                // push animations as its ActivityOptions bundle.
                contestDetailsActivity8.startActivity(Intent.createChooser(intent6, null), ActivityOptions.makeCustomAnimation(contestDetailsActivity8, R.anim.push_activity_in_vertically, R.anim.push_activity_out_vertically).toBundle());
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
