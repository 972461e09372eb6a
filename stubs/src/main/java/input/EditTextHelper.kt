// Stand-in: emoji2's EmojiEditTextHelper under an invented name (alias).
package input

typealias EditTextHelper = androidx.emoji2.viewsintegration.EmojiEditTextHelper
