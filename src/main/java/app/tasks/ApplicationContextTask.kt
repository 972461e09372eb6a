// App class no file holds, written from its caller (CouponCodeCoroutine, after a coupon was redeemed): reloads the
// purchases, so what the coupon unlocked counts at once.
package app.tasks

import android.content.Context
import app.offlinemaps.download.PurchaseUnlocker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApplicationContextTask(private val context: Context, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = PurchaseUnlocker.getInstance(context).refreshPurchases()
}
