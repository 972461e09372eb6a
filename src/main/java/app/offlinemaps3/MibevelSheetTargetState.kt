/*
 * Value holder for a state code, an offset and an optional anchor key.
 */
package app.offlinemaps3

data class MibevelSheetTargetState(
    @JvmField val state: Int,
    @JvmField val offset: Int,
    @JvmField val anchorPointKey: String?
)
