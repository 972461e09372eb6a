// Stand-in for the app's own contexts.ContextProvider: holds the application context for code that has none.
package contexts

import android.content.Context

class ContextProvider(val context: Context)
