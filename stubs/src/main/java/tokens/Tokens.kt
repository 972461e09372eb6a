// Stand-in: an auth library's token and its option lookup under the app's names: a token holds credentials by key and scope.
package tokens

class Token(@JvmField val credentials: Map<String, Any?>)

object TokenOptions {
    /** A flag that is not set reads as false. */
    @JvmStatic fun get(config: tokenconfig.TokenConfig, key: String): Any = config.options[key] ?: false
}
