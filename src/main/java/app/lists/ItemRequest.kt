package app.lists

import android.content.Context
import app.api.ApiCall

/**
 * CacheClearTask 9's request for the item [id]. Nothing in the tree shows what it asks the server (no caller of
 * mode 9, no matching call in the REST client), so it sends nothing and never succeeds.
 */
class ItemRequest(context: Context, @JvmField val id: Int) : ApiCall(context) {
    override fun call() {
        succeeded = false
    }
}
