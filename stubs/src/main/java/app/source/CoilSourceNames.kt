// Stand-in: Coil 3's ImageSource and DataSource under the app's names (aliases of the real classes).
package app.source

typealias ImageSource = coil3.decode.ImageSource
typealias DataOrigin = coil3.decode.DataSource
