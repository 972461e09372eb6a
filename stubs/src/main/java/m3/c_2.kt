// Stand-in: ui-text's AndroidParagraphIntrinsics (internal) under its R8 name: the font resolver (e) and the head of its resolved-typeface list (j).
package m3

class c_2(@JvmField val e: Any, @JvmField var j: a4.f_2? = null)
