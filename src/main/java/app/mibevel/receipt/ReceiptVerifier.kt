package app.mibevel.receipt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.auth.Listener
import app.offlinemaps.download.CouponStore
import app.ui.SwitchingSuspendLambda
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.purchase3.PurchaseList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R
import java.security.PublicKey
import java.security.Signature

/**
 * Redeems coupon codes: the server answers with a signed receipt, which is kept only when its
 * signature verifies against [publicKey]. Without a key no receipt is accepted.
 */
class ReceiptVerifier(@JvmField val first: Context, @JvmField val second: CoroutineScope, listener: Listener?) {
    /** The outcome goes to the listener on the main thread (the redeem call runs on IO; the coupon screen changes views). */
    @JvmField val third: Listener? = listener?.let { l -> Listener { text -> Handler(Looper.getMainLooper()).post { l.onResult(text) } } }


    /** The key the server signs receipts with; the tree holds none, so it stays unset. */
    @JvmField var publicKey: PublicKey? = null

    /** Sends the code (and, for a device coupon, the device's manufacturer and serial number); the outcome goes to [third]. */
    fun submitCouponCode(code: String, manufacturer: String, serialNumber: String) {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("manufacturer", manufacturer)
        body.addProperty("serialNumber", serialNumber)
        @Suppress("UNCHECKED_CAST")
        second.launch(Dispatchers.IO, block = SwitchingSuspendLambda(this, body, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    /** Keeps a receipt whose signature verifies and reports null (redeemed); anything else reports an error. */
    fun verifyReceipt(receipt: String, signature: String): Any? {
        if (!isSigned(receipt, signature)) {
            third?.onResult(first.getString(R.string.GlobalError))
            return null
        }
        val entry = JsonObject()
        entry.addProperty("receipt", receipt)
        entry.addProperty("signature", signature)
        CouponStore(first).addReceipt(entry)
        second.launch(Dispatchers.IO) {
            storeSignedReceipts()
            third?.onResult(null)
        }
        return Unit
    }

    /**
     * The stored receipts whose signatures still verify, walked with the product id list (as
     * KeyVerificationContinuation keeps them): each product a receipt's "products" names is flagged
     * purchased in [CouponStore].
     */
    suspend fun storeSignedReceipts(): List<JsonObject> = withContext(Dispatchers.IO) {
        val store = CouponStore(first)
        val receipts = store.getReceipts() ?: return@withContext emptyList<JsonObject>()
        val signed = receipts.mapNotNull { it as? JsonObject }.filter { entry ->
            val receipt = entry.get("receipt")?.takeIf { it.isJsonPrimitive }?.asString
            val signature = entry.get("signature")?.takeIf { it.isJsonPrimitive }?.asString
            receipt != null && signature != null && isSigned(receipt, signature)
        }
        val keys = (store.getPurchaseManager() as PurchaseList).loadPurchases(first).filterIsInstance<String>()
        for (entry in signed) {
            val products = runCatching { JsonParser.parseString(entry.get("receipt").asString).asJsonObject.getAsJsonArray("products") }
                .getOrNull() ?: continue
            keys.filter { key -> products.any { it.isJsonPrimitive && it.asString == key } }
                .forEach { store.getPreferences().edit().putBoolean(it, true).commit() }
        }
        signed
    }

    private fun isSigned(receipt: String, signature: String): Boolean {
        val key = publicKey ?: return false
        return try {
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(key)
            verifier.update(receipt.toByteArray(Charsets.UTF_8))
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }
}
