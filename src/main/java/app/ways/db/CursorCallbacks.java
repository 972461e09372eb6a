package app.ways.db;

import android.database.Cursor;
import android.net.Uri;

/**
 * Receives loader events. The id passed to onLoadFinished lets one callback tell apart several
 * loaders it serves.
 */
public interface CursorCallbacks
{
	/**
	 * This method is called when the loader has started.
	 */
	void onLoadStarted();

	/**
	 * This method is called when the loader has been destroyed.
	 */
	void onReset2();

	/**
	 * This method is called when the loader has finished its loading process.
	 * 
	 * @param id Identifies the loader to be completed.
	 * @param sender The object that delivers the results.
	 * @param cursor The results of the search query.
	 */
	void onLoadFinished(int id, Object sender, Cursor cursor);

	/**
	 * This method is called when the contents observer has been used.
	 * 
	 * @param uri The URI that has been changed.
	 */
	void onUriChanged(Uri uri);
}
