/*
 * One search hit as text fields, with coordinates kept as strings and parsed only when read;
 * toSearchResult turns it into a Waypoint.
 */
package app.offlinemaps.waypoints;

import app.route.PositionType;
import app.route.Waypoint;

public final class SearchResultDoc {
    public String category;
    public String categoryLabel;
    public String website;
    public String latitude;
    public String longitude;
    public String name;
    public String region;
    public Integer rank;
    public String source;
    public String street;

    public final Double getLatitude() {
        String str = this.latitude;
        // Parses on each call; a null string gives null, and non-numeric text throws
        // NumberFormatException.
        return str != null ? Double.valueOf(Double.parseDouble(str)) : null;
    }

    public final Double getLongitude() {
        String str = this.longitude;
        return str != null ? Double.valueOf(Double.parseDouble(str)) : null;
    }

    /** The place's second line (PoiSearch's subLabel) under the name location2.ActionSuspendLambda 0 reads it by. */
    public final String getDescription() {
        return this.street;
    }

    /** PoiSearch's label and subLabel are the place's name and street, which its rows and pickers read. */
    public final String getLabel() { return this.name; }
    public final void setLabel(String label) { this.name = label; }
    public final String getSubLabel() { return this.street; }
    public final void setSubLabel(String subLabel) { this.street = subLabel; }

    public final Waypoint toSearchResult() {
        PositionType positionType;
        Double latitude = getLatitude();
        // A missing coordinate becomes Double.MAX_VALUE, not null, so a doc without a latitude
        // yields a Waypoint at latitude MAX_VALUE.
        double parseDouble = latitude != null ? latitude.doubleValue() : Double.MAX_VALUE;
        Double longitude = getLongitude();
        double parseDouble2 = longitude != null ? longitude.doubleValue() : Double.MAX_VALUE;
        String str = this.name;
        // A null name or street becomes an empty string.
        String str2 = str == null ? "" : str;
        String str3 = this.street;
        String str4 = str3 == null ? "" : str3;
        String str5 = this.category;
        // GEOCODER when the category is null or fc.j_2.B0 holds for it, otherwise POI.
        if (str5 == null || fc.j_2.B0(str5)) {
            positionType = PositionType.GEOCODER;
        } else {
            positionType = PositionType.POI;
        }
        // The street value comes before the name in this constructor call, with an empty string as
        // the second argument.
        return new Waypoint(positionType, "", this.source, parseDouble, parseDouble2, str4, str2);
    }
}
