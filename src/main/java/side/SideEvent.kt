// App class written from its only caller (app.format.DispatchingCollector kind 0); nothing in the tree emits it.
package side

/** A side event: [alignment] 0 is left, 1 right, any other none; the three values are handed on as they are. */
class SideEvent(
    @JvmField val alignment: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
)
