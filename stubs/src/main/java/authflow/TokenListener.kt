// Stand-in: an auth library's token listener under the app's name.
package authflow

import tokens.Token

interface TokenListener {
    fun onTokenAvailable(token: Token?)
    fun onTokenChanged(token: Token?)
    fun onTokenRemoved(token: Token?)
    fun release()
}
