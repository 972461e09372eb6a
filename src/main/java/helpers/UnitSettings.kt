package helpers

import android.content.Context
import app.common.UnitFormatter

/** The unit labels of the user's unit system. */
class UnitSettings private constructor(private val formatter: UnitFormatter) {
    val speedUnitLabel: String get() = formatter.speedUnit

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = UnitSettings(UnitFormatter.getInstance(context))
    }
}
