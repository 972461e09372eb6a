/*
 * Limits the profile's birthday picker to an inclusive range of instants, and its year list to the
 * years in which those bounds fall.
 */
package profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Calendar

/** Birthdays between [earliest] and [latest] (epoch milliseconds), as the profile's age range allows. */
@OptIn(ExperimentalMaterial3Api::class)
class BirthdaySelectableDates(
    val earliest: Long,
    val latest: Long,
    val viewModel: UserProfileActivityViewModel,
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis in earliest..latest

    /**
     * Reads the calendar years of both bounds in the device's default time zone. With bounds in
     * 1925 and 2021, every year from 1925 to 2021 is selectable, even when only part of a year's
     * days are.
     */
    override fun isSelectableYear(year: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = earliest
        val first = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = latest
        return year in first..calendar.get(Calendar.YEAR)
    }
}
