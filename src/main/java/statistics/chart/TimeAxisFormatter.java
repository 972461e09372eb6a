/*
 * Turns x positions on a ChartView into date labels relative to today. Each call thins labels by
 * the chart's zoom level and picks a label level from the range unit and chart.originX. It then
 * rebuilds dateFormat for that level in the default locale and shifts the current date by value -
 * originX steps of the calendar field that matches the unit.
 */
package statistics.chart;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.log.ErrorHandler;
import chart.components.ChartView;
import chart.formatter.AxisValueFormatter;

public final class TimeAxisFormatter extends AxisValueFormatter
{
    public final ChartView chart;
    public final RangeUnit unit;
    public SimpleDateFormat dateFormat;

    public TimeAxisFormatter(final ChartView chart, final StatisticsDataType statisticsDataType, final RangeUnit unit) {
        this.chart = chart;
        this.unit = unit;
    }

    @Override
    public final String getFormattedValue(final float value) {
        // Calendar field to step by: 1 year, 2 month, 3 week of year, 6 day of year
        int calendarField = 1;
        final RangeUnit unit = this.unit;
        if (unit == null) {
            // Without a unit, the raw value is shown with no decimals in the default locale.
            return String.format("%.0f", new Object[] { value });
        }
        // The casts truncate toward zero, so a value of 4.9 is tested as position 4.
        final int position = (int) value;
        final int zoomLevel = (int) this.chart.zoomLevel;
        // the wider the visible range, the fewer positions get a label
        final boolean labelled = zoomLevel >= 0 && zoomLevel < 26
                || (26 <= zoomLevel && zoomLevel < 51 ? position % 5 == 0
                : 51 <= zoomLevel && zoomLevel < 101 ? position % 5 == 0
                : 101 <= zoomLevel && zoomLevel < 201 ? position % 10 == 0
                : position % 50 == 0);
        if (!labelled) {
            return "";
        }
        AxisLabelLevel axisLabelLevel;
        // When originX exceeds 24, or 180 for Days, the label level steps up: weeks and days
        // switch from dates to months, and months switch to years. Years always use year labels.
        switch (unit) {
            default: {
                ErrorHandler.reportUnreachable();
                return null;
            }
            case Months: {
                if (this.chart.originX > 24.0f) {
                    axisLabelLevel = AxisLabelLevel.Year;
                    break;
                }
                axisLabelLevel = AxisLabelLevel.Month;
                break;
            }
            case Weeks: {
                if (this.chart.originX > 24.0f) {
                    axisLabelLevel = AxisLabelLevel.Month;
                    break;
                }
                axisLabelLevel = AxisLabelLevel.Date;
                break;
            }
            case Days: {
                if (this.chart.originX > 180.0f) {
                    axisLabelLevel = AxisLabelLevel.Month;
                    break;
                }
                axisLabelLevel = AxisLabelLevel.Date;
                break;
            }
            case Years: {
                axisLabelLevel = AxisLabelLevel.Year;
                break;
            }
        }
        String format;
        switch (axisLabelLevel) {
            default: {
                ErrorHandler.reportUnreachable();
                return null;
            }
            case Year: {
                String s;
                // Only yearly ranges show the bare year; monthly ranges reaching this level keep
                // the month name.
                if (unit == RangeUnit.Years) {
                    s = "yyyy";
                }
                else {
                    s = "MMM yy";
                }
                format = s;
                break;
            }
            case Month: {
                format = "MMM";
                break;
            }
            case Date: {
                format = "dd. MMM";
                break;
            }
        }
        this.dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Every branch ends on the field that matches the unit: YEAR for Years, MONTH for Months,
        // WEEK_OF_YEAR for Weeks and DAY_OF_YEAR for Days, whatever the label level.
        switch (axisLabelLevel) {
            default: {
                ErrorHandler.reportUnreachable();
                return null;
            }
            case Year: {
                if (unit == RangeUnit.Years) {
                    break;
                }
                calendarField = 2;
                break;
            }
            case Month: {
                if (unit == RangeUnit.Months) {
                    calendarField = 2;
                    break;
                }
                calendarField = unit == RangeUnit.Days ? 6 : 3;
                break;
            }
            case Date: {
                if (unit == RangeUnit.Days) {
                    calendarField = 6;
                    break;
                }
                calendarField = 3;
                break;
            }
        }
        // Position originX is today. For example, Weeks with originX 10 and value 7 gives offset
        // -3, three weeks back, and the int cast truncates to whole steps.
        final float offset = value - this.chart.originX;
        final Calendar instance = Calendar.getInstance();
        instance.add(calendarField, (int) offset);
        final DateFormat dateFormat = this.dateFormat;
        if (dateFormat != null) {
            String formattedValue = dateFormat.format(instance.getTime());
            return formattedValue;
        }
        return "";
    }

}
