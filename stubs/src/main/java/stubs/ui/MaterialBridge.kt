// Stand-in helpers: @Composable forwards with plain types (Long for Color/TextUnit, Int for TextAlign) to mangled Material3 functions.
@file:JvmName("MaterialBridge")

package stubs.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Packed TextUnit (type in the high word: 1 = sp, 2 = em) back to TextUnit. */
fun textUnit(packed: Long): TextUnit {
    val v = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed ushr 32) { 1L -> v.sp; 2L -> v.em; else -> TextUnit.Unspecified }
}

fun color(packed: Long): Color = Color(packed.toULong())

fun textAlign(v: Int): TextAlign = when (v) {
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify
    5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified
}

fun boxTextAlign(v: Int): Any = textAlign(v)

fun textOverflow(v: Int): TextOverflow = when (v) {
    2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; 4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis; else -> TextOverflow.Clip
}

@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
) {
    // Only the listed arguments reach Text. fontStyle, fontFamily, textDecoration and onTextLayout
    // can never be passed here, so the library's defaults always apply for them, whereas
    // Material3's Text lets a caller set each one.
    Text(
        text, modifier, color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing), textAlign = textAlign(textAlign), lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        style = style ?: LocalTextStyle.current,
    )
}

@Composable
fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long, defaultTint: Boolean) {
    Icon(painter, description, modifier, if (defaultTint) LocalContentColor.current else color(tint))
}

@Composable
fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, defaultColor: Boolean) {
    if (defaultColor) HorizontalDivider(modifier, Dp(thickness)) else HorizontalDivider(modifier, Dp(thickness), color(color))
}

@Composable
fun scaffold(
    modifier: Modifier, topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit, floatingActionButton: @Composable () -> Unit, fabPosition: Int,
    containerColor: Long, defaultContainer: Boolean, contentColor: Long, defaultContent: Boolean, insets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit,
) {
    val container = if (defaultContainer) MaterialTheme.colorScheme.background else color(containerColor)
    Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
        container, if (defaultContent) contentColorFor(container) else color(contentColor),
        insets ?: ScaffoldDefaults.contentWindowInsets, content,
    )
}

@Composable
fun linearProgress(modifier: Modifier, color: Long, defaultColor: Boolean, trackColor: Long, defaultTrack: Boolean) {
    androidx.compose.material3.LinearProgressIndicator(
        modifier,
        if (defaultColor) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else color(color),
        if (defaultTrack) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
    )
}

fun colorAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

@Composable
fun circularProgress(modifier: Modifier, color: Long, defaultColor: Boolean) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier, if (defaultColor) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else color(color),
    )
}

/** TextStyle(color, fontSize, fontWeight) with the default mask of the minified constructor (bit 0 color, bit 1 size, bit 2 weight). */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, unused1: Long, unused2: Int, unused3: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )

fun textAlignValue(align: Any?): Int = (align as TextAlign?)?.value ?: 0

@Composable
fun provideTextStyle(style: TextStyle, content: @Composable () -> Unit) = androidx.compose.material3.ProvideTextStyle(style, content)

@Composable
fun textAnnotated(
    text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit, style: TextStyle,
) {
    Text(
        text, modifier, color(color), fontSize = textUnit(fontSize), letterSpacing = textUnit(letterSpacing),
        lineHeight = textUnit(lineHeight), overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, inlineContent = inlineContent, onTextLayout = onTextLayout, style = style,
    )
}

/** AlertDialog; a colour of 0 (or [defaultContainer]), a tonal elevation of 0 and null parts take the library's defaults. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?, containerColor: Long, defaultContainer: Boolean, iconColor: Long, titleColor: Long,
    textColor: Long, tonalElevation: Float, properties: androidx.compose.ui.window.DialogProperties?,
) {
    val d = androidx.compose.material3.AlertDialogDefaults
    // A packed colour of 0L is read as "use the default", and 0L is transparent black. So unlike
    // AlertDialog, this helper cannot make the icon, title or text transparent black. Likewise a
    // tonal elevation of exactly 0f gives AlertDialogDefaults.TonalElevation rather than a literal
    // zero.
    androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, d.shape,
        if (defaultContainer) d.containerColor else color(containerColor),
        if (iconColor == 0L) d.iconContentColor else color(iconColor),
        if (titleColor == 0L) d.titleContentColor else color(titleColor),
        if (textColor == 0L) d.textContentColor else color(textColor),
        if (tonalElevation == 0f) d.TonalElevation else Dp(tonalElevation),
        properties ?: androidx.compose.ui.window.DialogProperties(),
    )
}

/** LinearProgressIndicator with a progress lambda; colours of 0, a cap of 0 and a gap of 0 take the library's defaults. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun linearProgressOf(
    progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
    drawStopIndicator: (androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)?,
) {
    val d = androidx.compose.material3.ProgressIndicatorDefaults
    val indicatorColor = if (color == 0L) d.linearColor else color(color)
    // Any nonzero strokeCap gives StrokeCap.Round, so Square (2) can never be chosen, and Butt (0)
    // gives the default cap instead. A gapSize of 0f gives the default gap, so unlike
    // LinearProgressIndicator this helper cannot request no gap between indicator and track. A
    // colour of 0L also gives the default.
    androidx.compose.material3.LinearProgressIndicator(
        progress, modifier ?: Modifier, indicatorColor,
        if (trackColor == 0L) d.linearTrackColor else color(trackColor),
        if (strokeCap == 0) d.LinearStrokeCap else androidx.compose.ui.graphics.StrokeCap.Round,
        if (gapSize == 0f) d.LinearIndicatorTrackGapSize else Dp(gapSize),
        drawStopIndicator ?: {
            // When no drawStopIndicator is given, the fallback always draws the stop with
            // LinearStrokeCap, even when strokeCap picked Round. The library's own default instead
            // passes the strokeCap the indicator was given.
            androidx.compose.material3.ProgressIndicatorDefaults.drawStopIndicator(
                this, d.LinearTrackStopIndicatorSize, indicatorColor, d.LinearStrokeCap,
            )
        },
    )
}

/** CircularProgressIndicator with a progress lambda; colours of 0, a width, cap or gap of 0 take the library's defaults. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun circularProgressOf(
    progress: () -> Float, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    gapSize: Float,
) {
    val d = androidx.compose.material3.ProgressIndicatorDefaults
    // As with the linear form, any nonzero strokeCap gives Round, and 0 gives the default cap. A
    // strokeWidth or gapSize of 0f gives the default, and a colour of 0L gives the default colour,
    // so none of these can be requested as a literal zero.
    androidx.compose.material3.CircularProgressIndicator(
        progress, modifier ?: Modifier, if (color == 0L) d.circularColor else color(color),
        if (strokeWidth == 0f) d.CircularStrokeWidth else Dp(strokeWidth),
        if (trackColor == 0L) d.circularDeterminateTrackColor else color(trackColor),
        if (strokeCap == 0) d.CircularDeterminateStrokeCap else androidx.compose.ui.graphics.StrokeCap.Round,
        if (gapSize == 0f) d.CircularIndicatorTrackGapSize else Dp(gapSize),
    )
}

/** ExpandedFullScreenSearchBar; null parts and elevations of 0 take the library's defaults. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun expandedFullScreenSearchBar(
    state: androidx.compose.material3.SearchBarState, inputField: @Composable () -> Unit, modifier: Modifier?,
    collapsedShape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.SearchBarColors?,
    tonalElevation: Float, shadowElevation: Float, windowInsets: (@Composable () -> WindowInsets)?,
    properties: androidx.compose.ui.window.DialogProperties?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    val d = androidx.compose.material3.SearchBarDefaults
    androidx.compose.material3.ExpandedFullScreenSearchBar(
        state, inputField, modifier ?: Modifier, collapsedShape ?: d.inputFieldShape, colors ?: d.colors(),
        if (tonalElevation == 0f) d.TonalElevation else Dp(tonalElevation),
        if (shadowElevation == 0f) d.ShadowElevation else Dp(shadowElevation),
        windowInsets ?: { d.fullScreenWindowInsets }, properties ?: androidx.compose.ui.window.DialogProperties(),
        content,
    )
}

/** TopAppBar; a null modifier, navigation icon, actions, insets or colours and an expanded height of 0 take the library's defaults. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBar(
    title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?, expandedHeight: Float,
    windowInsets: WindowInsets?, colors: androidx.compose.material3.TopAppBarColors?,
) {
    val d = androidx.compose.material3.TopAppBarDefaults
    androidx.compose.material3.TopAppBar(
        title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {},
        if (expandedHeight == 0f) d.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets ?: d.windowInsets, colors ?: d.topAppBarColors(),
    )
}

/** TopAppBarDefaults.topAppBarColors with the given container colour (packed); the other colours are the library's. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBarColors(containerColor: Long): androidx.compose.material3.TopAppBarColors =
    androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor))

/** PullToRefreshDefaults.Indicator with the library's colours and threshold. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun pullToRefreshIndicator(
    modifier: Modifier?, isRefreshing: Boolean, state: androidx.compose.material3.pulltorefresh.PullToRefreshState,
) {
    androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.Indicator(state, isRefreshing, modifier ?: Modifier)
}

/** SearchBarDefaults.colors with the given container colour (packed); the divider and input field colours are the library's. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun searchBarColors(containerColor: Long): androidx.compose.material3.SearchBarColors =
    androidx.compose.material3.SearchBarDefaults.colors(containerColor = color(containerColor))

/** The docked-to-top SearchBar (expanded flag); a null modifier, shape, colours or insets and elevations of 0 take the library's defaults. */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun searchBar(
    inputField: @Composable () -> Unit, expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?,
    shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.SearchBarColors?,
    tonalElevation: Float, shadowElevation: Float, windowInsets: WindowInsets?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    val d = androidx.compose.material3.SearchBarDefaults
    androidx.compose.material3.SearchBar(
        inputField, expanded, onExpandedChange, modifier ?: Modifier, shape ?: d.inputFieldShape, colors ?: d.colors(),
        if (tonalElevation == 0f) d.TonalElevation else Dp(tonalElevation),
        if (shadowElevation == 0f) d.ShadowElevation else Dp(shadowElevation),
        windowInsets ?: d.windowInsets, content,
    )
}

/** Snackbar(snackbarData, modifier) with the library's defaults for the rest. */
@Composable
fun snackbar(data: androidx.compose.material3.SnackbarData, modifier: Modifier) =
    androidx.compose.material3.Snackbar(data, modifier)
