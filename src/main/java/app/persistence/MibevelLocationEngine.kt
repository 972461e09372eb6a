package app.persistence

import app.log.LocationSource

/** Location engine of the map's location component, fed by the app's own location source. */
class MibevelLocationEngine(val source: LocationSource)
