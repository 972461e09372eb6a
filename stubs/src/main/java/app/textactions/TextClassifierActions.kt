// Stand-in: Compose foundation's text-classification menu action under the app's name: runs the classification's first
// action (android.view.textclassifier.TextClassification / RemoteAction), as the platform's text toolbar does.
package app.textactions

import android.content.Context
import android.view.textclassifier.TextClassification

object TextClassifierActions {
    /** Runs one text-classification action: sends its pending intent (a cancelled intent is ignored). */
    @JvmStatic
    fun send(action: android.app.RemoteAction) {
        try {
            action.actionIntent.send()
        } catch (e: android.app.PendingIntent.CanceledException) {
        }
    }

    @JvmStatic
    fun perform(context: Context, classification: TextClassification) {
        val action = classification.actions.firstOrNull() ?: return
        try {
            action.actionIntent.send()
        } catch (e: android.app.PendingIntent.CanceledException) {
        }
    }
}
