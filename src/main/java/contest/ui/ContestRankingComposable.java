/*
 * Renders contest ranking content inside a dialog's ComposeView as a two-stage composable lambda
 * chosen by kind. With kind 0 it builds a second instance with kind 1 from the same fields and
 * passes it as the body of AppTheme.AppThemeContent. With any other kind it reads the dialog's
 * logo and isLoading flows as State values. It then forwards them, with the dialog's own
 * personalRoutes and editable flags and a themed list background colour, to
 * ContestComposables.ContestRankingDetailsRow.
 */
package contest.ui;

import app.spacing.AppTheme;

import app.utils.AppUtils;

import app.contest.ui.ContestComposables;

import androidx.compose.runtime.Composer;
import app.state.s_2;
import androidx.compose.runtime.State;

import hb.y_2;

import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;

import n1.e_2;

import org.mibevel.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContestRankingComposable implements Function2 {
	public final ContestRankingDialog dialog;
	public final ContestRankingDetails details;
	public final ContestRankingType rankingType;
	public final boolean personalRoutes;
	public final Function0 callback;
	/**
	 * Selects the branch in invoke: 0 for the themed wrapper, any other value for the ranking row
	 * itself.
	 */
	public final int kind;

	public ContestRankingComposable(ContestRankingDialog dialog, ContestRankingDetails details, ContestRankingType rankingType, boolean personalRoutes, Function0 callback, int i) {
		this.kind = i;
		this.dialog = dialog;
		this.details = details;
		this.rankingType = rankingType;
		this.personalRoutes = personalRoutes;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object v, Object v2) {
		switch (this.kind) {
			case 0: {
				final Composer outerComposer = (Composer) v;
				int i = ((Integer) v2).intValue();
				// The second argument is a bit mask; z is false only when its two low bits are
				// exactly 2, e.g. 2 gives z false and i2 0, while 3 gives z true and i2 1; impl.O
				// receives both and its result chooses between emitting content and calling R.
				boolean z = (i & 3) != 2;
				int i2 = i & 1;
				s_2 impl = s_2.of(outerComposer);
				if (impl.O(i2, z)) {
					// wraps the ranking row in the app theme
					AppTheme.AppThemeContent(null, e_2.d(-393505557, true, new ContestRankingComposable(dialog, details, this.rankingType, personalRoutes, this.callback, 1), impl), impl, 48);
				} else {
					impl.R();
				}
				return y_2.a;
			}
			default: {
				final Composer outerComposer2 = (Composer) v;
				int i3 = ((Integer) v2).intValue();
				boolean z2 = (i3 & 3) != 2;
				int i4 = i3 & 1;
				s_2 impl2 = s_2.of(outerComposer2);
				if (impl2.O(i4, z2)) {
					ContestRankingDialog contestRankingDialog = dialog;
					// The logo and loading values come from the dialog's mutable flows, which
					// uploadLogo, showRanking and setTimePeriodHint write to.
					State consentDialogMessage = k9.a_2.m(contestRankingDialog.logo, impl2);
					State consentDialogVisible = k9.a_2.m(contestRankingDialog.isLoading, impl2);
					String logoUrl = (String) consentDialogMessage.getValue();
					boolean isLoading = ((Boolean) consentDialogVisible.getValue()).booleanValue();
					// The two personal-route flags differ: the personalRoutes field here holds the
					// buddiesOnly value given to showRanking, while z3 is the dialog's own
					// personalRoutes field.
					boolean z3 = contestRankingDialog.personalRoutes;
					boolean z4 = contestRankingDialog.editable;
					int i6 = R.color.list_background;
					long j = AppUtils.getThemeColor(impl2, i6);
					ContestRankingType contestRankingType = this.rankingType;
					ContestComposables.ContestRankingDetailsRow(details, contestRankingType, logoUrl, null, personalRoutes, z3, z4, isLoading, j, callback, impl2, 0, 8);
				} else {
					impl2.R();
				}
				return y_2.a;
			}
		}
	}
}
