// Stand-in: the platform ProgressDialog under an invented name (alias).
package dialogs

typealias ProgressDialog = android.app.ProgressDialog
