// Stand-in: foundation's LazyListScope's items(count, key, contentType, itemContent) as f0.p(scope, ...) and item(content) as f0.c_2.b, under their R8 names; hands on to androidx.compose.foundation.lazy.LazyListScope.
package f0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
fun p(scope: LazyListScope, count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    scope.items(count, key as ((Int) -> Any)?, (contentType as ((Int) -> Any?)?) ?: { null }) { index ->
        // a composable lambda (n1.d_2) serves every arity, so Kotlin's arity check of the cast would read it as two
        if (itemContent is n1.d_2) itemContent.invoke(this, index, currentComposer, 0)
        else (itemContent as Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit>).invoke(this, index, currentComposer, 0)
    }
}

/** item(key = null, contentType = null, content) under its R8 name f0.c_2.b. */
object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(scope: LazyListScope, content: Any) {
        scope.item { (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>).invoke(this, currentComposer, 0) }
    }
}
