// Stand-in: Coil 3's ImageRequest.Builder and Scale under the app's names (aliases of the real classes).
package app.imaging

typealias ImageRequestBuilder = coil3.request.ImageRequest.Builder
typealias Scale = coil3.size.Scale
