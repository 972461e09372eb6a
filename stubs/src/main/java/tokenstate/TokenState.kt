// Stand-in: an auth library's token state under the app's names: the current credential per scope, its cache and updates.
package tokenstate

import tokens.Token

class TokenUpdate(@JvmField val credential: Any?)

class TokenState(@JvmField val scope: String) {
    @JvmField var credential: Any? = null
    @JvmField var cached: Any? = null

    fun cachedCredential(): Any? = cached

    companion object {
        /** Takes the update's credential and keeps the last non-null one as the cached credential. */
        @JvmStatic fun update(state: TokenState, update: TokenUpdate) {
            state.credential = update.credential
            if (update.credential != null) state.cached = update.credential
        }
    }
}

object TokenKeys {
    const val fallbackEnabled: String = "fallback_enabled"

    /** The token's credential for the key in the scope, else for the key alone. */
    @JvmStatic fun resolve(token: Token, key: String, scope: String): Any? =
        token.credentials["$key/$scope"] ?: token.credentials[key]
}
