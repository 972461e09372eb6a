// App object no file holds, written from its caller (ExtrasOfflineMapsContinentActivity): the continents whose offline
// maps the app sells, in the order and per flavour the offline maps view model and ContinentLoader list them.
package repository

import android.content.Context
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode

object ContinentRepository {
    /** The impulse app offers four continents; every other build all nine. */
    @JvmStatic
    fun getContinents(context: Context): List<ContinentCode> =
        if (context.resources.getBoolean(R.bool.is_impulse_app)) {
            listOf(ContinentCode.EUROPE, ContinentCode.USA, ContinentCode.AUSTRALIA, ContinentCode.NEW_ZEALAND)
        } else {
            listOf(
                ContinentCode.EUROPE, ContinentCode.USA, ContinentCode.CANADA, ContinentCode.AUSTRALIA,
                ContinentCode.NEW_ZEALAND, ContinentCode.MIDDLE_AMERICA, ContinentCode.SOUTH_AMERICA,
                ContinentCode.AFRICA, ContinentCode.ASIA,
            )
        }
}
