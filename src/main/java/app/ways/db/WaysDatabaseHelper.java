package app.ways.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.route.WaySource;
import logging.AppLogger;

/**
 * A helper class to open and to create the database in which we store the
 * ways.
 * 
 *
 */
public final class WaysDatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * The current version of the database.
	 */
	private static final int DATABASE_VERSION = 56;
	
	/**
	 * A singleton.
	 */
	public static WaysDatabaseHelper instance;
	
	/**
	 * Returns a singleton of this helper.
	 * 
	 * @param context The application context.
	 * @return An instance of this object.
	 */
	public static synchronized WaysDatabaseHelper getInstance(Context context)
	{
		// Synchronized so that concurrent callers share one helper; the application context keeps
		// the singleton from holding an activity.
		if (instance == null)
			instance = new WaysDatabaseHelper(context.getApplicationContext(), "ways.db", null, DATABASE_VERSION);
		return instance;
	}
	
	/**
	 * Initializes this helper with the given context and information.
	 * 
	 * @param context The context in which we are called to open the database.
	 * @param name The name of the database.
	 * @param factory The factory to create cursors with.
	 * @param version The current version.
	 */
	public WaysDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Must yield the same schema as running every upgrade case from 36. A new column goes
		// here, in a new upgrade case and in WayColumns, and DATABASE_VERSION is raised by one.
		db.execSQL("CREATE TABLE way (_id INTEGER PRIMARY KEY AUTOINCREMENT, serverId INTEGER DEFAULT -1, feUserid INTEGER DEFAULT -1, uuid TEXT DEFAULT  \"\", title TEXT DEFAULT \"\", geom BLOB DEFAULT NULL, heightProfile BLOB DEFAULT NULL, routeInstructions TEXT DEFAULT \"\", viaPoints TEXT DEFAULT \"\", viaIndices TEXT DEFAULT \"\", routingProfile TEXT DEFAULT \"\", isRoundtrip INTEGER DEFAULT 0, pulseAndTime BLOB DEFAULT NULL, cadenceAndTime BLOB DEFAULT NULL, timeOfGeom BLOB DEFAULT NULL, speedAndTime BLOB DEFAULT NULL, privateWay INTEGER DEFAULT 0, waySource INTEGER DEFAULT 0, tstamp INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, hidden INTEGER DEFAULT 0, description TEXT DEFAULT \"\", km REAL DEFAULT 0, duration INTEGER DEFAULT 0, environment INTEGER DEFAULT 0, specialUsage INTEGER DEFAULT 0, surface INTEGER DEFAULT 0, locked INTEGER DEFAULT 0, crdate INTEGER DEFAULT 0, listType INTEGER DEFAULT 0, modified INTEGER DEFAULT 0, modifiedFields TEXT DEFAULT \"\", middleTrafficFlow INTEGER DEFAULT 0, accuracy REAL DEFAULT 0, wayType INTEGER DEFAULT -1, purposeOfTrip INTEGER DEFAULT 0, typeOfBicycleUsed INTEGER DEFAULT 0, roundtripValue INTEGER DEFAULT 0, referenceAltitudeAtStart INTEGER DEFAULT 0,osmRelationsId INTEGER DEFAULT 0,premiumWayValue INTEGER DEFAULT 0,warnings TEXT DEFAULT \"\",surfaces TEXT DEFAULT \"\",nodeIds TEXT DEFAULT \"\")");
		db.execSQL("CREATE TABLE way_point (_id INTEGER PRIMARY KEY AUTOINCREMENT, altitude INTEGER DEFAULT 0, longitude REAL DEFAULT 0, latitude REAL DEFAULT 0, timestamp INTEGER DEFAULT 0, altitudeDifference INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE way_speed (_id INTEGER PRIMARY KEY AUTOINCREMENT, speed INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE way_cadence (_id INTEGER PRIMARY KEY AUTOINCREMENT, cadence INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE way_pulse (_id INTEGER PRIMARY KEY AUTOINCREMENT, pulse INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
		AppLogger.logger.info("The database was created.");
	}

	/**
	 * SQLiteOpenHelper runs this inside a transaction, so a failing statement rolls the whole
	 * upgrade back and leaves the stored version unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// These checks only log state and do not change the upgrade.
		if (db.isOpen())
			AppLogger.logger.info("Database is open.");

		if (db.isDbLockedByCurrentThread())
			AppLogger.logger.info("Database is locked by current thread.");

		if (db.isReadOnly())
			AppLogger.logger.info("Database is readonly.");

		// Below 36 no step-by-step path exists, so all ways are lost. way_track and way_coordinate
		// are dropped only here, since onCreate no longer makes them.
		if (oldVersion < 36)
		{
			AppLogger.logger.warn("The database version is too old, we have to drop all tables and create a new database.");
			db.execSQL("DROP TABLE IF EXISTS way");
			db.execSQL("DROP TABLE IF EXISTS way_point");
			db.execSQL("DROP TABLE IF EXISTS way_speed");
			db.execSQL("DROP TABLE IF EXISTS way_cadence");
			db.execSQL("DROP TABLE IF EXISTS way_pulse");
			db.execSQL("DROP TABLE IF EXISTS way_track");
			db.execSQL("DROP TABLE IF EXISTS way_coordinate");
			AppLogger.logger.info("Dropped all tables.");
			this.onCreate(db);
		}
		else
		{
			// Applying all updates between the current version and the installed version.
			for (int version = oldVersion; version < newVersion; version++)
			{
				// Case N brings the schema from version N to N + 1, and cases run in ascending
				// order. For example, upgrading from 40 to 56 runs cases 40 through 55. A version
				// with no case is skipped.
				switch (version)
				{
				case 36:
					db.execSQL("ALTER TABLE way ADD routeInstructions TEXT DEFAULT \"\"");
					break;
				case 37:
					db.execSQL("ALTER TABLE way ADD routingProfile TEXT DEFAULT \"\"");
					break;
				case 38:
					db.execSQL("ALTER TABLE way ADD viaPoints TEXT DEFAULT \"\"");
					db.execSQL("ALTER TABLE way ADD viaIndices TEXT DEFAULT \"\"");
					break;
				case 39:
					db.execSQL("ALTER TABLE way ADD isRoundtrip INTEGER DEFAULT 0 ");
					break;
				case 40:
					db.execSQL("ALTER TABLE way ADD pulseAndTime BLOB DEFAULT NULL");
					db.execSQL("ALTER TABLE way ADD cadenceAndTime BLOB DEFAULT NULL");
					db.execSQL("ALTER TABLE way ADD timeOfGeom BLOB DEFAULT NULL");
					break;
				case 41:
					db.execSQL("ALTER TABLE way ADD speedAndTime BLOB DEFAULT NULL");
					break;
				case 42:
					db.execSQL("ALTER TABLE way_point ADD timestamp INTEGER DEFAULT 0");
					break;
				case 43:
					db.execSQL("ALTER TABLE way ADD accuracy REAL DEFAULT 0");
					break;
				case 44:
					// Adds the way type column and moves the bookmarks from the list type to the way source.
					db.execSQL("ALTER TABLE way ADD wayType INTEGER DEFAULT -1");
					// Rows with listType 1 are bookmarks, which are now marked by waySource
					// instead.
					db.execSQL("UPDATE way SET waySource = " + WaySource.BOOKMARKS.getValue()
							+ " WHERE listType = 1");
					break;
				case 45:
					// Adds the way duration column.
					db.execSQL("ALTER TABLE way ADD duration INTEGER DEFAULT 0");
					break;
				case 46:
					// Adds the columns for the purpose of the trip and the type of bicycle used.
					db.execSQL("ALTER TABLE way ADD purposeOfTrip INTEGER DEFAULT 0");
					db.execSQL("ALTER TABLE way ADD typeOfBicycleUsed INTEGER DEFAULT 0");
					break;
				case 47:
					// Creates the table for the speed values.
					db.execSQL("CREATE TABLE way_speed (_id INTEGER PRIMARY KEY AUTOINCREMENT, speed INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
					break;
				case 48:
					// Creates the tables for the cadence and pulse values.
					db.execSQL("CREATE TABLE way_cadence (_id INTEGER PRIMARY KEY AUTOINCREMENT, cadence INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
					db.execSQL("CREATE TABLE way_pulse (_id INTEGER PRIMARY KEY AUTOINCREMENT, pulse INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
					break;
				case 49:
					// Recreates the table for the speed values.
					db.execSQL("DROP TABLE IF EXISTS way_speed");
					db.execSQL("CREATE TABLE way_speed (_id INTEGER PRIMARY KEY AUTOINCREMENT, speed INTEGER DEFAULT 0, timestamp INTEGER DEFAULT 0)");
					break;
				case 50:
					db.execSQL("ALTER TABLE way ADD uuid TEXT DEFAULT \"\"");
					break;
				case 51:
					db.execSQL("ALTER TABLE way ADD referenceAltitudeAtStart INTEGER DEFAULT 0");
					db.execSQL("ALTER TABLE way_point ADD altitudeDifference INTEGER DEFAULT 0");
					break;
				case 52:
					db.execSQL("ALTER TABLE way ADD roundtripValue INTEGER DEFAULT 0");
					break;
				case 53:
					db.execSQL("ALTER TABLE way ADD osmRelationsId INTEGER DEFAULT 0");
					break;
				case 54:
					db.execSQL("ALTER TABLE way ADD premiumWayValue INTEGER DEFAULT 0");
					break;
				case 55:
					db.execSQL("ALTER TABLE way ADD warnings TEXT DEFAULT \"\"");
					db.execSQL("ALTER TABLE way ADD surfaces TEXT DEFAULT \"\"");
					db.execSQL("ALTER TABLE way ADD nodeIds TEXT DEFAULT \"\"");
					break;
				}
			}
		}
	}
}
