package app.ways.db;

/**
 * A set of columns to receive the way-point coordinates.
 * 
 *
 */
public interface WayPointColumns
{
	/**
	 * The projection of a way-point data.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"latitude",
			"longitude",
			"altitude",
			"timestamp",
			"altitudeDifference",
	};
}
