// App helpers written from their callers (RouteInstructionController, InstructionPagingSource,
// MatchingRequestContinuation): the turn instruction and the point read from the JSON arrays a way stores.
package json

import app.navigation.Instruction
import app.navigation.ManeuverType
import app.navigation.TurnType
import app.routing2.GeoPoint
import com.google.gson.JsonArray

/**
 * One step of a way's routeInstructions, as RouteInstructionController.recalculateRoute writes it: 0 the turn code as
 * text (OSRM v4; roundabout codes carry the exit after a dash, "11-2"), 1 the way name, 2 the distance, 3 the point
 * index, 4 the duration, 5 the distance as text, 6 the direction as text, 7 the bearing, 8 the travel mode (only when
 * present, as RouteParsingLambda reads it). The v4 codes 11 (enter roundabout) and 12 (leave roundabout) have no
 * TurnType and give the roundabout maneuvers. Null for a step that does not parse. [roundtrip] changes nothing here:
 * no file in the tree shows what the way's roundtrip flag does to a step.
 */
fun JsonArray.toInstruction(roundtrip: Boolean): Instruction? {
    return try {
        val code = get(0).asString.substringBefore('-').trim().toInt()
        val maneuverType = when (code) {
            11 -> ManeuverType.ROUNDABOUT
            12 -> ManeuverType.EXIT_ROUNDABOUT
            else -> ManeuverType.TURN
        }
        val turn = TurnType.Companion.fromValue(code) ?: TurnType.GO_STRAIGHT
        val bearing = get(7).asDouble
        Instruction(
            turn,
            get(1).asString,
            get(2).asInt,
            get(3).asInt,
            get(4).asDouble,
            get(5).asString,
            get(6).asString,
            bearing,
            bearing,
            if (size() > 8) get(8).asInt else 0,
            maneuverType,
        )
    } catch (e: RuntimeException) {
        null
    }
}

/**
 * A point stored as [latitude, longitude], the order MibevelMapView.parseWaypointMarkers reads. Both callers pass
 * false for [flag]; no file in the tree shows what true would change, so it changes nothing.
 */
fun parsePoint(point: JsonArray, flag: Boolean): GeoPoint = GeoPoint(point.get(0).asDouble, point.get(1).asDouble)
