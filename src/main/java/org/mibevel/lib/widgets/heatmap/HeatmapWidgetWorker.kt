/*
 * Renders one heatmap image and stores it as Glance widget state for each widget id passed in,
 * then calls WidgetRefresh to update widgets. If no profile is configured, the error state is
 * stored instead. renderPreviewBytes keeps the fetched drawable only if it is a bitmap and
 * compresses it into bytes.
 */
package org.mibevel.lib.widgets.heatmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RouteUtils
import app.heatmap.widget.HeatmapAvailable
import app.heatmap.widget.HeatmapError
import app.heatmap.widget.HeatmapFileLoader
import app.heatmap.widget.HeatmapState
import heatmap.WidgetRefresh
import imaging.toDrawable
import logging.AppLogger
import refresh.updateWidgets
import app.statistics.TimeSpan
import app.userprofile.ProfileDefaults2
import androidx.glance.appwidget.state.updateAppWidgetState as updateWidgetState
import widgetupdate.AttributeFilter
import java.io.ByteArrayOutputStream

internal class HeatmapWidgetWorker(
  val context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params) {
  companion object {
    /**
     * Length in days taken from TimeSpan.Month, passed to fetchHeatmapImage as the period.
     */
    @JvmField val defaultPeriod: Int = TimeSpan.Month.days
  }

  override suspend fun doWork(): Result {
    // Get the app widget id from the input data
    val appWidgetIds = (inputData.keyValueMap["app_widget_id_key"] as? Array<*>)?.let {
      // If the key is missing or not an array, the ids are null, so no widget state is set and the
      // work still succeeds.
      IntArray(it.size) { idx -> it[idx] as Int }
    }

    // Render the heatmap preview image
    val previewImage = if (ProfileDefaults2.isProfileConfigured(context))
      // Rendered once and shared by every widget id.
      renderPreviewBytes()
    else
      HeatmapError.INSTANCE

    appWidgetIds?.forEach { appWidgetId ->
      // Update the app widget
      val glanceId = try {
        AttributeFilter(context).resolve(appWidgetId)
      } catch (e: IllegalArgumentException) {
        AppLogger.e(e, "AppWidgetId: $appWidgetId")
        // Ends all of the work: widgets earlier in the loop keep their new state, later ones are
        // skipped, and the refresh call never runs.
        return Result.failure()
      }
      updateWidgetState(context, HeatmapFileLoader.INSTANCE, glanceId) { previewImage }
    }

    // Trigger all widgets for future updates
    WidgetRefresh().updateWidgets(context)
    return Result.success()
  }

  suspend fun renderPreviewBytes(): HeatmapState {
    val image = RouteUtils.DEFAULT.fetchHeatmapImage(applicationContext, defaultPeriod, 600, 600, 30)
    val bitmapDrawable = image
      ?.let { image ->
        image as? BitmapDrawable
      }
    val bitmap = bitmapDrawable?.bitmap
    // A null result or a drawable that is not a bitmap gives the error state.
    bitmap ?: return HeatmapError.INSTANCE
    val output = ByteArrayOutputStream()
    // WEBP_LOSSY is only available from API 30, so older devices use JPEG at the same quality.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 95, output)
    } else {
      @Suppress("DEPRECATION")
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, output)
    }
    return HeatmapAvailable(output.toByteArray())
  }
}
