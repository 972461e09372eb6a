// Stand-in: coil-network's image fetcher, which the registry does not serve for Android. Coil finds it through its
// service loader, as it finds coil-network-okhttp's: an http(s) image is requested over OkHttp and its body read into
// Coil's source result by the app's own network fetch helpers (app.net.HttpFetcher); a failed request throws, so Coil
// reports an error result.
package app.net

import coil3.ImageLoader
import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.util.FetcherServiceLoaderTarget
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@OptIn(coil3.annotation.InternalCoilApi::class)
class HttpImageFetcher : FetcherServiceLoaderTarget<Uri>, Fetcher.Factory<Uri> {
    override fun factory() = this

    override fun type() = Uri::class

    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? =
        if (data.scheme != "http" && data.scheme != "https") null else Fetcher {
            withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url(data.toString()).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}: $data")
                    val source = suspendCoroutineUninterceptedOrReturn<Any?> { HttpFetcher.readBody(HttpFetcher(data.toString()), body, it) }
                    SourceFetchResult(source as ImageSource,
                        HttpFetcher.resolveType(data.toString(), response.header("Content-Type")), DataSource.NETWORK)
                }
            }
        }

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
