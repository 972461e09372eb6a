// Stand-in: ui-text classes under their R8 names (aliases: c_2 Annotation, g0_2 SpanStyle, m0_2 TextLinkStyles, m_2 LinkAnnotation.Url, h_2 AnnotatedString, n0_2 TextRange), and the AnnotatedString built from saved annotation ranges and a text.
package e3

import androidx.compose.ui.text.AnnotatedString

typealias c_2 = AnnotatedString.Annotation
typealias g0_2 = androidx.compose.ui.text.SpanStyle
typealias m0_2 = androidx.compose.ui.text.TextLinkStyles
typealias m_2 = androidx.compose.ui.text.LinkAnnotation.Url
typealias h_2 = AnnotatedString
typealias n0_2 = androidx.compose.ui.text.TextRange

/** AnnotatedStringSaver's restore: the text with the annotation ranges restored from their saved form. */
fun h_2(items: List<Any?>?, text: String): AnnotatedString = e0_2.annotatedString(items, text)
