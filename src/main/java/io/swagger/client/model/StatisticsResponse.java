/*
 * Returned by statisticsFindStatisticsByTimeSpanGet: a list of StatisticResponse entries plus
 * elevation, length and a currency symbol, each read by Gson under its SerializedName key. Any
 * field missing from the JSON stays null, including the list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsResponse {
    @SerializedName("statistics")
    private List<StatisticResponse> statistics = null;

    @SerializedName("elevation")
    private Double elevation = null;

    @SerializedName("length")
    private Double length = null;

    @SerializedName("currencySymbol")
    private String currencySymbol = null;

    public List<StatisticResponse> getStatistics() {
        return statistics;
    }

    public Double getElevation() {
        return elevation;
    }

    public Double getLength() {
        return length;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
