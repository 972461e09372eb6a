/*
 * Ranking row view that inflates its layout into itself and lets callers set the place, value and
 * hint texts, the image, and a highlighted or dimmed look. The place text is styled with spans:
 * one configured string is only coloured, while a text of two or more space-separated words gets
 * its second word enlarged. Images come either from a path loaded asynchronously by Coil or from a
 * drawable resource resolved through a themed context.
 */
package org.mibevel.lib.view.contest

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import common.CornerTransformation
import images.ImageLoaderProvider
import org.mibevel.lib.R.color as Colors
import org.mibevel.lib.R.string as Strings
import org.mibevel.lib.R.style as Styles
import org.mibevel.lib.databinding.ListItemContestDetailedRankingBinding

/**
 * View that shows a ranking.
 */
class DetailedRankingView : LinearLayout {
  /**
   * Assigned in each constructor, because both must inflate the same layout.
   */
  private val binding: ListItemContestDetailedRankingBinding

  /**
   * Constructor.
   */
  constructor(context: Context?) : super(context) {
    // Uses the view's own context, which is non-null after super, rather than the nullable
    // parameter.
    binding = ListItemContestDetailedRankingBinding.inflate(LayoutInflater.from(this.context), this, true)
  }

  /**
   * Constructor.
   */
  constructor(context: Context?, set: AttributeSet?) : super(context, set) {
    binding = ListItemContestDetailedRankingBinding.inflate(LayoutInflater.from(this.context), this, true)
  }

  /**
   * Returns the image view.
   */
  val imageView: ImageView
    get() = binding.imageView

  /**
   * Updates the UI: currently highlighted entry or not.
   */
  fun setHighlight(
    highlight: Boolean,
    hintVisible: Boolean,
  ) {
    // The same colour is shared by all four texts, so highlighting changes them together.
    val color =
      ContextCompat.getColor(context, if (highlight) Colors.rankingHighlight else Colors.rankingDefault)

    binding.valueTextView.setTextColor(color)
    binding.valueUntilPlaceTextView.setTextColor(color)
    binding.placeTextView.setTextColor(color)

    binding.hintTextView.setTextColor(color)
    // INVISIBLE keeps the hint's space in the layout, so the row does not shift when it toggles.
    binding.hintTextView.visibility = if (hintVisible) View.VISIBLE else View.INVISIBLE

    // Non-highlighted rows show the image at half opacity.
    binding.imageView.alpha = if (highlight) 1F else 0.5F
  }

  /**
   * Loads an image into [binding.imageView].
   */
  fun loadImage(
    path: String?,
    isUserAvatar: Boolean = false,
  ) {
    // A null or empty path leaves whatever image is already shown.
    if (path.isNullOrEmpty()) {
      return
    }

    val strokeColor = ContextCompat.getColor(context, Colors.avatarStroke)

    binding.imageView.apply {
      // The request is queued, so the image arrives after this returns; inside apply, context is
      // the image view's context.
      SingletonImageLoader.get(context).enqueue(
        ImageRequest.Builder(context)
          .data(path)
          .target(this)
          .apply {
            if (isUserAvatar) {
              // Only avatars get CornerTransformation, with 5F and the avatar stroke colour.
              transformations(CornerTransformation(5F, strokeColor))
            }
          }.build(),
      )
    }
  }

  /**
   * Sets the place text.
   */
  fun setPlaceText(
    place: String?,
    gold: Int,
  ) {
    // Blank input changes nothing, so the previous place text stays.
    if (place.isNullOrBlank()) {
      return
    }

    val spannableStringBuilder = SpannableStringBuilder(place)
    // The no-place string is coloured in gold and aligned to the bottom end, with no size change.
    if (place == context.getString(Strings.rankingNoPlace)) {
      val colorSpan = ForegroundColorSpan(gold)
      spannableStringBuilder.setSpan(colorSpan, 0, place.length, 0)
      binding.placeTextView.text = spannableStringBuilder
      binding.placeTextView.gravity = Gravity.BOTTOM or Gravity.END

      return
    }

    // Example: "Place 12" splits into "Place" and "12", so firstLength is 5 and secondLength is 2.
    // The 3x span covers indices 6 to 8, which is "12", and words after the second are not
    // resized.
    val list = place.split(" ")
    // A single word that is not the no-place string sets no text at all.
    if (list.size > 1) {
      val firstLength = list.first().length
      val secondLength = list[1].length

      spannableStringBuilder.setSpan(RelativeSizeSpan(3F), firstLength + 1, firstLength + secondLength + 1, 0)
      val colorSpan = ForegroundColorSpan(gold)
      // gold is used as a colour integer for the whole string.
      spannableStringBuilder.setSpan(colorSpan, 0, place.length, 0)

      // When the text ends in '1', a non-breaking space is appended and scaled by −2 horizontally.
      if (spannableStringBuilder.last() == '1') {
        spannableStringBuilder.append("\u00A0")
        spannableStringBuilder.setSpan(ScaleXSpan(-2F), spannableStringBuilder.length - 1, spannableStringBuilder.length, 0)
      }

      binding.placeTextView.text = spannableStringBuilder
    }
  }

  /**
   * Sets hint text visibility (visible or invisible).
   */
  fun setHintVisible(visible: Boolean) {
    // Unlike setHighlight, this always uses the highlight colour.
    val color = ContextCompat.getColor(context, Colors.rankingHighlight)
    binding.hintTextView.setTextColor(color)
    binding.hintTextView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  /**
   * Sets [binding.imageView]'s resource.
   */
  fun setImageResource(
    @DrawableRes drawableRes: Int,
  ) {
    // The loader is given a context wrapped in rankingImageTheme, so the drawable is resolved
    // under that theme.
    binding.imageView.setImageDrawable(
      ImageLoaderProvider
        .getImageLoader(
          ContextThemeWrapper(
            context,
            Styles.rankingImageTheme,
          ),
        ).getDrawable(drawableRes),
    )
  }

  /**
   * Sets [binding.imageView]'s click listener;
   */
  fun setImageViewClickListener(onClickListener: OnClickListener?) {
    binding.imageView.setOnClickListener(onClickListener)
  }

  /**
   * Sets the value text.
   */
  fun setValueText(text: String?) {
    binding.valueTextView.text = text
  }

  /**
   * Sets the value until place text.
   */
  fun setValueUntilPlaceText(text: String?) {
    binding.valueUntilPlaceTextView.text = text
  }

  companion object
}
