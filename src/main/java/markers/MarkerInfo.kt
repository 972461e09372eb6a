// no body in the tree: the info a recorder map marker carries, which BackgroundTask 24 hands with the marker's new
// position to the waypoint move; nothing in the tree builds or reads it, so it holds nothing.
package markers

class MarkerInfo
