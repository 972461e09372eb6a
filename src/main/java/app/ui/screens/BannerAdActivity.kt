/*
 * Shows an adaptive banner ad in the FrameLayout with id adViewContainer and ties that AdView to
 * the activity lifecycle. onStart creates the view once, and only when the advertising status is
 * not 100. onPause, onResume and onDestroy then act on that same view. Every status check goes
 * through checkAdvertisingStatus, which also refreshes adVisibility.
 */
package app.ui.screens

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.offlinemaps.download.PurchaseUnlocker
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.mibevel.R

abstract class BannerAdActivity : BaseActivity() {
    var adView: AdView? = null
    @JvmField var adLoaded: Boolean = false
    /**
     * Holds whether the latest status check allows ads, and stays false until a check runs.
     */
    val adVisibility = MutableLiveData(false)

    // An advertising status of 100 means that no ads are shown.
    fun checkAdvertisingStatus(): Int {
        // Setting value requires the main thread, which the lifecycle callbacks that call this
        // method run on.
        val advertisingStatus = PurchaseUnlocker.getInstance(applicationContext).getAdvertisingStatus(applicationContext)
        adVisibility.value = advertisingStatus != 100
        return advertisingStatus
    }

    /**
     * Destroys the view whatever the status is, but leaves the field set.
     */
    override fun onDestroy() {
        super.onDestroy()
        val adView = this.adView
        if (adView != null) {
            adView.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        val adView = this.adView
        if (adView != null && checkAdvertisingStatus() != 100) {
            adView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        val adView = this.adView
        if (adView != null) {
            if (checkAdvertisingStatus() != 100) {
                adView.resume()
                return
            }
            val boolValue: Boolean? = true
            val view: View? = this.adView
            if (view != null) {
                // boolValue is always true here, so the result rests only on a fresh status check:
                // 100 gives 8 (View.GONE) and anything else gives 0 (View.VISIBLE).
                view.visibility = if (boolValue != false && checkAdvertisingStatus() == 100) 8 else 0
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (checkAdvertisingStatus() != 100 && adView == null) {
            val layout = findViewById<FrameLayout>(R.id.adViewContainer)
            if (layout != null) {
                val view = AdView(this)
                val displayMetrics = resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels
                val density = displayMetrics.density
                // Width in dp is pixels divided by density, with 1 used when density is not
                // positive. For example, 1080 px at density 2.75 gives 392.
                val currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (widthPixels / (if (!(density > 0.0f)) 1.0f else density)).toInt()
                )
                view.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize)
                view.setAdUnitId(getString(R.string.adBannerkey))
                layout.addView(view)
                layout.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(this, view))
                adView = view
            }
        }
    }
}
