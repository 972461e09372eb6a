/*
 * Runs one of three sort actions for a FilteredWaysFragment each time it is invoked as a function,
 * and the type fixed at construction picks which one. Type 0 fetches the WayFilterViewModel. Type
 * 1 flips the current sort between ascending and descending for the same criterion. Any other type
 * shows a single-choice dialog of the three criteria in the current direction. Types other than 0
 * read and write fragment.viewModel.sortKey and return Unit.
 */
package app.sorting

import android.content.DialogInterface
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.route.SortOrder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R

class SortActionHandler(
    private val fragment: FilteredWaysFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // The view model is scoped to the activity when there is one, else to the fragment.
                val activity = fragment.activity
                val storeOwner: ViewModelStoreOwner = activity ?: fragment
                val extrasOwner: HasDefaultViewModelProviderFactory = activity ?: fragment
                // The factory runs only when the chosen store has no WayFilterViewModel yet, and
                // later calls get the instance already held there; the !! throws if the creation
                // extras lack the application.
                val factory = viewModelFactory {
                    initializer { WayFilterViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) }
                }
                return ViewModelProvider.create(
                    storeOwner.viewModelStore,
                    factory,
                    extrasOwner.defaultViewModelCreationExtras
                )[WayFilterViewModel::class]
            }

            1 -> {
                val sortKey = fragment.viewModel.sortKey
                // Nothing changes when the key is null or matches no SortOrder.
                sortKey.value?.let { key ->
                    SortOrder.all().find { it.key == key }?.let {
                        // Each order maps to the opposite direction of the same criterion, so
                        // LENGTH_DESC becomes LENGTH_ASC; because this when has no else, every
                        // SortOrder value must be listed here.
                        val sortOrder: SortOrder = when (it) {
                            SortOrder.DATE_LAST_CHANGE_DESC -> SortOrder.DATE_LAST_CHANGE_ASC
                            SortOrder.DATE_LAST_CHANGE_ASC -> SortOrder.DATE_LAST_CHANGE_DESC
                            SortOrder.LENGTH_DESC -> SortOrder.LENGTH_ASC
                            SortOrder.LENGTH_ASC -> SortOrder.LENGTH_DESC
                            SortOrder.DATE_DESC -> SortOrder.DATE_ASC
                            SortOrder.DATE_ASC -> SortOrder.DATE_DESC
                        }
                        // Invoking this action twice returns the key to its starting order.
                        sortKey.value = sortOrder.key
                    }
                }
            }

            else -> {
                val value = fragment.viewModel.sortKey.value

                val currentSort = SortOrder.all().find { it.key == value }
                fun getWaySortOrder(): Array<SortOrder> {
                    // The choices keep the current direction: any ascending order yields the three
                    // ascending options, while a descending, unknown or null key yields the
                    // descending ones.
                    return if (currentSort != null) {
                        if (SortOrder.DATE_LAST_CHANGE_ASC == currentSort
                            || SortOrder.LENGTH_ASC == currentSort
                            || SortOrder.DATE_ASC == currentSort
                        ) {
                            arrayOf(
                                SortOrder.DATE_ASC,
                                SortOrder.DATE_LAST_CHANGE_ASC,
                                SortOrder.LENGTH_ASC
                            )
                        } else {
                            arrayOf(
                                SortOrder.DATE_DESC,
                                SortOrder.DATE_LAST_CHANGE_DESC,
                                SortOrder.LENGTH_DESC
                            )
                        }
                    } else {
                        arrayOf(
                            SortOrder.DATE_DESC,
                            SortOrder.DATE_LAST_CHANGE_DESC,
                            SortOrder.LENGTH_DESC
                        )
                    }
                }

                val sortArray = getWaySortOrder()
                // This is -1 when the current key is not in the list, such as a null key, and
                // setSingleChoiceItems then shows no item as checked.
                val currentValue = sortArray.indexOfFirst { it.key == value }
                val dialogClickListener =
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        val sortOrder = sortArray[which]
                        fragment.viewModel.sortKey.value = sortOrder.key
                        dialog.dismiss()
                    }

                // When the fragment has no context, no dialog is shown.
                fragment.context?.let { context ->
                    val sortNameArray: Array<String> =
                        sortArray.map { sortOrder: SortOrder ->
                            val sortStringId = when (sortOrder) {
                                SortOrder.DATE_DESC, SortOrder.DATE_ASC -> {
                                    R.string.WaySortingDateOrigin
                                }

                                SortOrder.DATE_LAST_CHANGE_DESC, SortOrder.DATE_LAST_CHANGE_ASC -> {
                                    R.string.WaySortingDateLastChange
                                }

                                SortOrder.LENGTH_DESC, SortOrder.LENGTH_ASC -> {
                                    R.string.WaySortingLength
                                }
                            }
                            fragment.getString(sortStringId)
                        }.toTypedArray()

                    val builder = MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.WaySortingTitle)
                    builder.setSingleChoiceItems(
                        sortNameArray,
                        currentValue,
                        dialogClickListener
                    ).show()
                }
            }
        }
        return Unit
    }
}
