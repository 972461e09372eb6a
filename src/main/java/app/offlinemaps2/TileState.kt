// The app's own states of a grid tile on the offline maps download map, written from its callers (MapActionDispatcher,
// StyleCallback, TileSelectionSyncJob): picked for download, already loaded, or marked for deletion.
package app.offlinemaps2

enum class TileState {
    SELECTED,
    LOADED,
    MARKED_TO_DELETE
}
