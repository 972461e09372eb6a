// Stand-in: material3's R8-named composable slot holders (p4, u4_2: a(value, composer, changed)) and the values they
// show (xa_2 as an interface; x_2 is the page holder in x_2.kt).
package a1

import androidx.compose.runtime.Composer

interface xa_2

interface p4 {
    fun a(value: x_2, composer: Composer, changed: Int)
}

interface u4_2 {
    fun a(value: xa_2, composer: Composer, changed: Int)
}
