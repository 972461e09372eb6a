// Stand-in for the app's own provider.ProviderContract: the content authority and base URI, set from the package name at start.
package provider

import android.net.Uri

object ProviderContract {
    lateinit var authority: String
    lateinit var baseUri: Uri
}
