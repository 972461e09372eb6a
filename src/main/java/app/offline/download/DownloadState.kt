// Stand-in for the app's own app.offline.download.DownloadState: the state of the offline map download.
package app.offline.download

enum class DownloadState { INACTIVE, PREPARING, ACTIVE, CLEANING_UP }
