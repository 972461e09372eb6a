/*
 * Bundles many unrelated one-argument operations behind Function1, chosen by kind. They include
 * single-character tests, list-entry filters, view-model factories that read the application from
 * CreationExtras, restorers that rebuild list, pager and text-field state from saved lists, and
 * queries over a SQLiteConnection. Each case casts p1 to the type it expects, so passing the wrong
 * type for a kind throws ClassCastException. The cases share no state; kind is the only field.
 */
package app.state

import app.ui.DispatchedAction
import app.common.DismissListener as CallbackHolder
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.AndroidViewModel as AppWideViewModel
import app.devices.BluetoothDeviceInfo as ExternalDevice
import app.devices.BluetoothDeviceBase as NamedAddressEntity
import java.lang.Object as LocationEvent
import app.favorite.FavoriteLocation2 as FavoriteLocation
import io.swagger.client.model.ContestRankingType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.foundation.lazy.LazyListState as ListPositionState
import listitems.GroupedItem
import listitems.ListEntry
import listitems.PrimaryItem
import listitems.SecondaryItem
import androidx.compose.foundation.pager.PagerState as PagerPosition
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.TextRange as TextSelectionRange
import text.rangeSaver
import text.styledTextSaver
import androidx.compose.ui.text.input.TextFieldValue as TextInputValue
import androidx.lifecycle.AndroidViewModel as AppDataViewModel
import app.viewmodel.AppStateViewModel
import androidx.lifecycle.AndroidViewModel as AppViewModel

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class MultiCaseInvoker(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any kind above 28 falls through to the else branch, which queries the largest sorting
        // value.
        return when (kind) {
            0 -> {
                (p1 as CallbackHolder).callback?.invoke()
                Unit
            }

            1 -> {
                val uid: Int = (p1 as ContestRankingType).uid
                uid
            }

            2 -> {
                // Both entries are read as Number and narrowed with toInt(), so any numeric box is
                // accepted. They become the first visible item index and scroll offset of the
                // restored LazyListState.
                val args = p1 as List<*>
                ListPositionState(
                    (args[0] as Number).toInt(),
                    (args[1] as Number).toInt(),
                )
            }

            3 -> {
                // The cast only checks that p1 is an Int. The value does not affect the result,
                // which is an empty list for any Int.
                p1 as Int
                emptyList<Any?>()
            }

            4 -> {
                // As in kind 3, the Int only passes the cast, and the result is -1 for any Int.
                p1 as Int
                -1
            }

            // Kinds 5 to 10 are single-character tests, and each returns a Boolean.
            5 -> (p1 as Char) == '-'

            6 -> (p1 as Char) == '-'

            7 -> {
                val c = p1 as Char
                // Accepts the letter in either case.
                c == 'T' || c == 't'
            }

            8 -> (p1 as Char) == ':'

            9 -> (p1 as Char) == ':'

            10 -> {
                val c = p1 as Char
                '0' <= c && c < ':'
            }

            11 -> {
                p1 as Boolean
                Unit
            }

            12 -> {
                (p1 as LocationEvent).javaClass.simpleName
            }

            13 -> {
                val connection = p1 as SQLiteConnection
                // Only column 0 is read from each row. With no ORDER BY, rows come back in
                // whatever order the database returns them.
                val statement = connection.prepare("Select device_address from external_devices")
                // The finally block closes the statement even if step or getText throws.
                try {
                    val result = ArrayList<String>()
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            14 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("Select * from external_devices")
                try {
                    // Column indices are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails here before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val deviceNameIndex = getColumnIndexOrThrow(statement, "device_name")
                    val deviceAddressIndex = getColumnIndexOrThrow(statement, "device_address")
                    val deviceTypeIndex = getColumnIndexOrThrow(statement, "device_type")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val addressIndex = getColumnIndexOrThrow(statement, "address")
                    val result = ArrayList<NamedAddressEntity>()
                    while (statement.step()) {
                        // Integer columns are read as Long and narrowed with toInt(), which drops
                        // the high bits of values outside the Int range.
                        val id = statement.getLong(idIndex).toInt()
                        val deviceName = statement.getText(deviceNameIndex)
                        val deviceAddress = statement.getText(deviceAddressIndex)
                        val deviceType = statement.getLong(deviceTypeIndex).toInt()
                        val device: NamedAddressEntity = ExternalDevice(id, deviceType, deviceName, deviceAddress)
                        // name and address are assigned after construction from their own columns,
                        // separately from device_name and device_address.
                        device.name = statement.getText(nameIndex)
                        device.address = statement.getText(addressIndex)
                        result.add(device)
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            15 -> {
                val extras = p1 as CreationExtras
                // checkNotNull throws IllegalStateException when the extras hold no application.
                // Kinds 16, 17 and 25 follow the same pattern with their own view-model classes.
                AppViewModel(checkNotNull(extras[APPLICATION_KEY]))
            }

            16 -> {
                val extras = p1 as CreationExtras
                AppStateViewModel(checkNotNull(extras[APPLICATION_KEY]))
            }

            17 -> {
                val extras = p1 as CreationExtras
                AppDataViewModel(checkNotNull(extras[APPLICATION_KEY]))
            }

            // The cast accepts null, and null is not a SecondaryItem, so a null entry yields
            // false.
            18 -> (p1 as ListEntry?) is SecondaryItem

            19 -> (p1 as ListEntry?) is PrimaryItem

            20 -> {
                p1 as ListEntry
                // With == true and == false comparisons, a null flag would fail its test. Grouped
                // items are excluded whatever their flags.
                p1.isAvailable == true && p1.isArchived == false && p1 !is GroupedItem
            }

            21 -> {
                p1 as ListEntry
                // Any archived entry passes except a grouped one. isAvailable is not consulted.
                p1.isArchived == true && p1 !is GroupedItem
            }

            22 -> {
                p1 as ListEntry
                // For grouped items only availability matters here, and the archive flag is
                // ignored.
                p1.isAvailable == true && p1 is GroupedItem
            }

            23 -> {
                val args = p1 as List<*>
                // args[0] must be an Int and args[1] a Float, unlike kind 2, which accepts any
                // Number. The third constructor argument is an Int provider built from the same
                // list.
                PagerPosition(
                    args[0] as Int,
                    args[1] as Float,
                    DispatchedAction(args, 27) as () -> Int,
                )
            }

            24 -> {
                (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
            }

            25 -> {
                val extras = p1 as CreationExtras
                AppWideViewModel(checkNotNull(extras[APPLICATION_KEY]))
            }

            26 -> {
                val args = p1 as List<*>
                // A stored `false` or null means there is nothing to restore.
                val first = args[0]
                // Each slot is restored on its own. For example, a saved first entry with false in
                // the second gives restored text and a null range at this point.
                val text = if (first == false || first == null) {
                    null
                } else {
                    styledTextSaver.restore(first) as StyledText
                }
                val second = args[1]
                val range = if (second == false || second == null) {
                    null
                } else {
                    rangeSaver.restore(second) as TextSelectionRange
                }
                TextInputValue(text!!, range!!, null)
            }

            27 -> {
                val connection = p1 as SQLiteConnection
                val statement =
                    connection.prepare("SELECT * FROM favorite_location ORDER BY sorting ASC, is_synced DESC")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val uuidIndex = getColumnIndexOrThrow(statement, "uuid")
                    val favoriteNameIndex = getColumnIndexOrThrow(statement, "favorite_name")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val addressIndex = getColumnIndexOrThrow(statement, "address")
                    val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
                    val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
                    val sortingIndex = getColumnIndexOrThrow(statement, "sorting")
                    val syncedIndex = getColumnIndexOrThrow(statement, "is_synced")
                    val result = ArrayList<FavoriteLocation>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val uuid = statement.getText(uuidIndex)
                        val favoriteName = statement.getText(favoriteNameIndex)
                        val name = statement.getText(nameIndex)
                        val address = statement.getText(addressIndex)
                        val longitude = statement.getDouble(longitudeIndex)
                        val latitude = statement.getDouble(latitudeIndex)
                        val sorting = statement.getLong(sortingIndex).toInt()
                        // is_synced is stored as an integer, and any non-zero value reads as true.
                        // For example, 2 gives true and 0 gives false.
                        val isSynced = statement.getLong(syncedIndex).toInt() != 0
                        result.add(
                            FavoriteLocation(id, uuid, favoriteName, name, address, longitude, latitude, sorting, isSynced),
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            28 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM favorite_location WHERE is_synced = 1")
                try {
                    // A DELETE produces no result rows, so a single step executes it, and its
                    // return value is not needed.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            else -> {
                val connection = p1 as SQLiteConnection
                // MAX returns NULL on an empty table, and IFNULL turns that into 0. For example,
                // no rows give 0, and sortings 1, 4 and 2 give 4.
                val statement = connection.prepare("SELECT IFNULL(MAX(sorting), 0) FROM favorite_location")
                try {
                    // The aggregate query yields one row, and the else branch returns 0 if step
                    // reports no row.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
        }
    }
}
