// Stand-in helper: the pager state for Java callers that pass the Composer by hand; hands on to androidx.compose.foundation.pager.rememberPagerState
@file:JvmName("PagerBridge")

package stubs.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

@Composable
fun rememberPager(pageCount: () -> Int): PagerState = rememberPagerState(0, 0f, pageCount)
