// App class written from its callers: a click opens [url] in the browser.
package links

import android.content.Intent
import android.net.Uri
import android.view.View

class LinkClickListener : View.OnClickListener {
    var url: String? = null

    override fun onClick(v: View) {
        val link = url ?: return
        v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
