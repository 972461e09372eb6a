/*
 * Holds one statistic series read from JSON: Gson maps each field through its SerializedName key,
 * and the getters only return the stored values. A field stays null when its key is absent,
 * including the list of values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticResponse {
    @SerializedName("statistic")
    private List<Double> statistic = null;

    @SerializedName("statisticSum")
    private Double statisticSum = null;

    @SerializedName("statisticType")
    private String statisticType = null;

    @SerializedName("statisticTimeUnit")
    private Integer statisticTimeUnit = null;

    public List<Double> getStatistic() {
        return statistic;
    }

    public Double getStatisticSum() {
        return statisticSum;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public Integer getStatisticTimeUnit() {
        return statisticTimeUnit;
    }
}
