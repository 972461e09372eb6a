/*
 * A Gson type token that carries the generic type ArrayList<Statistics>.
 */
package app.persistence;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import statistics.chart.Statistics;

public final class StatisticsListTypeToken extends TypeToken<ArrayList<Statistics>> {}
