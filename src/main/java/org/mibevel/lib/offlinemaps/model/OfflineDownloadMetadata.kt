package org.mibevel.lib.offlinemaps.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Data Model containing metadata for offline map downloads
 *
 * @property uid download identifier
 * @property tile Tile data representing the bounding box to be downloaded
 * @property styleUrl Url to the chosen map style
 * @property isBasemap Flag for differentiating between downloads within any regions calculated by the app and basemap downloads
 */
data class OfflineDownloadMetadata(
    val uid: Int,
    val tile: GridTileEntity?,
    val styleUrl: String?,
    val isBasemap: Boolean
) {
    /**
     * Metadata Deserializer to convert from obfuscated to normal format
     */
    class ObfuscatedDeserializer : JsonDeserializer<OfflineDownloadMetadata?> {
        companion object {
            /**
             * Stored JSON uses these single-letter keys instead of property names.
             */
            private const val OBFUSCATED_GRID_TILE = "a"
            private const val OBFUSCATED_STYLE_URL = "b"
            private const val OBFUSCATED_IS_BASEMAP = "c"
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): OfflineDownloadMetadata {
            // A null element is rejected with an exception rather than giving a null result.
            if (json == null) {
                throw JsonParseException("JsonElement is null.")
            }
            // This throws if the element is not a JSON object.
            val jsonObject = json.asJsonObject

            val gridTile = if (jsonObject.has(OBFUSCATED_GRID_TILE) &&
                !jsonObject.get(OBFUSCATED_GRID_TILE).isJsonNull)
            {
                val jsGridTile = jsonObject.get(OBFUSCATED_GRID_TILE)
                val jsStringGridTile = jsGridTile.toString()
                // The nested tile is decoded by field name with a plain Gson instance, not through
                // the short keys.
                Gson().fromJson(jsStringGridTile, GridTileEntity::class.java)
            } else {
                null
            }

            val styleUrl = if (jsonObject.has(OBFUSCATED_STYLE_URL)
                && !jsonObject.get(OBFUSCATED_STYLE_URL).isJsonNull
            ) {
                jsonObject.get(OBFUSCATED_STYLE_URL).asString
            } else {
                null
            }
            // A missing key means the download is not a basemap.
            val isBasemap = if (jsonObject.has(OBFUSCATED_IS_BASEMAP)) {
                jsonObject.get(OBFUSCATED_IS_BASEMAP).asBoolean
            } else {
                false
            }

            // This format stores no uid, so it is always 0 here.
            return OfflineDownloadMetadata(0, gridTile, styleUrl, isBasemap)
        }
    }
}
