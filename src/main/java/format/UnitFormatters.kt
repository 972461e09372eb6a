// App helper written from its callers: the app's unit and date formatter for a context.
package format

import android.content.Context
import app.common.UnitFormatter

fun unitFormatter(context: Context): UnitFormatter = UnitFormatter.getInstance(context)
