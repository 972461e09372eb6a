/*
 * Holds one team message row: the inflated binding and a date formatter taken once from the row's
 * context, which TeamMessagesAdapter uses when binding.
 */
package contest.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.common.RouteUtils;
import app.common.UnitFormatter;

import org.mibevel.lib.databinding.ListItemContestTeamMessageBinding;

public final class TeamMessageViewHolder extends ViewHolder {
	public final ListItemContestTeamMessageBinding binding;
	public final UnitFormatter dateFormatter;

	public TeamMessageViewHolder(ListItemContestTeamMessageBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		Context context = binding.getRoot().getContext();
		this.dateFormatter = RouteUtils.getDatabase(context);
	}
}
