/*
 * Holds the legend binding's inflate function as a value, for passing where a binding factory is
 * expected.
 */
package app.offlinemaps2

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.OfflinemapsMapviewLegendBinding

val LegendBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OfflinemapsMapviewLegendBinding =
    OfflinemapsMapviewLegendBinding::inflate
