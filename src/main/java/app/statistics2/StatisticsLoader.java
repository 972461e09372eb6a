/*
 * Fetches trail statistics from the statistics API for a trail id and a list of points, stamped
 * with the current time. call() returns with no result field written and succeeded unset when no
 * profile is configured or the API returns null. Otherwise it copies statistics, elevation, length
 * and currency symbol, then sets succeeded.
 */
package app.statistics2;

import android.content.Context;

import app.api.ApiCall;
import app.common.RouteUtils;
import app.common.UnitFormatter;
import app.userprofile.ProfileDefaults2;

import ib.m_2;

import io.swagger.client.api.StatisticApi;
import io.swagger.client.model.StatisticsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StatisticsLoader
extends ApiCall {
    public final Integer trailId;
    public final List points;
    public final UnitFormatter units;
    public List statistics;
    public String currencySymbol;
    public double elevation;
    public double length;

    /**
     * points must not be null, since the getClass call throws NullPointerException otherwise.
     * currencySymbol starts empty, so readers see "" rather than null before a successful call.
     */
    public StatisticsLoader(Context context, Integer trailId, List points) {
        super(context);
        points.getClass();
        this.trailId = trailId;
        this.points = points;
        this.units = RouteUtils.getDatabase(context);
        this.currencySymbol = "";
    }

    @Override
    public final void call() {
        Context context = this.context;
        context.getClass();
        ProfileDefaults2 profileDefaults = ProfileDefaults2.INSTANCE;
        if (!profileDefaults.isProfileConfigured(context)) return;
        StatisticApi statisticApi = new StatisticApi();
        // The points are joined into one string by m_2.z0 before being sent.
        String pointList = m_2.z0(this.points, null, null, null, null, 63);
        Date date = new Date();
        UnitFormatter unitFormatter = this.units;
        unitFormatter.getClass();
        Locale locale = Locale.US;
        // Z formats the zone offset without a colon, for example "+0200", and Locale.US keeps the
        // digits ASCII whatever the device's language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
        String timestamp = dateFormat.format(date);
        timestamp.getClass();
        StatisticsResponse statisticsResponse = statisticApi.statisticsFindStatisticsByTimeSpanGet(this.trailId, pointList, timestamp);
        // A null response returns before any field is written.
        if (statisticsResponse == null) return;
        this.statistics = statisticsResponse.getStatistics();
        Number elevationValue = statisticsResponse.getElevation();
        // Elevation and length must be present; a null value throws NullPointerException before
        // succeeded is set.
        elevationValue.getClass();
        this.elevation = elevationValue.doubleValue();
        Number lengthValue = statisticsResponse.getLength();
        lengthValue.getClass();
        this.length = lengthValue.doubleValue();
        String symbol = statisticsResponse.getCurrencySymbol();
        if (symbol == null) {
            symbol = "";
        }
        this.currencySymbol = symbol;
        // Set only after every field above is written, so succeeded being true means all results
        // are filled in.
        this.succeeded = true;
    }
}
