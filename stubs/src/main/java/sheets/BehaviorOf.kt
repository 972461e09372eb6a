// Stand-in: BottomSheetBehavior.from under an invented name; hands on to Material's BottomSheetBehavior.
package sheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <V : View> behaviorOf(view: V): BottomSheetBehavior<V> = BottomSheetBehavior.from(view)
