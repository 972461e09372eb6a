/*
 * Links the phone to Wear OS watches through the Play services Wearable clients. d() registers
 * this object for watch messages and g() unregisters it and deletes the data items it put.
 * Incoming paths either trigger a weather fetch from the host's route, or go to the
 * PlaybackListener cast from a_4 as a pulse or a selected item. onActionEvent sends actions to
 * every connected node, and syncDataMap puts urgent data items whose URIs pendingUris keeps for
 * deletion when recording stops or on g().
 */
package app.ble

import android.content.Context
import android.net.Uri
import androidx.appcompat.view.menu.d_2
import app.core.TextLiteral
import app.guidance.NavigationWebBridge
import app.listener.PlaybackListener
import app.persistence.ClickHandler
import app.sync.SubscriptionManager
import app.ui.CoroutineTask
import app.utils.AppUtils
import app.weather.WeatherForecastLoader
import app.coroutines2.Coroutines
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import uj.AppLogger
import java.util.HashSet

class WearDevice(context: Context, subscriptionManager: SubscriptionManager?, navigationWebBridge: NavigationWebBridge) : d_2(0), MessageClient.OnMessageReceivedListener {

  private val dataClient: DataClient = Wearable.getDataClient(context)

  private val messageClient: MessageClient = Wearable.getMessageClient(context)

  private val nodeClient = Wearable.getNodeClient(context)

  private val host: NavigationWebBridge = navigationWebBridge

  private val scheduler: ClickHandler = ClickHandler(context, 29)

  private var recording = false
  /**
   * Set on the first received message, so d_2.p("wear_os") is reached once per instance.
   */
  private var wearNotified = false
  internal var listening = false

  /**
   * URIs of items put by syncDataMap. A set, so repeated syncs to one path are stored once.
   */
  private val pendingUris: HashSet<Uri> = HashSet()

  init {
    a_4 = subscriptionManager
  }

  override fun d(context: Context) {
    listening = true
    messageClient.addListener(this)
  }

  override fun g() {
    listening = false
    messageClient.removeListener(this)
    clearDataItems()
  }

  override fun onMessageReceived(messageEvent: MessageEvent) {
    when (messageEvent.path) {
      "actionRequestWeather" -> {
        val routeInfo = host.routeInfo
        val time = host.destinationTime
        if (routeInfo != null && time != null) {
          // Fetches only when both route info and destination time exist. host.context!! throws if
          // the context is null.
          WeatherForecastLoader.fetchForecast(host.context!!, routeInfo, time, host)
        }
      }
      "actionHeartbeat" -> {
        try {
          // The payload is decimal text: "72" forwards 72, "-1" is ignored, 0 still passes, and
          // text that is not a number is logged.
          val pulse = String(messageEvent.data).toInt()
          if (pulse > -1) {
            (a_4 as PlaybackListener?)?.onModeChanged(pulse)
          }
        } catch (e: NumberFormatException) {
          AppLogger.logger.warn(e, "Cannot parse pulse.")
        }
      }
      else -> {
        (a_4 as PlaybackListener?)?.onItemSelected(TextLiteral(messageEvent.path, 1))
      }
    }
    if (!wearNotified) {
      wearNotified = true
      d_2.p("wear_os")
    }
  }

  private fun clearDataItems() {
    for (it in pendingUris) {
      try {
        // The deletion task is not awaited, so the catch only sees exceptions thrown by the call
        // itself.
        dataClient.deleteDataItems(it)
      } catch (e: Exception) {
        AppLogger.logger.error(e, "Failed to delete data with uri: %s", it.path)
      }
    }
    // Cleared even after a failed deletion, so those items are not tried again.
    pendingUris.clear()
  }

  /**
   * Stopping a recording also deletes the synced items. Speedometer updates are dropped unless a
   * recording is running. Every action that gets through is sent in the app scope, so the caller
   * never waits on the watch.
   */
  fun onActionEvent(action: String, title: String?) {
    when (action) {
      "actionRecordingStarted" -> recording = true
      "actionRecordingStopped" -> {
        recording = false
        clearDataItems()
      }
      "actionUpdateSpeedometer" -> {
        if (!recording) return
      }
    }
    Coroutines.appScope().launch { sendToWatches(action, title) }
  }

  /** Sends the action, with the title as its data, to every connected watch. */
  private suspend fun sendToWatches(action: String, title: String?) = withContext(Dispatchers.IO) {
    // Tasks.await blocks, hence the IO dispatcher. A failed send to one node is logged and the
    // loop goes on, and a null title is sent as an empty payload.
    for (node in Tasks.await(nodeClient.connectedNodes)) {
      try {
        Tasks.await(messageClient.sendMessage(node.id, action, (title ?: "").toByteArray()))
      } catch (e: Exception) {
        AppLogger.logger.warn(e, "Cannot send %s to the watch.", action)
      }
    }
  }

  /**
   * data holds key/value pairs: ("kmh", 23.5f, "unit", "km") puts one float and one string under
   * ASSET_PREFIX + path. An odd length, a null key or value, or an unsupported type ends the call
   * before anything is put.
   */
  fun syncDataMap(path: String, vararg data: Any?) {
    if (data.size % 2 != 0) {
      AppLogger.logger.warn("wrong array length!")
      return
    }
    val putDataMapRequest = PutDataMapRequest.create(AppUtils.ASSET_PREFIX + path)
    var i = 0
    while (i < data.size) {
      val key = data[i] as String? ?: return
      val value = data[i + 1] ?: return
      when (value) {
        is String -> {
          putDataMapRequest.dataMap.putString(key, value)
        }
        is Int -> {
          putDataMapRequest.dataMap.putInt(key, value)
        }
        is Float -> {
          putDataMapRequest.dataMap.putFloat(key, value)
        }
        is Double -> {
          putDataMapRequest.dataMap.putDouble(key, value)
        }
        is Boolean -> {
          putDataMapRequest.dataMap.putBoolean(key, value)
        }
        else -> {
          return
        }
      }
      i += 2
    }
    val request = putDataMapRequest.asPutDataRequest()
    // Urgent items are delivered to watches right away rather than batched.
    request.setUrgent()
    try {
      dataClient.putDataItem(request)
    } catch (e: Exception) {
      AppLogger.logger.error(e, "Failed to sync data with uri: %s", request.uri.path)
    }
    // The URI is recorded even if the put threw, so clearDataItems still tries to delete it.
    pendingUris.add(putDataMapRequest.uri)
  }
}
