/*
 * Declares the abstract operations a locale-bound formatter must supply: reading the current
 * value, converting between millis, text and fields, stepping a field by an amount, and fetching
 * per-locale data. Subclasses share the fixed locale and a cache map.
 */
package app.format;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class LocaleFormatter {
    /**
     * Starts empty; a LinkedHashMap keeps its entries in insertion order.
     */
    public final LinkedHashMap cache;
    public final Locale locale;

    public LocaleFormatter(Locale locale) {
        this.locale = locale;
        this.cache = new LinkedHashMap();
    }

    public abstract int getFieldCount();

    public abstract EmptyState getRange(int start, int end);

    public abstract EmptyState getFieldAt(long millis);

    public abstract EmptyState getFieldFrom(BottomSheetCallback value);

    public abstract BottomSheetCallback getNow();

    public abstract List getAllValues();

    public abstract ClickAction getLocaleData(Locale locale);

    public abstract BottomSheetCallback parseText(String text, Locale locale, String pattern);

    public abstract String formatText(long millis, String pattern, Locale locale);

    public abstract BottomSheetCallback fromMillis(long millis);

    public abstract EmptyState addField(EmptyState field, int amount);
}
