// Stand-in: material3's DisplayMode (date picker: 0 = Picker, 1 = Input) under its minified name; hands on to androidx.compose.material3.DisplayMode
package app.ui

import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class z4_2(val a: Int) {
    val mode: DisplayMode get() = if (a == 1) DisplayMode.Input else DisplayMode.Picker
}
