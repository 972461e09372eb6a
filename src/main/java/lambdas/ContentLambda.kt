// App class the code names (no file holds it; no caller shows its body): the trailing content of an entry row
// (ComposeContentLambda's last branch, kind 12); takes its arguments and draws nothing.
package lambdas

import androidx.compose.runtime.Composer

class ContentLambda(val kind: Int, val entry: Any?, val screen: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
