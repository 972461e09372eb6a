// Stand-in: emoji2-views-helper's EmojiEditableFactory and EmojiTextWatcher (package-private there); the watcher hands the changed text on to EmojiCompat.process.
package emojitext

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class EmojiEditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: EmojiEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}

class EmojiTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.isInEditMode || before > count || s !is Spannable) return
        // While EmojiCompat loads this stub skips; the real watcher registers an init callback to
        // process the text later.
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
