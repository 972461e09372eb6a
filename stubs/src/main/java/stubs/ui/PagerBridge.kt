// Stand-in helper: the pager state for Java callers that pass the Composer by hand; hands on to androidx.compose.foundation.pager.rememberPagerState
@file:JvmName("PagerBridge")

package stubs.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

@Composable
fun rememberPager(pageCount: () -> Int): PagerState = rememberPagerState(0, 0f, pageCount)

/** HorizontalPager for Java callers (z8.g_2.a): [pageContent] is the compiled page lambda (PagerScope, page, Composer, changed). */
@Suppress("UNCHECKED_CAST")
@Composable
fun horizontalPager(state: PagerState, modifier: androidx.compose.ui.Modifier, userScrollEnabled: Boolean, pageContent: Any) {
    androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier, userScrollEnabled = userScrollEnabled) { page ->
        // a composable lambda (n1.d_2) serves every arity, so Kotlin's arity check of the cast would read it as two
        if (pageContent is n1.d_2) pageContent.invoke(this, page, androidx.compose.runtime.currentComposer, 0)
        else (pageContent as Function4<Any?, Any?, Any?, Any?, Any?>)(this, page, androidx.compose.runtime.currentComposer, 0)
    }
}
