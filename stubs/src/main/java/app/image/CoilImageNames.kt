// Stand-in: Coil 3's BitmapImage under the app's name (alias of the real class).
package app.image

typealias BitmapSource = coil3.BitmapImage
