// Stand-in: an auth library's token configuration under the app's name: the credential key and its options.
package tokenconfig

class TokenConfig(@JvmField val key: String, @JvmField val options: Map<String, Any?>)
