/*
 * Callback that receives one integer result of a weather lookup, for example a cached forecast's
 * icon value passed from WeatherForecastLoader.
 */
package app.weather;

public interface WeatherCallback {
	void onResult(int result);
}
