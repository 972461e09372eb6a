/*
 * Adapts GroupCouponCodeBinding.inflate to a three-argument function taking an inflater, an
 * optional parent and an attach flag, for callers that expect a Function3.
 */
package app.ui.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.GroupCouponCodeBinding

object CouponCodeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, GroupCouponCodeBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, booleanValue: Boolean): GroupCouponCodeBinding {
        return GroupCouponCodeBinding.inflate(
            layoutInflater,
            viewGroup,
            booleanValue
        )
    }
}
