/*
 * Shows a contest's categories as a searchable list and lets the user pick one. initViewModel
 * reads the intent extras into fields, and loading pages, picking an entry and searching each
 * launch a coroutine continuation that receives this activity. updateCategoryState turns category
 * items into ContestInfo rows in the shared eventsState flow and then clears isLoading. showError
 * ends the flow: it finishes with RESULT_OK on success and otherwise keeps the screen open with a
 * dialog.
 */
package org.mibevel.lib.ui.contest;

import app.ui.SuspendLambdaImpl;
import app.ui.ContestTaskContinuation;

import android.content.Context;

import androidx.lifecycle.d1_2;

import app.coroutines.ContestBaseActivity;
import app.coroutines.CategoryLoadContinuation;

import kotlin.text.StringsKt;

import app.contest2.ContestCategoryType;
import app.contest2.ContestCategoryItem;
import app.contest2.ContestInfo;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.coroutines2.Coroutines;

import app.billing2.BillingCoordinator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ContestCategoryActivity extends ContestBaseActivity {

    /**
     * Created in initViewModel for the MEMBER_CATEGORY type, so it is unset until initViewModel
     * has run.
     */
    public BillingCoordinator categoryManager;
    public int topLevelId;
    public boolean isCategoryUpdate;

    @Override
    public final void initViewModel() {
        Context context = Objects.requireNonNull(getApplicationContext());
        categoryManager = new BillingCoordinator(context, ContestCategoryType.MEMBER_CATEGORY);

        // -1 is the value when the extra is absent, and onContestSelected treats -1 as having no
        // top level to select under.
        topLevelId = getIntent().getIntExtra("keyContestTopLevelId", -1);
        isCategoryUpdate = getIntent().getBooleanExtra("keyContestIsCategoryUpdate", false);

        String hint = getIntent().getStringExtra("keyContestCategoryHint");
        if(hint != null) {
            // A hint that is empty or only whitespace is handled like a missing one, so the
            // contestName inherited from the base class stays as it was.
            if(StringsKt.isBlank(hint)) hint = null;
            if(hint != null) {
                super.contestName = hint;
            }
        }
    }

    @Override
    public final void loadContests(int page) {
        // The page number goes to the continuation unchanged, and the activity is passed along so
        // the continuation can reach its state.
        Coroutines.launch(d1_2.g(this), null, null, new ContestTaskContinuation(this, page, null, 1), 3);
    }

    @Override
    public final void onContestSelected(ContestInfo contestInfo) {
        // a category update with a known contest takes precedence over the top level selection
        if(isCategoryUpdate && contestUid != -1) {
            // This launch and the one below differ only in the last constructor argument, 0 here
            // and 1 below. When neither condition holds, selecting an entry does nothing.
            Coroutines.launch(d1_2.g(this), null, null, new CategoryLoadContinuation(this, contestInfo, null, 0), 3);
        }
        else if(topLevelId != -1) {
            Coroutines.launch(d1_2.g(this), null, null, new CategoryLoadContinuation(this, contestInfo, null, 1), 3);
        }
    }

    @Override
    public final void setQuery(String query) {
        // Each call starts a separate coroutine, and earlier query coroutines are not cancelled
        // here.
        Coroutines.launch(d1_2.g(this), null, null, new SuspendLambdaImpl(this, query, null, 28), 3);
    }

    /**
     * A non-null query replaces the current rows and a null query appends to them. For example,
     * with 20 rows shown and 10 categories, a null query gives 30 rows and "bike" gives 10.
     */
    public static final void updateCategoryState(ContestCategoryActivity activity, List categories, String query) {
        boolean isNewQuery = query != null;
        // copy contests so we can update the state flow
        MutableStateFlow eventValueFlow = activity.eventsState;
        Object previousValue;
        List newContests;
        // Each pass rebuilds the list from a freshly read value and repeats until compareAndSet accepts it
        // against that read, so a concurrent change to eventsState is built upon rather than
        // overwritten.
        do {
            Object value = eventValueFlow.getValue();
            previousValue = value;
            List previousEventList = (List) value;

            if(isNewQuery) {
                // do not copy when we are dealing with a new query
                newContests = new ArrayList<>();
            }
            else {
                newContests = CollectionsKt.toMutableList(previousEventList);
            }

            // map the categories to ContestInfo
            ArrayList<ContestInfo> categoryContests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            Iterator categoryIterator = categories.iterator();
            while(categoryIterator.hasNext()) {
                ContestCategoryItem category = (ContestCategoryItem) categoryIterator.next();
                ContestInfo contestInfo = new ContestInfo();
                // A null element still adds a blank ContestInfo, so the output always has one row
                // per input element.
                if(category != null) {
                    contestInfo.uid = category.getUid2();
                    contestInfo.title = category.getDisplayName(activity);
                    String logo = category.contestCategory.getLogo();
                    // A missing logo is stored as an empty string, so later readers of
                    // contestInfo.logo do not get null from this path.
                    if(logo == null) {
                        logo = "";
                    }
                    contestInfo.logo = logo;
                }
                categoryContests.add(contestInfo);
            }
            newContests.addAll(categoryContests);
        } while (!eventValueFlow.compareAndSet(previousValue, newContests));
        MutableStateFlow isLoadingFlow = activity.isLoading;

        Object previousLoading;
        // The loop retries until it succeeds, so isLoading ends up false whatever value it held
        // before.
        do {
            previousLoading = isLoadingFlow.getValue();
        } while (!isLoadingFlow.compareAndSet(previousLoading, Boolean.FALSE));
    }

    /** The answer to joining with or changing to the chosen category: success closes the list with RESULT_OK, a failure is shown. */
    public final void showError(app.common.ApiResponseStatus status) {
        if (status.isSuccess) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Only the generic error text is shown, and the status details are not passed to the
        // dialog.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setMessage(org.mibevel.R.string.GlobalError)
                .setPositiveButton(org.mibevel.R.string.GlobalOk, null)
                .show();
    }
}
