// Stand-in: an R8-merged callback holder (fe.e_2): as a purchases-response listener it completes the deferred in b with a j9.m_2; as a font callback b is the androidx FontRequestCallback it hands on to.
package fe

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class e_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var b: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun s(result: j9.f_2, purchases: List<*>) {
        (b as CompletableDeferred<Any?>).complete(j9.m_2(result, purchases as List<Purchase>))
    }

    fun onTypefaceRetrieved(typeface: Typeface) {
        (b as? FontsContractCompat.FontRequestCallback)?.onTypefaceRetrieved(typeface)
    }

    fun onTypefaceRequestFailed(reason: Int) {
        (b as? FontsContractCompat.FontRequestCallback)?.onTypefaceRequestFailed(reason)
    }
}
