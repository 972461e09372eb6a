// App lambda written from its callers (ScreenLambda's coupon screen, the update of its view binding; kind 6 is the only
// kind the tree shows): it hands the four code fields to the activity as its code group, whose fallbackUri holds them
// as CouponTextWatcher and CouponCodeActivity.onClick read them, watches each field, and sends the submit button's
// clicks to the activity.
package uc

import android.widget.EditText
import app.map.markers.MediaSource
import app.offlinemaps3.CouponTextWatcher
import org.mibevel.lib.databinding.GroupCouponCodeBinding
import org.mibevel.lib.ui.CouponCodeActivity

class c_2(private val activity: CouponCodeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        require(kind == 6) { "c_2 kind $kind" }
        val binding = p1 as GroupCouponCodeBinding
        val fields = arrayListOf<EditText>(
            binding.groupCouponCode1, binding.groupCouponCode2, binding.groupCouponCode3, binding.groupCouponCode4,
        )
        val group = MediaSource(null, null, fields)
        activity.couponCodeGroup = group
        fields.forEachIndexed { index, field -> field.addTextChangedListener(CouponTextWatcher(group, index, 1)) }
        binding.groupCouponSubmitButton.setOnClickListener(activity)
    }
}
