/*
 * Collects the continents of the areas linked to a grid tile. It reads the tile's areas from the
 * grid database and looks up each area's ISO code.
 */
package org.mibevel.lib.offlinemaps.model

import android.content.Context
import app.offline2.OfflineMapManager
import app.offlinemaps.getGridTileWithAreas
import app.offlinemaps.getGridWithSource

data class Continent(
    val code: String
){
    companion object{

        suspend fun getContinents(context: Context, tileId: Int): List<Continent>{
            val continents: MutableList<Continent> = arrayListOf()

            with(OfflineMapManager.getGridDatabase(context)){
                with(gridDao()){
                    getGridTileWithAreas(tileId)?.areas?.forEach {
                        with(gridDao()){
                            val entry = getGridWithSource( it.isoCode )
                            // Areas with no entry are skipped, and an unknown tile gives an empty
                            // list. There is no deduplication, so a continent repeats once per
                            // matching area.
                            if(entry != null) continents.add( entry.continent )
                        }
                    }
                }
            }
            return continents
        }
    }
}
