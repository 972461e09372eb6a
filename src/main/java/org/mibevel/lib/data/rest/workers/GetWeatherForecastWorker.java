/*
 * Looks up a weather forecast for a position and time and returns the matching weather icon as a
 * drawable resource id. doWork validates the input, logs an analytics event, and fetches the
 * forecast JSON over HTTP using the key from getApiKey. It then picks one entry from the forecast
 * list and maps that entry's icon code through iconToDrawable. Missing input, an HTTP or parse
 * error, a missing list or icon, or an unknown icon code all end in failure without a retry; only
 * success carries output data.
 */
package org.mibevel.lib.data.rest.workers;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import fc.a_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mibevel.R;

import crypto.CipherUtil;

import vd.b_2;

import collections.CollectionUtils;

public final class GetWeatherForecastWorker extends Worker {
    /**
     * Holds the API key in encrypted form; getApiKey decrypts it on every call.
     */
    public static final byte[] encryptedApiKey;
    
    static {
        // Placeholder for the encrypted API key
        encryptedApiKey = new byte[48];
    }
    
    public GetWeatherForecastWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
    
    public static String getApiKey() {
        // Decrypts with a key derived from a fixed label and then Base64-decodes the plaintext, so
        // the stored bytes are the encrypted Base64 text of the key; the decoded bytes become a
        // string using charset a_2.a.
        SecretKeySpec key = CipherUtil.deriveKey("forecast");
        byte[] decrypted = CipherUtil.decrypt(encryptedApiKey, key);
        byte[] decoded = Base64.decode(decrypted, 0);
        return new String(decoded, a_2.a);
    }
    
    /**
     * Maps an OpenWeatherMap icon code to a drawable. Night variants reuse the day drawable,
     * except 01n, which has its own. Any other code returns -1, which doWork treats as failure.
     */
    public static int iconToDrawable(String icon) {
        if (icon.equals("01d")) {
            return R.drawable.ic_weather_01d;
        } else if (icon.equals("01n")) {
            return R.drawable.ic_weather_01n;
        } else if (icon.equals("02d")) {
            return R.drawable.ic_weather_02d;
        } else if (icon.equals("02n")) {
            return R.drawable.ic_weather_02d;
        } else if (icon.equals("03d")) {
            return R.drawable.ic_weather_03d;
        } else if (icon.equals("03n")) {
            return R.drawable.ic_weather_03d;
        } else if (icon.equals("04d")) {
            return R.drawable.ic_weather_04d;
        } else if (icon.equals("04n")) {
            return R.drawable.ic_weather_04d;
        } else if (icon.equals("09d")) {
            return R.drawable.ic_weather_09d;
        } else if (icon.equals("09n")) {
            return R.drawable.ic_weather_09d;
        } else if (icon.equals("10d")) {
            return R.drawable.ic_weather_10d;
        } else if (icon.equals("10n")) {
            return R.drawable.ic_weather_10d;
        } else if (icon.equals("11d")) {
            return R.drawable.ic_weather_11d;
        } else if (icon.equals("11n")) {
            return R.drawable.ic_weather_11d;
        } else if (icon.equals("13d")) {
            return R.drawable.ic_weather_13d;
        } else if (icon.equals("13n")) {
            return R.drawable.ic_weather_13d;
        } else if (icon.equals("50d")) {
            return R.drawable.ic_weather_50d;
        } else if (icon.equals("50n")) {
            return R.drawable.ic_weather_50d;
        }
        return -1;
    }
    
    @Override
    public final Result doWork() {
        // Double.MAX_VALUE and Long.MAX_VALUE serve as missing-value sentinels, so a key absent
        // from the input data is caught by the check below.
        double lat = getInputData().getDouble("weather_forecast_lat", Double.MAX_VALUE);
        double lon = getInputData().getDouble("weather_forecast_lon", Double.MAX_VALUE);
        long destinationTime = getInputData().getLong("weather_forecast_destination_time", Long.MAX_VALUE);
        if (lat == Double.MAX_VALUE || lon == Double.MAX_VALUE || destinationTime == Long.MAX_VALUE) {
            uj.a_2.a.l("Missing Data: " + lat + " " + lon + " " + destinationTime, new Object[0]);
            return new Result.Failure();
        }
        String params = "lat=" + lat + " lon=" + lon + " destTime=" + destinationTime;
        uj.a_2.a.h(CollectionUtils.concat("GetWeatherForecastWorker: Request data for ", params, "."), new Object[0]);
        Bundle bundle = new Bundle();
        bundle.putString("external_api_provider", "open_weather_map");
        bundle.putString("external_api_type", "forecast");
        bundle.putString("external_api_params", params);
        // The event is logged before the request, so it records every attempt, including ones that
        // later fail.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("external_api_call", bundle);
        HttpURLConnection httpURLConnection = null;
        try {
            // The base URL can be overridden through the mibevel.weather system property; the
            // coordinates are appended in Java's default double-to-string form.
            URLConnection openConnection = new URL(System.getProperty("mibevel.weather", "https://api.openweathermap.org") + "/data/2.5/forecast?lat=" + lat + "&lon=" + lon + "&APPID=" + getApiKey()).openConnection();
            httpURLConnection = (HttpURLConnection) openConnection;
            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, a_2.a), 8192);
            String response;
            try {
                // Reads the whole response into one string; on error the reader is passed to
                // closeWithSuppressed together with that error before the error is rethrown.
                response = b_2.I(bufferedReader);
            } catch (Throwable th) {
                CipherUtil.closeWithSuppressed(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            JSONObject json = new JSONObject(response);
            if (!json.has("list")) {
                return new Result.Failure();
            }
            JSONArray list = json.getJSONArray("list");
            // destinationTime is taken as milliseconds, while each entry's dt is in seconds, hence
            // the division.
            long destinationSeconds = destinationTime / 1000;
            int length = list.length();
            // Entry before the first forecast at or after the destination time, else the last entry
            JSONObject forecast = null;
            // Starting at index 1 keeps i - 1 valid. For example, dt values 1000, 4000 and 7000
            // with destinationTime 5000000 give destinationSeconds 5000: at i = 1, 4000 is below
            // it, and at i = 2, 7000 reaches it, so the entry with dt 4000 is chosen. A list with
            // fewer than two entries leaves forecast null.
            for (int i = 1; i < length; i++) {
                forecast = list.getJSONObject(i);
                if (forecast.getLong("dt") >= destinationSeconds) {
                    forecast = list.getJSONObject(i - 1);
                    break;
                }
            }
            if (forecast == null) {
                return new Result.Failure();
            }
            // Only the first element of the entry's weather array is used.
            JSONObject weather = forecast.getJSONArray("weather").getJSONObject(0);
            if (!weather.has("icon")) {
                return new Result.Failure();
            }
            String icon = weather.getString("icon");
            int iconId = iconToDrawable(icon);
            if (iconId == -1) {
                return new Result.Failure();
            }
            // The output holds the drawable resource id under weather_forecast_icon_id.
            Map map = new LinkedHashMap();
            map.put("weather_forecast_icon_id", iconId);
            Data outputData = new Data(map);
            d1_2.N(outputData);
            return new Result.Success(outputData);
        } catch (Exception e) {
            uj.a_2.a.e(e, "Can't load weather data.", new Object[0]);
            return new Result.Failure();
        } finally {
            // Runs on every exit path, including the early failure returns inside the try.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
