/*
 * Creates each text view the switcher swaps in: centred, styled with the feedback text appearance,
 * and always at least two lines tall.
 */
package feedback;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import org.mibevel.R;
import org.mibevel.lib.ui.feedback.FeedbackFragment;

/**
 * Provides the text view for the Feedback.
 */
public final class FeedbackTextViewFactory implements ViewSwitcher.ViewFactory {
    public final FeedbackFragment fragment;

    public FeedbackTextViewFactory(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View makeView() {
        // The view is built from the fragment's activity, so it should only be called while the
        // fragment is attached.
        TextView result = new TextView(fragment.getActivity());
        result.setTextAppearance(R.style.FeedbackText);
        result.setGravity(Gravity.CENTER);
        result.setMinLines(2);
        return result;
    }
}
