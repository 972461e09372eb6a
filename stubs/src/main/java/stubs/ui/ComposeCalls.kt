// Stand-in helper: runs a @Composable lambda with a Composer passed by hand, for code that threads the Composer itself.
@file:JvmName("ComposeCalls")
@file:Suppress("UNCHECKED_CAST")

package stubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.state.ComposerImpl

// A composable lambda that the Compose compiler wrapped (ComposableLambdaImpl) reports the arity of its block, which
// Kotlin's checked cast to a FunctionN rejects: it is invoked through the ComposableLambda interface instead.
fun <A, B> call(composer: Composer, a: A, b: B, content: @Composable (A, B) -> Unit) {
    val f: Any = content
    if (f is ComposableLambda) f.invoke(a, b, ComposerImpl.unwrap(composer), 0)
    else (content as (A, B, Composer, Int) -> Unit)(a, b, ComposerImpl.unwrap(composer), 0)
}

fun <A, B, C> call(composer: Composer, a: A, b: B, c: C, content: @Composable (A, B, C) -> Unit) {
    val f: Any = content
    if (f is ComposableLambda) f.invoke(a, b, c, ComposerImpl.unwrap(composer), 0)
    else (content as (A, B, C, Composer, Int) -> Unit)(a, b, c, ComposerImpl.unwrap(composer), 0)
}

fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(ComposerImpl.unwrap(composer), 0)
}
