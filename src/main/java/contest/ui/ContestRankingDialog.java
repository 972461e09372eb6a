/*
 * Shows a contest ranking in a dialog whose header is plain TextViews and whose ranking body is a
 * ComposeView. The constructor sets the layout, tags the content root with the activity as
 * view-tree owners, and wires the close and weblink buttons to onClick. loadRanking shows the
 * progress bar and launches a coroutine in a scope taken from the activity, the public setters
 * fill the header, and showRanking installs ContestRankingComposable. The logo and isLoading
 * MutableStateFlows are the state shared with that composable, and uploadLogo also pushes a new
 * logo into the details held by ContestRankingListActivity.
 */
package contest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.d1_2;

import app.common.RouteUtils;
import app.common.UnitFormatter;

import com.google.android.material.snackbar.Snackbar;
import fc.j_2;
import fc.q_2;

import androidx.appcompat.app.AppCompatActivity;

import app.contest2.ContestLeaderboardEntry;
import app.contest2.ContestTypeFinder;
import app.contest2.ContestScope;

import app.ranking.RankingListAction;

import app.ui2.SnackbarUtils;

import app.location2.ActionSuspendLambda;

import app.widget.update.WidgetUpdateCoroutine;

import app.coroutines2.d0_2;

import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;

import java.util.Arrays;
import java.util.Date;

import lc.c1_2;
import kotlinx.coroutines.flow.StateFlow;

import n1.d_2;

import org.maplibre.android.location.s_2;
import org.mibevel.R;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;

import app.billing2.BillingCoordinator;

public final class ContestRankingDialog extends Dialog implements View.OnClickListener {
	public final AppCompatActivity activity;
	public final s_2 dialogHost;
	public final ComposeView detailedRankingView;
	public final TextView title;
	public final TextView description;
	public final TextView timePeriod;
	public final TextView timePeriodHint;
	public final ContestRankingType rankingType;
	public final Integer level;
	public final boolean personalRoutes;
	public final boolean hasPersonalRoutes;
	public final boolean editable;
	/**
	 * Loading flag read by the ranking row; starts false and is overwritten by setTimePeriodHint
	 * with its show argument.
	 */
	public final kotlinx.coroutines.flow.MutableStateFlow isLoading;
	/**
	 * Logo URL read by the ranking row; null until showRanking or uploadLogo stores one.
	 */
	public final kotlinx.coroutines.flow.MutableStateFlow logo;
	public boolean loaded = false;
	/**
	 * Set by setWebLink; while null the weblink button is hidden and onClick ignores taps on it.
	 */
	public Uri weblinkUri;

	public ContestRankingDialog(AppCompatActivity activity, ContestRankingType rankingType, Integer level, boolean personalRoutes, boolean hasPersonalRoutes, boolean editable) {
		super(activity, R.style.QuartetDialog);
		this.activity = activity;
		this.rankingType = rankingType;
		this.level = level;
		this.personalRoutes = personalRoutes;
		this.hasPersonalRoutes = hasPersonalRoutes;
		this.editable = editable;
		this.isLoading = c1_2.c(Boolean.FALSE);
		this.logo = c1_2.c(null);
		this.setContentView(R.layout.dialog_contest_quartet);
		// Tags the content root with the activity under the view-tree owner ids, so views inside
		// the dialog that look up a lifecycle, saved-state or view-model-store owner find the
		// activity's.
		ViewGroup root = (ViewGroup)this.findViewById(android.R.id.content);
		if (root != null) {
			root.setTag(R.id.view_tree_lifecycle_owner, this.activity);
			root.setTag(R.id.view_tree_saved_state_registry_owner, this.activity);
			root.setTag(R.id.view_tree_view_model_store_owner, this.activity);
		}

		this.dialogHost = new s_2(this.activity, 3);
		this.detailedRankingView = (ComposeView)this.findViewById(R.id.quartet_detailed_ranking_compose_view);
		this.title = (TextView)this.findViewById(R.id.quartet_title);
		this.description = (TextView)this.findViewById(R.id.quartet_description_text);
		this.timePeriod = (TextView)this.findViewById(R.id.quartet_toplevel_timeperiod_text);
		this.timePeriodHint = (TextView)this.findViewById(R.id.quartet_toplevel_timeperiod_hint);
		View closeButton = this.findViewById(R.id.quartet_close);
		if (closeButton != null) {
			closeButton.setOnClickListener(this);
		}

		View weblinkButton = this.findViewById(R.id.quartet_weblink);
		if (weblinkButton != null) {
			weblinkButton.setOnClickListener(this);
		}

	}

	/**
	 * Takes a new logo URL or null and always hides the progress bar first. A non-null URL is
	 * stored in logo and ActionSuspendLambda is launched in the activity's scope; null shows a
	 * GlobalError snackbar on the dialog window instead. When the dialog belongs to
	 * ContestRankingListActivity, a non-null URL also replaces that activity's details state.
	 */
	public static final void uploadLogo(ContestRankingDialog contestRankingDialog, String string) {
		AppCompatActivity activity = contestRankingDialog.activity;
		contestRankingDialog.setProgressVisible(false);
		if (string != null) {
			kotlinx.coroutines.flow.MutableStateFlow logoState = contestRankingDialog.logo;
			Object expected;
			// compare-and-set until the new logo is stored
			do {
				expected = logoState.getValue();
			} while (!logoState.compareAndSet(expected, string));
			d0_2.D(d1_2.g(activity), null, null, new ActionSuspendLambda(contestRankingDialog, string, null, 9), 3);
		} else {
			Window window = contestRankingDialog.getWindow();
			if (window != null) {
				SnackbarUtils.makeSnackbar(false, window.getDecorView(), R.string.GlobalError, Snackbar.LENGTH_SHORT).show();
			}
		}

		if (activity instanceof ContestRankingListActivity) {
			int hasLogo = string != null ? 1 : 0;
			ContestRankingListActivity listActivity = (ContestRankingListActivity) activity;
			if (hasLogo != 0 && string != null) {
				kotlinx.coroutines.flow.MutableStateFlow detailsState = listActivity.getDetailsState();
				Object expected;
				ContestRankingDetails updated;
				// replaces the shown details by a copy carrying the new logo
				do {
					expected = detailsState.getValue();
					ContestRankingDetails current = (ContestRankingDetails) expected;
					if (current != null) {
						// If the details state holds null it stays null; the loop retries when
						// another writer changed the value between the read and compareAndSet.
						updated = (ContestRankingDetails) vb.a_2.n(current);
						updated.setLogo(string);
					} else {
						updated = null;
					}
				} while (!detailsState.compareAndSet(expected, updated));
			}
		}

	}

	/**
	 * Does nothing without a ranking type; otherwise shows the progress bar and launches
	 * WidgetUpdateCoroutine with this dialog, the type, the contest item and the team id.
	 */
	public final void loadRanking(ContestLeaderboardEntry contestItem, Integer teamId) {
		ContestRankingType type = this.rankingType;
		if (type == null) {
			return;
		}

		this.setProgressVisible(true);
		d0_2.D(d1_2.g(this.activity), null, null, new WidgetUpdateCoroutine(this, type, contestItem, teamId, null), 3);
	}

	/**
	 * Sets the description text, then shows the personal-routes note and its divider only when
	 * hasPersonalRoutes is true and the ranking type's level code maps through ContestTypeFinder
	 * to a scope whose isMember() is true; a null ranking type gives a null code. The note is
	 * ContestsRankingMyRoutesInfo with ContestsWays filled in.
	 */
	public final void showDescription(SpannableStringBuilder description) {
		TextView descriptionView = this.description;
		if (descriptionView != null) {
			descriptionView.setText(description);
		}

		TextView personalRoutesView = (TextView)this.findViewById(R.id.quartet_personal_routes_description);
		View divider = this.findViewById(R.id.quartet_personal_routes_divider);
		ContestRankingType type = this.rankingType;
		String rankingTypeLevelCode = type != null ? type.getLevel() : null;
		ContestScope scope = ContestTypeFinder.findTypeByCode(rankingTypeLevelCode);
        if (this.hasPersonalRoutes && scope != null && scope.isMember()) {
			divider.setVisibility(View.VISIBLE);
			personalRoutesView.setVisibility(View.VISIBLE);
			String templateText = this.getContext().getString(R.string.ContestsRankingMyRoutesInfo, this.getContext().getString(R.string.ContestsWays));
			personalRoutesView.setText(templateText);
		} else {
			personalRoutesView.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
	}

	public final void setWebLink(String weblink) {
		View weblinkImage = this.findViewById(R.id.quartet_weblink);
		if (weblink != null && !j_2.B0(weblink)) {
			String normalized = !q_2.q0(weblink, "http://", false) && !q_2.q0(weblink, "https://", false) ? "http://".concat(weblink) : weblink;
			this.weblinkUri = Uri.parse(normalized);
			if (weblinkImage != null) {
				weblinkImage.setVisibility(View.VISIBLE);
			}
		} else {
			this.weblinkUri = null;
			if (weblinkImage != null) {
				weblinkImage.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Acts only when a ranking type is set: stores the details' logo in the shared logo flow, then
	 * sets the ComposeView content to a kind-0 ContestRankingComposable, so the ranking row is
	 * drawn inside the app theme. buddiesOnly and the click callback pass through to that row.
	 */
	public final void showRanking(ContestRankingDetails details, boolean buddiesOnly, kotlin.jvm.functions.Function0 consentDialogPrivacyPolicyClick) {
		ContestRankingType type = this.rankingType;
		if (type != null) {
			Object expected;
			do {
				expected = this.logo.getValue();
			} while (!this.logo.compareAndSet(expected, details.getLogo()));
			ComposeView rankingView = this.detailedRankingView;
			if (rankingView != null) {
				ContestRankingComposable content = new ContestRankingComposable(this, details, type, buddiesOnly, consentDialogPrivacyPolicyClick, 0);
				rankingView.setContent((kotlin.jvm.functions.Function2) new d_2(1952149153, content, true));
			}

		}
	}

	/**
	 * Picks the proportional hint when forcedAggregate is true, builds a label from "* " and the
	 * hint text (null when the view or its context is missing), writes show into isLoading, and
	 * shows or hides the hint view by show.
	 */
	public final void setTimePeriodHint(boolean show, boolean forcedAggregate) {
		int hintText = forcedAggregate ? R.string.ContestsTimePeriodHintProportional : R.string.ContestsTimePeriodHint;
		TextView hint = this.timePeriodHint;
		Context context;
		String text;
		if (hint != null && (context = hint.getContext()) != null) {
			text = context.getString(hintText);
		} else {
			text = null;
		}
		String hintLabel = v6.a_2.p("* ", text);
		Object expected;
		do {
			expected = this.isLoading.getValue();
		} while (!this.isLoading.compareAndSet(expected, show));

		if (hint != null) {
			hint.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		if (hint != null) {
			hint.setText(hintLabel);
		}
	}

	/**
	 * Formats the period's client and holder dates with the app's date formatter and fills them
	 * into ContestsTimePeriodCombined as start and end; a null period hides the label.
	 */
	public final void setTimePeriod(BillingCoordinator period) {
		TextView label = this.timePeriod;
		if (period != null) {
			UnitFormatter formatter = RouteUtils.getDatabase(this.getContext());
			String formattedStartDate = formatter.formatDateString((Date) period.client, false);
			String formattedEndDate = formatter.formatDateString((Date) period.holder, false);
			if (label != null) {
				String template = this.getContext().getString(R.string.ContestsTimePeriodCombined);
				String result = String.format(template, Arrays.copyOf(new Object[]{formattedStartDate, formattedEndDate}, 2));
				label.setText(result);
			}
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			return;
		}
		if (label != null) {
			label.setVisibility(View.GONE);
		}
	}

	public final void setProgressVisible(boolean isVisible) {
		View progressBar = this.findViewById(R.id.quartet_progress_bar);
		if (progressBar != null) {
			progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Close dismisses the dialog. The weblink button opens weblinkUri with an ACTION_VIEW intent
	 * only when a URI is set, and any exception from starting the activity is logged instead of
	 * thrown.
	 */
	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.quartet_close) {
			this.dismiss();
		} else if (v.getId() == R.id.quartet_weblink && weblinkUri != null) {
			try {
				this.getContext().startActivity(new Intent("android.intent.action.VIEW", this.weblinkUri));
			} catch (Exception e) {
				uj.a_2.a.e(e, "cannot open url");
			}
		}
	}
}
