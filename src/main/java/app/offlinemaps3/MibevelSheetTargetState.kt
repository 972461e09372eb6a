package app.offlinemaps3

/**
 * Plain value holder. anchorPointKey may be null.
 */
data class MibevelSheetTargetState(
    val state: Int,
    val offset: Int,
    val anchorPointKey: String?
)
