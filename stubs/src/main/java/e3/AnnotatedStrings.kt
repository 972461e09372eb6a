// Stand-in: ui-text's AnnotatedString built from saved annotation ranges and a text, under its R8 name.
package e3

import androidx.compose.ui.text.AnnotatedString

/** AnnotatedStringSaver's restore: the text with the annotation ranges restored from their saved form. */
fun h_2(items: List<Any?>?, text: String): AnnotatedString = e0_2.annotatedString(items, text)
