/*
 * Groups a continent with its grid areas; getAllIsoCodes returns the areas' ISO codes in list
 * order.
 */
package org.mibevel.lib.offlinemaps.model

data class ContinentWithAreas(
    val continent: Continent,
    val areas: List<GridAreaEntity>
){
    fun getAllIsoCodes( ): List<String>{
        val isoCodes: MutableList<String> = arrayListOf()
        areas.forEach { isoCodes.add( it.isoCode ) }
        return isoCodes
    }

}
