/*
 * A fragment that runs a short rating prompt: a first question, then a follow-up asking for
 * feedback, then a closing message. It records in UserPrefs when the prompt should appear again
 * and logs each outcome to Firebase Analytics. The flag fields hold the screen state.
 * handleFeedbackAnswer changes them and then calls updateView, which copies them into the
 * data-bound layout. The flags are saved in onSaveInstanceState and read back in onCreate, and
 * onViewCreated redraws from them, so the prompt keeps its step across recreation.
 */
package org.mibevel.lib.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.persistence.UserPrefs
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import feedback.ButtonClickListener
import feedback.FeedbackTextViewFactory
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentFeedbackBinding

class FeedbackFragment : Fragment() {
    lateinit var dataBinding: FragmentFeedbackBinding
    /**
     * These flags and the message and image below are saved and restored as a set;
     * trackInteraction is not, because it is read from the arguments each time the view is
     * created.
     */
    var questionAsked: Boolean = false
    var positiveAnswer: Boolean = false
    var answered: Boolean = false
    var showFiveStars: Boolean = false
    var showAlternateButtons: Boolean = false
    var showButtons: Boolean = true
    var messageText: CharSequence? = null
    /**
     * Stays 0 until onCreate assigns the question-mark drawable or a saved value.
     */
    var imageResId: Int = 0
    val textFactory = FeedbackTextViewFactory(this)
    var trackInteraction: Boolean = false

    fun updateView() {
        // dataBinding is lateinit and only inflated in onCreateView, so updating without a view
        // must stop here rather than touch the binding.
        if (view == null) {
            return;
        }
        dataBinding.feedbackImageView.setImageResource(imageResId)
        dataBinding.feedbackClose.visibility = View.INVISIBLE;

        val feedbackButtonLayout = dataBinding.feedbackButtonLayout;
        if (showButtons) {
            feedbackButtonLayout.visibility = View.VISIBLE
            // Listeners are attached again on every update, each with its own index so
            // ButtonClickListener can tell the three buttons apart.
            dataBinding.feedbackYesButton.setOnClickListener(ButtonClickListener(this, 0))
            dataBinding.feedbackNoButton.setOnClickListener(ButtonClickListener(this, 1))
            dataBinding.feedbackNoOutlinedButton.setOnClickListener(ButtonClickListener(this, 2))
        } else {
            feedbackButtonLayout.visibility = View.INVISIBLE;
        }
        val fiveStarsImageView = dataBinding.fiveStarsImageView;
        if (showFiveStars) {
            fiveStarsImageView.visibility = View.VISIBLE
        } else {
            fiveStarsImageView.visibility = View.INVISIBLE
        }

        // This only ever hides the filled no button; nothing here shows it again when the flag is
        // false.
        if (showAlternateButtons && view != null) {
            dataBinding.feedbackNoButton.visibility = View.GONE;
            dataBinding.feedbackNoOutlinedButton.visibility = View.VISIBLE;
        }
        // A TextSwitcher animates the change with the one-second fades set in onCreateView.
        dataBinding.feedbackTextSwitcher.setText(messageText)
    }

    fun handleFeedbackAnswer() {
        // Second step: the answer is final. A positive answer schedules the next prompt after 5
        // counts, and a negative one after 100.
        if (questionAsked) {
            answered = true
            if (positiveAnswer) {
                saveNextPromptCount(5)

                messageText = getText(R.string.RateOurAppNoRating)
                imageResId = R.drawable.bg_feedback_status_smilie
                val bundle = Bundle().apply { putString("interaction", "yes_no") }
                Firebase.analytics.logEvent("feedback_tool", bundle)
            } else {
                saveNextPromptCount(100)

                messageText = getText(R.string.RateOurAppNoFeedbackGiven)
                imageResId = R.drawable.bg_feedback_status_quotes
                val bundle = Bundle().apply { putString("interaction", "no_no") }
                Firebase.analytics.logEvent("feedback_tool", bundle)
            }
            // Hiding the buttons prevents a third answer from re-entering this method.
            showButtons = false
            showFiveStars = false
        } else {
            messageText = getText(R.string.RateOurAppFeedback)
            showAlternateButtons = true
            showFiveStars = false
            questionAsked = true
            positiveAnswer = false
            imageResId = R.drawable.bg_feedback_status_quotes
        }

        updateView()
    }

    // Resets the feedback counter and stores the count at which feedback is requested next
    fun saveNextPromptCount(nextCount: Int) {

        // The counter is reset before the threshold is stored. For example, after
        // saveNextPromptCount(5), show() must run more than five times before the count passes
        // pref_feedback_next_count_ again.
        val userPrefs = UserPrefs.holder.getInstance(requireContext());

        val editor = userPrefs.editor;

        editor.putInt("pref_feedback_count_", 0);
        editor.commit();

        editor.putInt("pref_feedback_next_count_", nextCount);
        editor.commit();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // Defaults are set first, then used as fallbacks for each key missing from the saved
        // state.
        messageText = getText(R.string.RateOurAppSatisfaction)
        imageResId = R.drawable.bg_feedback_status_questionmark;
        savedInstanceState?.let {
            questionAsked = it.getBoolean("questionAsked", questionAsked)
            positiveAnswer = it.getBoolean("positiveAnswer", positiveAnswer)
            answered = it.getBoolean("answered", answered)
            showFiveStars = it.getBoolean("showFiveStars", showFiveStars)
            showAlternateButtons = it.getBoolean("showAlternateButtons", showAlternateButtons)
            showButtons = it.getBoolean("showButtons", showButtons)
            messageText = it.getCharSequence("messageText", messageText)
            imageResId = it.getInt("imageResId", imageResId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("questionAsked", questionAsked)
        outState.putBoolean("positiveAnswer", positiveAnswer)
        outState.putBoolean("answered", answered)
        outState.putBoolean("showFiveStars", showFiveStars)
        outState.putBoolean("showAlternateButtons", showAlternateButtons)
        outState.putBoolean("showButtons", showButtons)
        outState.putCharSequence("messageText", messageText)
        outState.putInt("imageResId", imageResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate<FragmentFeedbackBinding>(inflater, R.layout.fragment_feedback, container, false)!!

        arguments?.let {
            trackInteraction = it.getBoolean("pref_feedback_track_interaction_", false);
        }


        dataBinding.feedbackTextSwitcher.setFactory(textFactory)
        val fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

        // Both fades last 1000 ms, so the old and new texts cross-fade over one second.
        fadeIn.duration = 1000
        fadeOut.duration = 1000
        dataBinding.feedbackTextSwitcher.inAnimation = fadeIn
        dataBinding.feedbackTextSwitcher.outAnimation = fadeOut

        return dataBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Configuration changes such as rotation are excluded so that a recreated fragment is not
        // counted as dismissed. Only a prompt with tracking enabled records anything here.
        if (this.trackInteraction && activity?.isChangingConfigurations != true) {
            // answered is set only in the second step, so closing the prompt after the first
            // answer also counts as no interaction and schedules the next prompt after 5 counts.
            if (!answered) {
                saveNextPromptCount(5);

                val bundle = Bundle().apply { putString("interaction", "no_interaction") }
                Firebase.analytics.logEvent("feedback_tool", bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New views start blank, so the current or restored state is applied once they exist.
        updateView()
    }

    companion object {
        /**
         * Written from its callers (a saved recorded way, the details of a planned route; some pass the application
         * context): counts one more occasion for feedback. The ways list shows the question once the count has passed
         * pref_feedback_next_count_.
         */
        @JvmStatic
        fun show(context: android.content.Context) {
            // Read, increment and write happen in one chain; a missing count starts at 0, so the
            // first call stores 1.
            val userPrefs = UserPrefs.holder.getInstance(context)
            userPrefs.editor.putInt("pref_feedback_count_", userPrefs.preferences.getInt("pref_feedback_count_", 0) + 1).commit()
        }
    }
}
