// Stand-in helper: runs a @Composable lambda with a Composer passed by hand, for code that threads the Composer itself.
@file:JvmName("ComposeCalls")
@file:Suppress("UNCHECKED_CAST")

package stubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.ComposerImpl

fun <A, B> call(composer: Composer, a: A, b: B, content: @Composable (A, B) -> Unit) {
    (content as (A, B, Composer, Int) -> Unit)(a, b, ComposerImpl.unwrap(composer), 0)
}

fun <A, B, C> call(composer: Composer, a: A, b: B, c: C, content: @Composable (A, B, C) -> Unit) {
    (content as (A, B, C, Composer, Int) -> Unit)(a, b, c, ComposerImpl.unwrap(composer), 0)
}

fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(ComposerImpl.unwrap(composer), 0)
}
