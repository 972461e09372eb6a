/*
 * Turns a JSON search response into SearchResultDoc entries and maps category codes to icons and
 * display labels. parseSearchResults walks response.docs and picks one category per document. It
 * then asks resolveLabel for that category's label through the primary instance. resolveLabel uses
 * categoryIcon to decide whether to return the code itself or to look up a name through
 * CategoryLoader's database. categoryIcon is a plain lookup from code to drawable resource id,
 * where 0 means no icon, and the class keeps no fields, so either companion instance can run these
 * methods.
 */
package app.offlinemaps.waypoints

import android.content.Context
import app.bootstrap.CategoryLoader
import com.google.gson.JsonParser
import org.mibevel.R

class PoiSearch {

    /**
     * Returns the code unchanged when it has a pin icon, so known codes serve as their own label.
     * Empty input gives an empty string, and only codes without an icon reach the database.
     */
    suspend fun resolveLabel(context: Context, category: String) : String {
        if(category.isNotEmpty() && categoryIcon(1, category) != 0) {
            return category
        }

        if(category.isEmpty()) {
            return ""
        }

        // Either a database that cannot be opened or an unknown category id ends the lookup with
        // an empty string rather than an error.
        val db = CategoryLoader.openDatabase(context)?.categoryFetcher() ?: return ""
        val id = db.getCategoryId(category) ?: return ""
        // The stored name may be null, which orEmpty turns into an empty label.
        return db.getCategoryById(id).name.orEmpty()
    }

    /**
     * Expects an object whose response.docs is an array. Each doc's coordinate string is split on
     * commas into latitude then longitude, and docs with fewer than two parts are dropped. label
     * and subLabel are read without a presence check, while website falls back to an empty string
     * when absent.
     */
    suspend fun parseSearchResults(context: Context, json: String, highlightedCategories: List<String>?) : List<SearchResultDoc> {
        val result = mutableListOf<SearchResultDoc>()
        val doc = JsonParser.parseString(json)
        val docs = doc.asJsonObject.getAsJsonObject("response").getAsJsonArray("docs")

        for (item in docs) {
            val doc = item.asJsonObject
            val loc = doc.get("coordinate").asString.split(",")
            if (loc.size > 1) {
                val cStr =
                    if (doc.has("category")) doc.get("category").asString.split(",") else listOf()

                // The first of the doc's comma-separated categories found in highlightedCategories
                // wins, otherwise the last one, otherwise an empty string. For example,
                // "cafe,food_drink" with highlighted ["cafe"] gives cafe, and with null
                // highlighting gives food_drink.
                val c = cStr.firstOrNull {
                    highlightedCategories != null && it in highlightedCategories
                } ?: cStr.lastOrNull() .orEmpty()

                val entry = SearchResultDoc()
                // Coordinates are kept as raw strings, and any parts after the second are ignored.
                entry.latitude = loc[0]
                entry.longitude = loc[1]
                entry.label = doc.get("label").asString?.trim()
                entry.subLabel = doc.get("subLabel").asString?.trim()
                entry.website = doc.get("website")?.asString ?: ""
                entry.category = c
                // One resolveLabel call runs per kept doc, and it can query the database for codes
                // that have no icon.
                entry.categoryLabel = primary.resolveLabel(context, c)
                result.add(entry)
            }
        }

        return result
    }

    companion object {
        /**
         * Both instances are stateless; PoiSearchLambda parses through shared, while label lookup
         * here goes through primary.
         */
        val primary = PoiSearch()

        val shared = PoiSearch()

        /**
         * Maps a category code to a drawable id, and a null or unknown code yields 0, which
         * resolveLabel reads as a code without an icon. style only changes the result for
         * kalkhoff, derby_bicycle and turf, so categoryIcon(0, "cafe") and categoryIcon(1, "cafe")
         * both give ic_poi_cafe.
         */
        @JvmStatic
        fun categoryIcon(style: Int, code: String?): Int {
            return when (code) {
                "favorite" -> R.drawable.ic_poi_favorite
                "business" -> R.drawable.ic_poi_business
                "education" -> R.drawable.ic_poi_education
                "food_drink" -> R.drawable.ic_poi_food_drink
                "restaurant" -> R.drawable.ic_poi_restaurant
                "fast_food" -> R.drawable.ic_poi_fast_food
                "pub_bar" -> R.drawable.ic_poi_pub_bar
                "hotel" -> R.drawable.ic_poi_hotel
                "hostel" -> R.drawable.ic_poi_hostel
                "accommodation" -> R.drawable.ic_poi_accommodation
                "hut" -> R.drawable.ic_poi_hut
                "camping" -> R.drawable.ic_poi_camping
                "bus" -> R.drawable.ic_poi_bus
                "sports" -> R.drawable.ic_poi_sports
                "cable_car" -> R.drawable.ic_poi_cable_car
                "cafe" -> R.drawable.ic_poi_cafe
                "taxi" -> R.drawable.ic_poi_taxi
                "renting" -> R.drawable.ic_poi_renting
                "trade_service" -> R.drawable.ic_poi_trade_service
                "drinking_water" -> R.drawable.ic_poi_drinking_water
                "bicycle_tube" -> R.drawable.ic_poi_bicycle_tube
                "compressed_air" -> R.drawable.ic_poi_compressed_air
                "traffic" -> R.drawable.ic_poi_traffic
                // style 0 selects the list icon, any other value the map pin
                "kalkhoff", "derby_bicycle"-> when(style) {
                    // For example, categoryIcon(0, "derby_bicycle") lands here, while
                    // resolveLabel's style 1 check gets the pin below.
                    0 -> R.drawable.ic_list_poi_kalkhoff
                    else -> R.drawable.pin_poi_kalkhoff
                }
                "turf"-> when(style) {
                    0 -> R.drawable.ic_list_poi_turf
                    else -> R.drawable.pin_poi_turf
                }
                "bicycle_service", "placeholder"-> R.drawable.ic_poi_bike
                "emergency" -> R.drawable.ic_poi_emergency
                "ship" -> R.drawable.ic_poi_ship
                "grocery", "shop", "clothing", "mall_supermarket", "electronics",
                "stationery_gifts", "health_beauty", "books_magazines", "interior_furniture", "do_it_yourself",
                "culture_hobby", "sports_outdoor_travel" -> R.drawable.ic_poi_shop
                "garage_store" -> R.drawable.ic_poi_garage_store
                "ice_cream" -> R.drawable.ic_poi_ice_cream
                "craft" -> R.drawable.ic_poi_craft
                "vending_machine" -> R.drawable.ic_poi_vending_machine
                "car_rental" -> R.drawable.ic_poi_car_rental
                "culture" -> R.drawable.ic_poi_culture
                "entertainment" -> R.drawable.ic_poi_entertainment
                "parking" -> R.drawable.ic_poi_parking
                "wellness" -> R.drawable.ic_poi_wellness
                "charging_station" -> R.drawable.ic_poi_charging_station
                "apartment" -> R.drawable.ic_poi_apartment
                "railway" -> R.drawable.ic_poi_railway
                "fuel" -> R.drawable.ic_poi_fuel
                "health" -> R.drawable.ic_poi_health
                "aircraft" -> R.drawable.ic_poi_aircraft
                "beer_garden", "biergarten" -> R.drawable.ic_poi_biergarten
                "administration" -> R.drawable.ic_poi_administration
                "police" -> R.drawable.ic_poi_police
                "leisure", "leisure_recreation" -> R.drawable.ic_poi_leisure
                "religious_site" -> R.drawable.ic_poi_religious_site
                "postal_service" -> R.drawable.ic_poi_postal_service
                "finance" -> R.drawable.ic_poi_finance
                "institution" -> R.drawable.ic_poi_institution
                "organisation" -> R.drawable.ic_poi_organisation
                "tourism_information" -> R.drawable.ic_poi_tourism_information
                "fun_games" -> R.drawable.ic_poi_fun_games
                "nature_landscape" -> R.drawable.ic_poi_nature_landscape

                else -> 0
            }
        }
    }
}
