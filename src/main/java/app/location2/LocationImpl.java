/*
 * Holds a fixed longitude and latitude with a changeable label and description. The coordinates
 * are final and only readable, and both text fields start as empty strings.
 */
package app.location2;

public final class LocationImpl implements LocationInfo {

  public final double longitude;
  public final double latitude;
  public String label = "";
  public String description = "";

  public LocationImpl(double longitude, double latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  public final void setLabel(String label) {
    this.label = label;
  }

  @Override
  public final void setDescription(String description) {
    this.description = description;
  }

  @Override
  public final double getLatitude() {
    return latitude;
  }

  @Override
  public final double getLongitude() {
    return longitude;
  }

}
