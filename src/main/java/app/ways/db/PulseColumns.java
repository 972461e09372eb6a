package app.ways.db;

/**
 * A set of columns to receive the heart rate.
 * 
 *
 */
public interface PulseColumns
{
	/**
	 * The projection of the heart rate data.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"pulse",
			"timestamp",
	};
}
