// App class no file holds, written from its caller (MoreScreenContent): the top bar's back button of the More screen.
package app.ui.screens

import org.mibevel.lib.ui.MoreActivity

class MoreActivityAction(private val activity: MoreActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
