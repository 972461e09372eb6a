package app.ways.db;

/**
 * A set of columns to receive the speed data.
 * 
 *
 */
public interface SpeedColumns
{
	/**
	 * The projection of the speed data.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"speed",
			"timestamp",
	};
}
