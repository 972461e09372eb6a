package app.map.camera

/** What a place picked on the map becomes: start, next via point, a via point or target. */
enum class MarkerSelection { START, NEXT_VIA, VIA, TARGET }
