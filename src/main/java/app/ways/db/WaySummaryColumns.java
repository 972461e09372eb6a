package app.ways.db;

/**
 * A set of columns for the way summaries
 * 
 *
 */
public interface WaySummaryColumns
{
	/**
	 * The way database projection if all we want to return is way summaries.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"serverId",
			"title",
			"tstamp",
			"crdate",
			"km",
			"modified",
			"duration",
			"uuid",
			"waySource",
			"wayType",
			"osmRelationsId",
			"premiumWayValue",
	};
}
