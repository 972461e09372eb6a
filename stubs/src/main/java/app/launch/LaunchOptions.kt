// Stand-in: ActivityOptions.makeBasic under an invented name; hands on to android.app.ActivityOptions.
package app.launch

import android.app.ActivityOptions

object LaunchOptions {
    fun basic(): ActivityOptions = ActivityOptions.makeBasic()
}
