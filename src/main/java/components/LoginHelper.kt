// Stand-in for the app's own components.LoginHelper: the components the application enables at start (none are disabled in this manifest).
package components

object LoginHelper {
    @JvmField val componentClasses: List<Class<*>> = emptyList()
}
