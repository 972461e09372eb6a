/*
 * Exposes the feedback container binding's inflate function as a plain function value.
 */
package app.ui.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.FragmentFeedbackContainerBinding

val FeedbackContainerInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeedbackContainerBinding =
	FragmentFeedbackContainerBinding::inflate
