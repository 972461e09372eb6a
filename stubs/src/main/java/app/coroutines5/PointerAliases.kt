// Stand-in: Compose UI's PointerInputChange under its R8 name app.coroutines5.v_2, as a Kotlin typealias.
package app.coroutines5

typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange
