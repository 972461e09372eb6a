/*
 * Forwards navigation, recording, sensor and weather updates to a WearDevice as named action
 * events, mostly carrying JSON strings built by the companion helpers. Turn data lives in fields
 * and is resent whole through sendTbt or sendNextTbt whenever any part changes, so each message
 * carries the full current turn. Most handlers return early when display.listening is false, but
 * distance, paused, destinationTime and routeInfo are stored before that check. The shared
 * recordedSeries is created by onStart(false), grown by onSpeedSample and resent after each
 * sample. clear sets vibratePending, and the next updateBearings call sends it and clears it.
 */
package app.guidance

import app.ble.WearDevice
import app.common.RouteUtils
import app.logging.AppLogger
import app.navigation.TurnDirection
import app.navigation.TurnType
import app.route.Angle
import app.route.RoutePoint
import app.route.Way2
import app.utils.AppUtils
import app.weather.WeatherCallback
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar

class NavigationWebBridge : BaseNavigationDisplay(), WeatherCallback {
	var distance: Double = 0.0
	/**
	 * Saved by onLocationUpdate even while not listening, so onSpeedSample can use it to skip
	 * adding chart points.
	 */
	var paused: Boolean = false
	/**
	 * Set by clear and cleared by every updateBearings call, which sends one extra vibration first
	 * if it was set.
	 */
	var vibratePending: Boolean = false
	/**
	 * Turn code sent by sendTbt; reset sets -2, and updateBearings sends a separate -1 without
	 * changing this field.
	 */
	var tbtAction: Int = 0
	/**
	 * clear resends the next turn only when this is 0 or more.
	 */
	var nextTbtAction: Int = 0
	var wayname: String? = null
	var tbtDistance: Int = 0
	var nextDistance: Int = 0
	var roundaboutAction: Int = 0
	var nextRoundaboutAction: Int = 0
	var routeInfo: RoutePoint? = null
	var destinationTime: Calendar? = null
	var enabled: Boolean = false
	var lastPayload: String = ""

	/**
	 * The JVM names keep these accessors apart from the inherited getDisplay and setDisplay; the
	 * getter throws if the base display is null or is not a WearDevice.
	 */
	@get:JvmName("getWearDisplay")
	@set:JvmName("setWearDisplay")
	var display: WearDevice
		get() = getDisplay()!! as WearDevice
		set(device) { (this as BaseNavigationDisplay).display = device }

	public override fun onCourseUpdate(bearing: Int) {
		if (!display.listening) return
		display.onActionEvent("actionUpdateEbikeRange", bearing.toString())
	}

	public override fun onDistanceDelta(progress: Int, totalDistance: Int) {
		if (!display.listening) return
		display.onActionEvent(
			"actionPositionOnRoute", toPropertiesJson(arrayOf(
				"distance", progress.toString(), "totalDistance", totalDistance.toString()
			))
		)
	}

	public override fun setSecondaryDistance(actionUpdateTimeRemaining: Int) {
		if (!display.listening) {
			return
		}

		display.onActionEvent("actionUpdateTimeRemaining", actionUpdateTimeRemaining.toString())
	}

	public override fun onSpeedSample(altitude: Angle) {
		val heightMeters = altitude.altitude

		// Sent without checking display.listening, unlike the other handlers.
		display.onActionEvent(
			"actionUpdateAltitude", toPropertiesJson(arrayOf(
				"altitudeCurrent", heightMeters.toString(), "altitudeUphill", altitude.ascent.toString()
			))
		)
		// While paused the altitude is still sent, but no chart point is added.
		if (paused) return
		recordedSeries?.let { series ->
			series.a(
				com.github.mikephil.charting.data.Entry(
					distance.toFloat() / 1000, heightMeters.toFloat()
				)
			)
			series.c()
			// Drop the oldest points while the height range exceeds 3
			while (series.o - series.p > 3.0) {
				val point = series.h(0) ?: continue
				val values = series.l
				if (values == null || !values.remove(point)) continue
				series.c()
			}
			// The whole series is resent after each sample, once trimming is done.
			display.syncDataMap(
				"actionRecordingHeightSeries", "chartHeightSeries", toSeriesJson(
					series
				)
			)
		}
	}

	public override fun onRouteEvent(series: p9.l_2) {
		if (!display.listening) return

		display.syncDataMap(
			"actionUpdateHeightSeries", "chartHeightSeries", toSeriesJson(
				series
			)
		)
	}

	public override fun onSensorEvent(way: Way2) {
		if (display.listening) {
			// Nothing is sent when the way has no geometry.
			val geometry = way.geom ?: return
			val viaPoints = way.viaPoints
			display.syncDataMap(
				"actionUpdateNavigationWay",
				"geom",
				String(geometry, fc.a_2.a),
				"viaPoints",
				viaPoints
			)
		}
	}

	public override fun onLocationUpdate(
		speed: Double, distance: Double, averageSpeed: Double, paused: Boolean, duration: Long
	) {
		// Both are stored before the listening check so onSpeedSample sees current values even
		// when nothing is sent.
		this.distance = distance
		this.paused = paused
		if (!display.listening) {
			return
		}
		display.onActionEvent("actionUpdateSpeedometer", toPropertiesJson(arrayOf(
			"currentSpeed",
			speed.toString(),
			"distance",
			distance.toString(),
			"averageSpeed",
			averageSpeed.toString(),
			"duration",
			duration.toString()
		)))
	}

	public override fun onTextMessage(result: String) {
		if (!display.listening) return

		display.onActionEvent("actionUpdateWeather", result)
	}

	public override fun onResult(index: Int) {
		// Ids of 0 or below are skipped; other ids are turned into their resource name and sent as
		// a weather update, and getResourceName throws for an unknown id.
		if (index <= 0) return
		onTextMessage(context.resources.getResourceName(index))
	}

	/**
	 * Each call gets a fresh timestamp, so two sends with the same turn data still differ.
	 */
	fun sendNextTbt() {
		display.syncDataMap(
			"actionUpdateNextTbt",
			"tbtNextAction",
			nextTbtAction,
			"tbtNextDistanceString",
			nextDistance,
			"tbtNextRoundaboutAction",
			nextRoundaboutAction,
			"tbtTimestamp",
			System.currentTimeMillis().toString()
		)
	}

	fun sendTbt() {
		display.syncDataMap(
			"actionUpdateTbt",
			"tbtAction",
			tbtAction,
			"tbtDistance",
			tbtDistance,
			"tbtWayname",
			wayname,
			"tbtRoundaboutAction",
			roundaboutAction,
			"tbtTimestamp",
			System.currentTimeMillis().toString()
		)
	}

	public override fun clear() {
		if (!display.listening) return
		sendTbt()
		// A negative nextTbtAction means there is no next turn to resend.
		if (nextTbtAction >= 0) {
			sendNextTbt()
		}
		display.onActionEvent("actionVibrate", "1")
		vibratePending = true
	}

	public override fun onAlertsUpdate(alerts: Array<String>) {
		if (!display.listening) {
			return
		}
		val key = AppUtils.MIBEVEL_SEARCH_TARGETS
		display.onActionEvent(key, toDataJson(alerts))
	}

	public override fun onPausedChanged(paused: Boolean) {
		if (!display.listening) return
		// true sends the paused action; false sends the stopped action.
		when (paused) {
			true -> display.onActionEvent("actionRecordingPaused", null)
			else -> display.onActionEvent("actionRecordingStopped", null)
		}
	}

	public override fun updateView() {}

	public override fun showPrimaryInstruction(
		type: TurnType, direction: TurnDirection?, integer: Int?
	) {
		if (!display.listening) {
			return
		}
		tbtAction = type.value
		// -1 is sent when no direction is given.
		roundaboutAction = direction?.value ?: -1
		sendTbt()
	}

	public override fun setPrimaryInstructionDistance(actionRemaining: Int) {
		if (!display.listening) return
		tbtDistance = actionRemaining
		sendTbt()
	}

	public override fun setPrimaryInstructionWayname(actionHeading: String?) {
		if (!display.listening) {
			return
		}
		wayname = actionHeading
		sendTbt()
	}

	public override fun updateBearings(
		bearingRad: Float, physicalBearingRad: Float, actionDecl: Float
	) {
		if (!display.listening) {
			return
		}
		display.syncDataMap(
			"actionpdateRouteLeft",
			"tbtAction",
			-1,
			"routeLeftDistance",
			actionDecl,
			"routeLeftArrowAngle",
			bearingRad * 180 / kotlin.math.PI.toFloat()
		)
		if (vibratePending) {
			display.onActionEvent("actionVibrate", "1")
		}
		// Cleared on every call, so the extra vibration from clear fires at most once.
		vibratePending = false
	}

	public override fun setVisibilitySecondaryInstruction(actionColor: Int) {
		if (!display.listening) return
		display.syncDataMap(
			"actionVisibilityNextTbt",
			"tbtNextActionVisibility",
			actionColor,
			"tbtTimestamp",
			Calendar.getInstance().timeInMillis.toString()
		)
	}

	public override fun showSecondaryInstruction(
		type: TurnType, distance: Int, direction: TurnDirection?, integer: Int?
	) {
		if (!display.listening) {
			return
		}
		// Only turns 100 or less away are stored and sent; at 150 the previous next-turn values
		// stay as they were.
		if (distance <= 100) {
			nextTbtAction = type.value
			nextDistance = distance
			nextRoundaboutAction = direction?.value ?: -1
			sendNextTbt()
		}
	}

	public override fun reset() {
		if (!display.listening) {
			return
		}
		tbtAction = -2
		sendTbt()
	}

	public override fun show() {
		if (!display.listening) {
			return
		}
		// show sends vibration "1" and hide sends "2".
		display.onActionEvent("actionVibrate", "1")
	}

	public override fun hide() {
		if (!display.listening) {
			return
		}
		display.onActionEvent("actionVibrate", "2")
	}

	public override fun onEstimatedArrival(now: Calendar?) {
		// Stored even when not listening; a null time is sent as "-1".
		destinationTime = now
		if (!display.listening) {
			return
		}

		val calendar = now
		if (calendar != null) {
			display.onActionEvent("actionUpdateDestinationTime", calendar.timeInMillis.toString())
		} else {
			display.onActionEvent("actionUpdateDestinationTime", "-1")
		}
	}

	public override fun onStatusUpdate(way: RoutePoint) {
		routeInfo = way
	}

	public override fun onLevelUpdate(alpha: Int) {
		if (!display.listening) {
			return
		}
		display.onActionEvent("actionUpdateEbikeBatteryPercent", alpha.toString())
	}

	public override fun onSignalUpdate(value: Int) {
		if (!display.listening) return
		display.onActionEvent("actionUpdateCadence", value.toString())
	}

	public override fun onStart(withPrimaryDisplay: Boolean) {
		// With a primary display only the start is announced, with no unit system, and
		// recordedSeries is not replaced.
		if (withPrimaryDisplay) {
			when (display.listening) {
				true -> display.onActionEvent("actionRecordingStarted", null)
				else -> null
			}
			return
		}

		// Replaces any earlier series, so each recording starts a new height chart.
		recordedSeries = p9.l_2(mutableListOf(), "RecordPoints")
		val metric = RouteUtils.getDatabase(context).isMetric
		val map = JsonObject()
		// The unit system is sent as 10 when the database is metric and 20 otherwise.
		map.addProperty("mibevel_extra_unit_system", if (metric) 10 else 20)
		val gson = io.gsonfire.util.JsonUtils.deepCopy(map).asJsonObject
		when (display.listening) {
			true -> display.onActionEvent("actionRecordingStarted", gson.toString())
			else -> null
		}
	}

	public override fun onReset() {
		if (!display.listening) return
		display.onActionEvent("actionRoutingRequestFailed", null)
	}

	public override fun onOptionsUpdate(alerts: Array<String>) {
		if (!display.listening) return

		val key = AppUtils.MIBEVEL_LAST_TARGETS
		display.onActionEvent(key, toDataJson(alerts))
	}

	public override fun onStopped(distance: Double, duration: Int) {
		if (!display.listening) return

		display.onActionEvent(
			"actionRecordingSaved", toPropertiesJson(arrayOf(
				"distance", distance.toString(), "duration", duration.toString()
			))
		)
	}

	companion object {
		/**
		 * Shared by all instances; it stays null until onStart(false), and onSpeedSample adds
		 * nothing while it is null.
		 */
		@JvmField
		var recordedSeries: p9.l_2? = null

		// Wraps at most the first ten entries as {"data": [...]}
		@JvmStatic
		fun toDataJson(alerts: Array<String>): String {
			val map = JsonObject()
			val jsonArray = JsonArray()
			var i = 0
			// Empty input gives {"data":[]}, and twelve entries give an array of ten.
			while (i < 10) {
				if (i >= alerts.size) break
				jsonArray.add(alerts[i])
				i++
			}
			map.add("data", io.gsonfire.util.JsonUtils.deepCopy(jsonArray).asJsonArray)
			return io.gsonfire.util.JsonUtils.deepCopy(map).asJsonObject.toString()
		}

		@JvmStatic
		fun toSeriesJson(series: p9.l_2): String {
			// An empty l gives "{}"; otherwise x and y are parallel arrays with one element per
			// entry of l.
			if (series.l.size < 1) return "{}"
			return try {
				io.gsonfire.util.JsonUtils.deepCopy(JsonObject().apply {
					add("x", io.gsonfire.util.JsonUtils.deepCopy(JsonArray().apply {
						for (i in 0 until series.l.size) add(series.h(i).a().toDouble())
					}).asJsonArray)
					add("y", io.gsonfire.util.JsonUtils.deepCopy(JsonArray().apply {
						for (i in 0 until series.l.size) add(series.h(i).b().toDouble())
					}).asJsonArray)
				}).asJsonObject.toString()
			} catch (e: OutOfMemoryError) {
				AppLogger.d(e)
				"{}"
			}
		}

		// Builds a flat JSON object from alternating key/value entries
		@JvmStatic
		fun toPropertiesJson(alerts: Array<String>): String {
			// Fewer than two entries, or an odd count, gives "{}"; ["distance","5","duration","7"]
			// gives {"distance":"5","duration":"7"}, with every value a string.
			if (alerts.size <= 1 || alerts.size % 2 > 0) return "{}"
			return io.gsonfire.util.JsonUtils.deepCopy(JsonObject().apply {
				for (i in alerts.indices step 2) addProperty(alerts[i], alerts[i + 1])
			}).asJsonObject.toString()
		}
	}
}
