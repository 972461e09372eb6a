// App's effect that shows the goal set publish tooltip once it is composed (publishTooltipCoroutine).
package app.goalset2

import app.persistence.UserPrefs
import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PublishTooltipEffect(
    private val preferences: UserPrefs,
    private val balloonWindow: BalloonWindow,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishTooltipCoroutine(preferences, balloonWindow)
}
