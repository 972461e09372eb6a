/*
 * Logs the user out by issuing an asynchronous delete on the provider's "logout" URI, removing
 * login and personal settings from preferences, refreshing the login state and launching a cache
 * clear. The handler is also the callback target of its AsyncContentHandler. A finished query is
 * forwarded to the listener with the row count, or triggers logout itself when no listener is set.
 * The reset callback reports that deletion is complete.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import app.persistence.UserPrefs;

import app.ways.db.AsyncContentHandler;
import app.ways.db.CursorCallbacks;

import provider.ProviderContract;

import kotlinx.coroutines.Dispatchers;
import app.coroutines2.Coroutines;

import logging.AppLogger;

import theme.AppTheme;

import java.lang.ref.WeakReference;

import org.mibevel.R;

public final class LogoutHandler implements CursorCallbacks{
	/**
	 * Held weakly so the handler does not keep the context alive. Once the context is collected,
	 * logout returns right after clearing the preferences.
	 */
	public final WeakReference<Context> contextRef;
	public final UserPrefs prefs;
	public final AsyncContentHandler queryHandler;
	public final boolean isImpulseApp;
	public final OperationListener listener;

	public LogoutHandler(Context context, OperationListener listener ) {
		this.listener = listener;
		this.contextRef = new WeakReference<>(context);
		queryHandler = new AsyncContentHandler(context.getContentResolver(), this);
		prefs = UserPrefs.Companion.getInstance(context);
		isImpulseApp = context.getResources().getBoolean(R.bool.is_impulse_app);
	}

	public final void logout() {
		Uri fullUri = ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("logout").build();
		queryHandler.deleteUri(fullUri);

		// Read before the removals so the impulse app can write the same speed back. 20 is used
		// when no speed was stored.
		float spd = prefs.preferences.getFloat("pref_default_speed", 20.0F);

		SharedPreferences.Editor editor = prefs.editor;
		editor.remove("access_token");
		editor.remove("refresh_token");
		editor.remove("user_activated");
		editor.remove("pref_default_speed");
		editor.remove("pref_statistics_modified");
		editor.remove("pref_statistics");
		editor.remove("pref_personal_category_favorites");
		editor.remove("pref_personal_category_goals");
		editor.commit();

		// The impulse app keeps its default speed
		if(isImpulseApp) {
			editor.putFloat("pref_default_speed", spd);
			editor.commit();
		}
		Context context = contextRef.get();
		if(context == null) {
			return;
		}
		AppTheme.refreshLoginState(context);

		Coroutines.launch(Coroutines.createScope(), Dispatchers.getDefault(), null,
				new CacheClearTask(context, 0, null), 2);
	}


	@Override
	public final void onLoadStarted() {
	}

	@Override
	public final void onLoadFinished(int token, Object cookie, Cursor cursor) {
		if(cursor == null)
			return;
		AppLogger.log.debug("Logout complete");
		if(listener != null) {
			listener.onLogoutComplete(cursor.getCount(),this);
		} else {
			logout();
		}
		// Closed only after the listener or logout has used it. A null cursor returns early, so
		// nothing is left to close.
		cursor.close();
	}

	@Override
	public final void onReset2() {
		AppLogger.log.debug("Delete complete");
		if(listener != null) {
			listener.onDeleteComplete();
		}
	}

	@Override
	public final void onUriChanged(Uri changedUri) {
	}
}
