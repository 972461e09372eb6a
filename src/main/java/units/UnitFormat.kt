// The app's date helper (written from its callers in app.cards.CardsKt): calendar days from today to the date, as
// UnitFormatter's Date.daysFromToday counts them (negative for past dates).
package units

import app.common.UnitFormatter
import java.util.Date

object UnitFormat {
    @JvmStatic
    fun daysUntil(date: Date): Long = with(UnitFormatter) { date.daysFromToday() }
}
