/*
 * Reads a coupon code from four text fields, checks each part, and submits the joined code through
 * a ReceiptVerifier, which reports back to onResult. onCreate must run first because it builds the
 * verifier that onClick uses. couponCodeGroup supplies both the fields and a view that is shown
 * again after a non-null result. redeemInProgress turns true just before a submit and false when a
 * non-null result arrives.
 */
package org.mibevel.lib.ui

import androidx.compose.material3.SnackbarHostState
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.auth.Listener
import app.map.markers.MediaSource
import app.offlinemaps3.ShowKeyboardRunnable
import app.mibevel.receipt.ReceiptVerifier
import app.recording2.MultiTaskContinuation
import app.ui.screens.BannerAdActivity
import app.ui.screens.CouponCodeContent
import app.ui.screens.CouponCodeCoroutine
import app.ui2.SnackbarHostManager
import app.ui2.SnapSpec
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.mibevel.R

class CouponCodeActivity :
        BannerAdActivity(),
        View.OnClickListener,
        Listener {
    companion object {
        const val ZERO_RESULT_CODE = 0
    }

    lateinit var coupon: ReceiptVerifier
    var snackbarHost: SnackbarHostState? = null
    val redeemInProgress = MutableStateFlow(false)
    lateinit var couponCodeGroup: MediaSource
    /**
     * Re-read from couponCodeGroup.fallbackUri on every access; the cast checks only that it is a
     * List, not that each element is an EditText.
     */
    @Suppress("UNCHECKED_CAST")
    private val codeFields: List<android.widget.EditText> get() = couponCodeGroup.fallbackUri as List<android.widget.EditText>

    override fun onClick(view: View) {
        // Posted on the focused view after 100 ms; nothing is posted when no view has focus.
        currentFocus?.postDelayed(ShowKeyboardRunnable(currentFocus, false, currentFocus), 100)
        // Each field is normalized and validated against its own position, e.g. field 2 is checked
        // with index 2.
        for (i in codeFields.indices) {
            if (!MediaSource.isValidCode(
                            i,
                            MediaSource.normalizeCode(codeFields[i].text.toString())
                    )
            ) {
                // The first invalid field launches CouponCodeCoroutine with 0 and returns, so
                // nothing is submitted.
                lifecycleScope.launch(block = CouponCodeCoroutine(this, null, 0))
                return
            }
        }
        // Retries until the flag is written as true; the value is re-read on each try, so the loop
        // ends whatever the previous value was.
        while (!redeemInProgress.compareAndSet(redeemInProgress.value, true)) {
        }
        // Joins the fields with dashes, e.g. "AB", "CD", "EF", "GH" gives "AB-CD-EF-GH"; indexes 0
        // to 3 need at least four fields.
        coupon.submitCouponCode(
                "${codeFields[0].text}-${codeFields[1].text}-${codeFields[2].text}-${codeFields[3].text}",
                "",
                ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CouponCodeContent(this, 0).invoke(androidx.compose.runtime.currentComposer, 0) }
        // This activity is passed as the Listener, so the verifier's results arrive in onResult.
        coupon = ReceiptVerifier(applicationContext, lifecycleScope, this)
        currentFocus?.postDelayed(ShowKeyboardRunnable(currentFocus, true, currentFocus), 600)
    }

    override fun finish() {
        finishWithTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResult(text: String?) {
        // A null result means the code was redeemed.
        text ?: run {
            // On success the flag is not cleared, because the activity finishes straight after.
            SnackbarHostManager.messageQueue.current().pendingMessage = SnapSpec(R.string.SettingsCouponCodeRedeemSuccess)
            MainScope().launch(block = CouponCodeCoroutine(this, null, 1))
            finish()
            return
        }
        while (!redeemInProgress.compareAndSet(redeemInProgress.value, false)) {
        }
        // Blank text skips the coroutine, but the fields are still cleared and the view shown in
        // both cases.
        if (!text.isBlank()) {
            lifecycleScope.launch(block = MultiTaskContinuation(this, text, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        for (i in codeFields) {
            i.setText("")
        }
        (couponCodeGroup.imageUri as View).visibility = View.VISIBLE
    }
}
