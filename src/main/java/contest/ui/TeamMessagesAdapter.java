/*
 * Pages contest team messages into a RecyclerView. onCreateViewHolder inflates a row binding into
 * a TeamMessageViewHolder. onBindViewHolder fills that row from the TeamMessage at its position
 * and hides the row's views while getItem returns null, as it does for paging placeholders.
 */
package contest.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.common.UnitFormatter;

import app.contest2.TeamMessage;

import app.navigation.DiffCallback;

import io.swagger.client.model.ContestTeamMessage;

import java.util.Date;

import org.mibevel.lib.databinding.ListItemContestTeamMessageBinding;

public final class TeamMessagesAdapter extends PagingDataAdapter {
	/**
	 * Shared item callback that TeamMessagesDialog passes to the constructor.
	 */
	public static final DiffCallback DIFF_CALLBACK = new DiffCallback(4);

	public TeamMessagesAdapter(DiffUtil.ItemCallback callback) {
		super(callback);
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position) {
		TeamMessageViewHolder teamMessageViewHolder = (TeamMessageViewHolder)holder;
		ListItemContestTeamMessageBinding binding = teamMessageViewHolder.binding;
		TeamMessage item = (TeamMessage) getItem(position);
		if (item != null) {
			ContestTeamMessage message = item.message;
			UnitFormatter dateFormatter = teamMessageViewHolder.dateFormatter;
			// A null crDate is treated as 0, so the row shows the epoch date rather than failing;
			// the long multiply keeps large second counts from overflowing int.
			Integer crDate = message.getCrDate();
			// creation date is given in seconds
			Date date = new Date((crDate != null ? crDate.intValue() : 0) * 1000L);
			String dateString = dateFormatter.formatDateString(date, false);
			String timeString = UnitFormatter.Companion.formatDateTime(binding.getRoot().getContext(), date);
			TextView dateView = binding.teamMessageDate;
			String creatorMemberName = message.getCreatorMemberName();
			// The header reads date, time, a dash, then the creator name; a null name appears as
			// the text null through string concatenation.
			dateView.setText(dateString + " " + timeString + " - " + creatorMemberName);
			binding.teamMessageDate.setVisibility(View.VISIBLE);
			TextView contentView = binding.teamMessageContent;
			String content = message.getContent();
			// A null content shows an empty text.
			contentView.setText(content == null ? "" : content);
			binding.teamMessageContent.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the row's height while the item is not loaded.
			binding.teamMessageDate.setVisibility(View.INVISIBLE);
			binding.teamMessageContent.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView attaches the row itself.
		ListItemContestTeamMessageBinding binding = ListItemContestTeamMessageBinding.inflate(inflater, parent, false);
		return new TeamMessageViewHolder(binding);
	}
}
