/*
 * Binds Statistics items to rows of an editable list, diffing with a shared DiffCallback. Each row
 * looks up its StatisticsDataType by the item's type key to set the title and insert a newly built
 * chart preview. The chartSelected flag is fixed per adapter. It decides whether rows show a drag
 * handle wired to the StartDragListener, which action code their click listener gets, and whether
 * the title uses the normal or disabled colour.
 */
package app.favorites.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.statistics3.StatisticsChartPreview
import app.navigation.DiffCallback
import drag.StartDragListener
import org.mibevel.R
import org.mibevel.lib.databinding.ListItemStatisticsEditBinding
import statistics.chart.Statistics
import statistics.chart.StatisticsDataType

class StatisticsEditAdapter(val callback: StartDragListener, val chartSelected: Boolean) : ListAdapter<Statistics, StatisticsEditViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: StatisticsEditViewHolder, position: Int) {
        val binding = holder.binding
        val statistics = getItem(position)
        if (statistics != null) {

            // If no data type matches the key, the title text, its visibility and the preview stay
            // as an earlier binding of this recycled holder left them.
            val dataType = StatisticsDataType.values().find { it.key == statistics.type }
            dataType?.let {
                binding.editStatisticsTitleTextView.text = binding.root.context.getString(dataType.titleRes)
                binding.editStatisticsTitleTextView.visibility = View.VISIBLE

                val preview = StatisticsChartPreview(binding.root.context, dataType.chartType)
                preview.chartSelected = chartSelected
                // Clearing first keeps a recycled row from stacking previews from earlier
                // bindings.
                binding.editStatisticsChartPreviewLayout.removeAllViews()
                binding.editStatisticsChartPreviewLayout.addView(preview)
            }

            val colorRes: Int = if (chartSelected) {
                // starts the drag feature
                binding.editStatisticsDragView.setOnTouchListener { _, _ ->
                    holder.callback.requestDrag(holder)
                    // Returning false leaves the touch unconsumed, so later handling of the same
                    // event still happens.
                    false
                }
                binding.editStatisticsListItemLayout.setOnClickListener(WaypointActionListener(holder, statistics, 0))
                // Make drag visible
                binding.editStatisticsDragView.visibility = View.VISIBLE
                R.color.primary_text_color
            } else {
                // Unselected charts pass action code 1, where selected ones pass 0.
                binding.editStatisticsListItemLayout.setOnClickListener(WaypointActionListener(holder, statistics, 1))
                // Make drag not visible
                binding.editStatisticsDragView.visibility = View.GONE
                R.color.disabled_text_color
            }
            // set the textcolor
            binding.editStatisticsTitleTextView.setTextColor(binding.root.resources.getColor(colorRes, null))

        } else { // We get the empty cell
            // A null item hides the title and drag handle but leaves any earlier preview and click
            // listener in place.
            binding.editStatisticsTitleTextView.visibility = View.GONE
            binding.editStatisticsDragView.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsEditViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemStatisticsEditBinding = ListItemStatisticsEditBinding.inflate(layoutInflater, parent, false)
        return StatisticsEditViewHolder(binding, callback)
    }

    companion object {
        /**
         * One DiffCallback instance in the companion serves every instance of this adapter.
         */
        val DIFF_CALLBACK = DiffCallback<Statistics>(3)
    }
}
