package app.ways.db;

/**
 * An SQL database columns map
 * 
 *
 */
public interface WayColumns
{
	/**
	 * The way database projection with all columns of a way.
	 */
	final String[] PROJECTION = new String[] {
			"_id",
			"serverId",
			"feUserid",
			"title",
			"tstamp",
			"crdate",
			"description",
			"km",
			"privateWay",
			"waySource",
			"deleted",
			"hidden",
			"environment",
			"surface",
			"geom",
			"heightProfile",
			"locked",
			"modified",
			"specialUsage",
			"modifiedFields",
			"listType",
			"middleTrafficFlow",
			"routeInstructions",
			"viaPoints",
			"viaIndices",
			"routingProfile",
			"isRoundtrip",
			"pulseAndTime",
			"cadenceAndTime",
			"timeOfGeom",
			"speedAndTime",
			"accuracy",
			"wayType",
			"duration",
			"purposeOfTrip",
			"typeOfBicycleUsed",
			"uuid",
			"referenceAltitudeAtStart",
			"roundtripValue",
			"osmRelationsId",
			"premiumWayValue",
			"warnings",
			"surfaces",
			"nodeIds",
	};
}
