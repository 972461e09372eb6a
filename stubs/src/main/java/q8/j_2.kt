// Stand-in: coil AsyncImage under an R8 name (model, description, modifier); hands on to coil3.compose.AsyncImage.
@file:JvmName("j_2")
package q8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(model: Any?, contentDescription: String?, modifier: Modifier? = Modifier) {
    coil3.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier)
}
