// App class written from its caller (FeedbackFragment.updateView): the yes (0), no (1) and outlined no (2) buttons
// set the fragment's answer and hand it on to handleFeedbackAnswer.
package feedback;

import android.view.View;

import org.mibevel.lib.ui.feedback.FeedbackFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final int kind;

    public ButtonClickListener(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.setPositiveAnswer(kind == 0);
        fragment.handleFeedbackAnswer();
    }
}
