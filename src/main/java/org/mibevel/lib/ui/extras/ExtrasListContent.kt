/*
 * Puts the extras RecyclerView inside Compose by inflating the binding layout, padding it by the
 * scaffold's insets and attaching the activity's adapter, whose submitted lists then fill the
 * list.
 */
package org.mibevel.lib.ui.extras

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import org.mibevel.lib.databinding.ListExtrasBinding

@Composable
internal fun ExtrasListContent(activity: ExtrasOfflineMapsCountriesActivity, paddingValues: PaddingValues) {
    AndroidViewBinding(ListExtrasBinding::inflate, Modifier.padding(paddingValues)) {
        extrasRecyclerView.setAdapter(activity.adapter)
    }
}
