// App class no file holds, written from its callers (UiCallback stores it, WeatherForecastLoader reuses it): the last weather
// forecast fetched, for the point and arrival time it was asked for, with the time it arrived.
package forecast;

import app.route.RoutePoint;
import java.util.Calendar;
import java.util.Date;

public final class Forecast {
    public final RoutePoint point;
    public final Calendar arrival;
    public final int icon;
    public final Date received;

    public Forecast(RoutePoint point, Calendar arrival, int icon, Date received) {
        this.point = point;
        this.arrival = arrival;
        this.icon = icon;
        this.received = received;
    }
}
