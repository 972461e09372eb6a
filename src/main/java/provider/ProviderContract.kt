// Stand-in for the app's own provider.ProviderContract: the content authority and base URI, set from the package name at start.
package provider

import android.net.Uri

object ProviderContract {
    // Starts as the manifest's provider authority: Android creates org.mibevel.lib.data.db.Provider, which registers its
    // URIs under it, before Application.onCreate sets it from the package name.
    @JvmField var authority: String = "org.mibevel"
    lateinit var baseUri: Uri
    // The name BackgroundTask's logout and privacy update read the base URI under (as WayContract).
    val CONTENT_URI: Uri get() = baseUri
}
