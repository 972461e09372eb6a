/*
 * Gets a weather result for a location and arrival time. It answers from a static cached forecast
 * when that forecast is recent and matches the request, and otherwise schedules a one-time
 * WorkManager job, subject to a requests-per-hour limit. The limiter's window start and count are
 * static, so all callers share them, and they reset once the window is more than eight hours old.
 * The job's WorkInfo is observed and handed to a UiCallback that carries the caller's callback.
 * When the limit is reached, only a warning is logged and the callback is not called.
 */
package app.weather;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.glance.appwidget.protobuf.d1_2;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import app.core.RetryConfig;
import app.logging.AppLogger;
import app.route.RoutePoint;
import app.routing.DelegatingObserver;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.mibevel.lib.data.rest.workers.GetWeatherForecastWorker;

public abstract class WeatherForecastLoader {
	/**
	 * Read once into a local below, so every cache check uses the same forecast.
	 */
	public static forecast.Forecast cachedForecast;
	/**
	 * Only windowStart (a Date or null) and count are used here.
	 */
	public static final RetryConfig requestLimiter = new RetryConfig((byte) 0, 8);

	public static void fetchForecast(@NonNull Context context, @NonNull RoutePoint loc, @NonNull Calendar arrivalTime, @NonNull final WeatherCallback callback) {
		// a cached forecast is reused for 90 minutes when time and location match
		forecast.Forecast localCache = cachedForecast;
		// Fresh means now is still before received plus 5,400,000 ms (90 minutes).
		if (localCache != null && new Date().before(new Date(localCache.received.getTime() + 90 * 60 * 1000L))) {
			final RoutePoint cachedLoc = localCache.point;
			// The arrival time must differ by less than 5,400,000 ms, and latitude and longitude
			// must each differ by less than 1e-5; these bounds are strict.
			if (Math.abs(localCache.arrival.getTimeInMillis() - arrivalTime.getTimeInMillis()) < 90 * 60 * 1000L && Math.abs(cachedLoc.latitude - loc.latitude) < 1e-5 && Math.abs(cachedLoc.longitude - loc.longitude) < 1e-5) {
				callback.onResult(localCache.icon);
				return;
			}
		}

		// the request counter starts over after eight hours
		final Date previousStart = (Date) requestLimiter.windowStart;
		// A window older than 28,800,000 ms (8 hours) is cleared together with its count.
		if (previousStart != null) {
			final long passedMillis = new Date().getTime() - previousStart.getTime();
			if (passedMillis > 8 * 60 * 60 * 1000L) {
				requestLimiter.windowStart = null;
				requestLimiter.count = 0;
			}
		}

		if (requestLimiter.windowStart == null) {
			requestLimiter.windowStart = new Date();
		}

		double requestsPerHour = 0d;
		final Date windowStart = (Date) requestLimiter.windowStart;
		if (windowStart != null) {
			final double passedHours = (new Date().getTime() - windowStart.getTime()) / 1000.0d / 60d / 60d;
			// The rate is count divided by the hours since the window started, or the raw count at
			// exactly zero hours. After a first call, a second call one minute later sees 1 /
			// (1/60 h) = 60 and is refused, while a count of 10 after one hour gives 10 and is
			// allowed.
			requestsPerHour = passedHours == 0d ? requestLimiter.count : requestLimiter.count / passedHours;
		}

		if (requestsPerHour < 20) {
			// The count rises only for requests that are actually scheduled, and it does so before
			// the job is enqueued.
			requestLimiter.count++;

			final Map<String, Object> map = new LinkedHashMap<>();
			map.put("weather_forecast_lat", loc.latitude);
			map.put("weather_forecast_lon", loc.longitude);
			map.put("weather_forecast_destination_time", arrivalTime.getTimeInMillis());
			Data input = new Data(map);
			d1_2.N(input);
			OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GetWeatherForecastWorker.class).setInputData(input).build();
			WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
			// With REPLACE, a new request replaces any unfinished work under the unique name
			// weatherRequest.
			instance.enqueueUniqueWork("weatherRequest", ExistingWorkPolicy.REPLACE, request);
			LiveData<WorkInfo> workInfoLiveData = instance.getWorkInfoByIdLiveData(request.getId());
			// observeForever registers without a lifecycle owner. The UiCallback gets the
			// requested location, arrival time and the caller's callback, and results reach the
			// caller only through this observer.
			workInfoLiveData.observeForever(new DelegatingObserver(new UiCallback(loc, arrivalTime, callback), 16));
		} else {
			AppLogger.logger.warn("Skip weather forecast request because of reached limit.");
		}
	}
}
