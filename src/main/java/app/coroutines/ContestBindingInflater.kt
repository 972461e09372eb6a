/*
 * Adapts ContestDetailsViewBinding.inflate to a plain three-argument function value, so code that
 * takes an inflater function can build the contest details binding.
 */
package app.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.ContestDetailsViewBinding

object ContestBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ContestDetailsViewBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ContestDetailsViewBinding =
        ContestDetailsViewBinding.inflate(inflater, group, attachToParent)
}
