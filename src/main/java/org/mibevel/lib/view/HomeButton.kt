/*
 * Compound home-screen button that inflates an image and a label into itself and keeps both in
 * step with its image and text properties. The XML constructor fills these from the HomeButton
 * styleable, where an image resource of 0 means no image.
 */
package org.mibevel.lib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import images.ImageLoaderProvider
import org.mibevel.lib.R
import org.mibevel.lib.databinding.HomeButtonBinding

/**
 * A button for the home screen.
 */
class HomeButton : ConstraintLayout {
  /**
   * Inflated with attachToRoot true during property initialisation, which runs before the
   * constructor body, so the setters called there can already use it.
   */
  private val binding = HomeButtonBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * The image.
   */
  var image: Drawable? = null
    set(value) {
      field = value
      binding.homeButtonImage.setImageDrawable(value)
    }

  /**
   * The text.
   */
  var text: String = ""
    set(value) {
      field = value
      binding.homeButtonText.text = value
    }

  /**
   * See [ConstraintLayout].
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    context.theme.obtainStyledAttributes(attrs, R.styleable.HomeButton, 0, 0).apply {
      try {
        // A missing text attribute becomes an empty string rather than null.
        text = getString(R.styleable.HomeButton_homeButtonText).orEmpty()
        // A missing image attribute returns the default 0, which clears the image.
        setImageResource(getResourceId(R.styleable.HomeButton_homeButtonImage, 0))
      } finally {
        // Recycled in finally so the typed array is released even if reading an attribute throws.
        recycle()
      }
    }
  }

  /**
   * Sets the [image] from a resource id.
   */
  fun setImageResource(
    @DrawableRes resId: Int,
  ) {
    // Resource id 0 clears the image instead of asking the loader for it.
    image =
      if (resId == 0) {
        null
      } else {
        ImageLoaderProvider
          .getImageLoader(context)
          .getDrawable(resId)
      }
  }
}
