// Stand-in for the app's own wayplanning.WayDetailsMode: the kind of way a details screen shows (the constants of WayDetailsActivity.WayDetailsMode).
package wayplanning

enum class WayDetailsMode { ROUTING_ROUNDTRIP_REQUEST, ROUTING_REQUEST, RECORD, OWN_OR_BOOKMARKED, EXTERNAL }
