// Stand-in for the app's own app.route.PositionType: where a waypoint's position comes from.
package app.route

enum class PositionType { CURRENT_POSITION, CONTACT, POI, GEOCODER, FAVORITE, COORDINATE, UNKNOWN }
