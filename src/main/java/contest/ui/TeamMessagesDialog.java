/*
 * Shows a team's messages in a dialog list backed by TeamMessagesAdapter. The binding, adapter and
 * host are created in the constructor. The content view, the adapter hookup and the close handler
 * are set in onCreate, which then launches ActivityCoroutine with this dialog in a scope taken
 * from the activity. showError switches between an error text and the list.
 */
package contest.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.d1_2;

import app.coroutines5.ActivityCoroutine;

import app.ui2.ClickHandler;

import fc.j_2;

import androidx.appcompat.app.AppCompatActivity;

import app.coroutines2.d0_2;

import org.maplibre.android.location.s_2;
import org.mibevel.R;
import org.mibevel.lib.databinding.DialogContestTeamMessagesBinding;

public final class TeamMessagesDialog extends Dialog {
	public final AppCompatActivity activity;
	public final int teamId;
	public final DialogContestTeamMessagesBinding binding;
	public final TeamMessagesAdapter adapter;
	public final s_2 host;

	public TeamMessagesDialog(AppCompatActivity activity, int teamId) {
		super(activity, R.style.QuartetDialog);
		this.activity = activity;
		this.teamId = teamId;
		this.binding = DialogContestTeamMessagesBinding.inflate(LayoutInflater.from(this.getContext()));
		this.adapter = new TeamMessagesAdapter(TeamMessagesAdapter.DIFF_CALLBACK);
		this.host = new s_2(this.activity, 4);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DialogContestTeamMessagesBinding binding = this.binding;
		this.setContentView(binding.getRoot());
		binding.teamMessagesDialogMessagesList.setAdapter(this.adapter);
		binding.teamMessagesDialogCloseButton.setOnClickListener(new ClickHandler(this, 3));
		d0_2.D(d1_2.g(this.activity), null, null, new ActivityCoroutine(29, this, null), 3);
	}

	/**
	 * Null, or a message for which j_2.B0 is true, hides the error text and shows the list; any
	 * other message replaces the list with that text.
	 */
	public final void showError(String errorMessage) {
		DialogContestTeamMessagesBinding binding = this.binding;
		if (errorMessage != null && !j_2.B0(errorMessage)) {
			binding.teamMessagesDialogErrorText.setText(errorMessage);
			binding.teamMessagesDialogErrorText.setVisibility(View.VISIBLE);
			binding.teamMessagesDialogMessagesList.setVisibility(View.GONE);
		} else {
			binding.teamMessagesDialogErrorText.setVisibility(View.GONE);
			binding.teamMessagesDialogMessagesList.setVisibility(View.VISIBLE);
		}

	}
}
