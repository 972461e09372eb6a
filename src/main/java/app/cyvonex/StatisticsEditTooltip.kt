/*
 * Suspends in awaitNext and then 100 ms, stores the statistics edit tooltip count plus one, and
 * then shows the balloon below its anchor.
 */
package app.cyvonex

import com.skydoves.balloon.compose.BalloonWindow
import jc.awaitNext
import kotlinx.coroutines.delay
import app.persistence.UserPrefs

/** 統計編集のヒントを表示し、表示回数を記録する。 */
suspend fun StatisticsEditTooltip(prefs: UserPrefs, balloonWindow: BalloonWindow) {
  awaitNext()
  delay(100)
  // Absent keys read as 0, so the first showing stores 1.
  val shownCount = prefs.prefs.getInt("pref_tooltip_statistics_edit", 0)
  val editor = prefs.editor
  editor.putInt("pref_tooltip_statistics_edit", shownCount + 1)
  editor.commit()
  balloonWindow.showAlignBottom()
}
