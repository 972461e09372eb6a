// Stand-in: Coil 3's SourceFetchResult under the app's name (alias of the real class).
package app.fetch

typealias FetchResult = coil3.fetch.SourceFetchResult
