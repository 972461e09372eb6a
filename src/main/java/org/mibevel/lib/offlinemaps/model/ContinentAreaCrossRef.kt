/*
 * Links a continent code to a single area ISO code.
 */
package org.mibevel.lib.offlinemaps.model

data class ContinentAreaCrossRef(
    var code: String,
    val iso_code: String
)
