package app.contest

import androidx.compose.runtime.staticCompositionLocalOf

/** The contest the widget opens; 0 (no contest) unless a composition provides one. */
val LocalContestId = staticCompositionLocalOf { 0 }
