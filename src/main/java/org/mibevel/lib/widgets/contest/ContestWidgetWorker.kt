/*
 * Runs as a WorkManager job that refreshes one contest widget. doWork reads the widget id from the
 * input data and loads the contest and ranking type stored for it. It then resolves the matching
 * Glance id. If the profile is not configured, it writes the unavailable state. Otherwise
 * buildWidgetData loads the contest, fetches and compresses its image, picks the ranking entries
 * matching the stored type and formats display strings. Any missing piece along that path yields
 * the unavailable state. updateWidget stores the chosen state and then redraws the widget.
 */
package org.mibevel.lib.widgets.contest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.contest.Available as AvailableRankingInfo
import app.contest.ContestRankingInfo.Unavailable as ContestRankingFallback
import app.contest.ContestRankingFileStore
import app.contest.ContestWidget
import app.contest.ContestWidgetState
import app.contest2.ContestItem
import app.contest3.ContestDataLoader
import app.locale.LocaleHelper
import app.offlinemaps3.RoundedImageTransformation
import app.persistence.UserPrefs
import ud.RankingFormatter.formatNextRank as formatRankText
import ud.RankingFormatter.formatRankValue
import app.userprofile.ProfileDefaults2
import app.utils.AppLogger
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.transformations
import io.swagger.client.model.ContestRankingDetails
import org.maplibre.android.location.s_2
import org.mibevel.R
import java.io.ByteArrayOutputStream

class ContestWidgetWorker(
  private val context: Context,
  parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
  override suspend fun doWork(): Result {
    // An absent key defaults to 0.
    val widgetId = inputData.getInt("app_widget_id_key", 0)
    // With no stored contest, the job fails without touching the widget.
    val contestId = UserPrefs.k(context).getWidgetContest(widgetId) ?:
    return Result.failure()

    // Integer.MAX_VALUE marks that no ranking type has been stored for this widget
    val selectedRankingTypeUid = UserPrefs.k(context).preferences.getInt(
      "pref_widget_selected_ranking_type_$widgetId",
      Integer.MAX_VALUE
    )

    if (selectedRankingTypeUid == Integer.MAX_VALUE) {
      return Result.failure()
    }

    // An unknown widget id makes getGlanceIdBy throw IllegalArgumentException. The error is logged
    // and the job fails.
    val glanceId: GlanceId = try {
      GlanceAppWidgetManager(context).getGlanceIdBy(widgetId)
    } catch (e: IllegalArgumentException) {
      AppLogger.e(e, "AppWidgetId: $widgetId")
      return Result.failure()
    }

    // Without a configured profile, the widget gets the unavailable state and the job still
    // reports success.
    if (!ProfileDefaults2.isProfileConfigured(context)) {
      updateWidget(glanceId, ContestRankingFallback)
      return Result.success()
    }

    val availableRankingInfo = buildWidgetData(
      contestId = contestId,
      rankingTypeUid = selectedRankingTypeUid
    )

    updateWidget(glanceId, availableRankingInfo)
    return Result.success()
  }

  suspend fun buildWidgetData(
    contestId: Int,
    rankingTypeUid: Int
  ): ContestWidgetState {
    val rankingApi = s_2(applicationContext, 3)
    val contestsTaskCallback = ContestDataLoader(applicationContext, contestId, 1)
    // The loader is run to completion, then its succeeded flag and payload are checked before use.
    contestsTaskCallback.runWithRetry()

    if (!contestsTaskCallback.succeeded) {
      return ContestRankingFallback
    }
    val contestItem = contestsTaskCallback.payload as ContestItem?
      ?: return ContestRankingFallback

    // The image is requested at 640 by 640 with rounded corners.
    val imageRequest = ImageRequest.Builder(applicationContext)
      .data(contestItem.getImageUrlOrEmpty())
      .size(640, 640)
      .transformations(RoundedImageTransformation())
      .build()

    val imageResult = SingletonImageLoader.get(context).execute(imageRequest)
    val drawable = imageResult.image?.asDrawable(applicationContext.resources)
    // A failed load, or a drawable that is not a BitmapDrawable, makes the whole widget
    // unavailable.
    val bitmap = (drawable as? BitmapDrawable)?.bitmap
      ?: return ContestRankingFallback

    val baos = ByteArrayOutputStream()

    // WEBP_LOSSY exists only from API 30 (R) onward, so older devices use JPEG. Both use quality
    // 30, and the bytes go into the widget state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 30, baos)
    } else {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos)
    }

    // Only the first entry whose uid matches the stored type is used. No match gives the
    // unavailable state.
    val rankingTypeDetails = rankingApi.d(contestId).firstOrNull { it.uid == rankingTypeUid }
      ?: return ContestRankingFallback

    val contestRankingTypeData = rankingApi.e(contestId)
      .firstOrNull { it.rankingTypeUid == rankingTypeUid }
      ?: return ContestRankingFallback

    val rankingDetails = ContestRankingDetails().also { rankingDetails ->
      rankingDetails.rankPosition = contestRankingTypeData.rankPosition
      rankingDetails.rankValue = contestRankingTypeData.rankValue
      rankingDetails.nextRankPosition = contestRankingTypeData.nextRankPosition
      rankingDetails.nextRankValue = contestRankingTypeData.nextRankValue
    }

    // The value text is made only for a real placement. For example, position 0 or null gives
    // null.
    val rankValue = if (contestRankingTypeData.rankPosition != null &&
      contestRankingTypeData.rankPosition!! >= 1) {
      formatRankValue(context, rankingDetails.rankValue, rankingTypeDetails)
    } else {
      null
    }

    // The next-placement text starts at position 2, so first place (position 1) gets none.
    val rankDescription = if (contestRankingTypeData.rankPosition != null &&
      contestRankingTypeData.rankPosition!! >= 2) {
      formatRankText(
        context,
        rankingDetails.rankValue,
        rankingDetails.nextRankValue,
        rankingDetails.nextRankPosition,
        rankingTypeDetails
      )
    } else {
      null
    }

    val contestName = contestItem.getDisplayName(applicationContext)
    val ranking: Int? = contestRankingTypeData.rankPosition

    LocaleHelper.updateLocale(context)
    // For example, ranking 3 gives the ContestsPlace string plus " 3", while null or 0 gives the
    // ContestsNoPlacement string.
    val rankPosition = if (ranking != null && ranking >= 1) {
      context.getString(R.string.ContestsPlace) + " " + ranking
    } else {
      context.getString(R.string.ContestsNoPlacement)
    }

    return AvailableRankingInfo(
      contestName = contestName,
      rankingString = rankPosition,
      distanceString = rankValue,
      nextPlacementString = rankDescription,
      image = baos.toByteArray()
    )
  }

  suspend fun updateWidget(
    glanceId: GlanceId,
    widgetState: ContestWidgetState
  ): Unit {
    // The state is written to the store before update is called, so the redraw reads the new
    // state.
    updateAppWidgetState(context, ContestRankingFileStore.INSTANCE, glanceId) { widgetState }
    ContestWidget().update(context, glanceId)
  }
}
