// Stand-in: the R8-merged transformer that turns a billing log record into bytes for datatransport.
package workimpl

import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzMessage

class MultiAdapter<T>(private val kind: Int) : Transformer<T, ByteArray> {
    override fun apply(input: T): ByteArray = when (kind) {
        15 -> (input as zzMessage).zzQ()
        else -> throw UnsupportedOperationException("transformer kind $kind")
    }
}
