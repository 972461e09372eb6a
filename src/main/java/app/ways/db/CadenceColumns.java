package app.ways.db;

/**
 * A set of columns to receive the cadence.
 *
 */
public interface CadenceColumns
{
	/**
	 * The projection of the cadence data.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"cadence",
			"timestamp",
	};
}
