/*
 * Single-method callback through which an implementer is handed an Intent.
 */
package listeners

import android.content.Intent

interface IntentListener {
    fun onIntent(intent: Intent)
}
