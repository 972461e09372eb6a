// Stand-in: emoji2's EmojiTextViewHelper under an invented name (alias).
package textviews

typealias TextViewHelper = androidx.emoji2.viewsintegration.EmojiTextViewHelper
