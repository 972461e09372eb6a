/*
 * A singleton function object that inflates a StatisticsEditViewBinding, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) factory can create that binding by calling it.
 */
package app.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.StatisticsEditViewBinding

object StatisticsEditBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> StatisticsEditViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StatisticsEditViewBinding {
        return StatisticsEditViewBinding.inflate(inflater, parent, attachToParent)
    }
}
