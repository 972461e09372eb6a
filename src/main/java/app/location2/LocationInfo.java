package app.location2;

/**
 * A point with fixed coordinates and writable label and description text.
 */
public interface LocationInfo {

  void setLabel( String label );

  void setDescription( String description );

  double getLatitude();

  double getLongitude();

}
