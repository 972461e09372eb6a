/*
 * Records a way from recording broadcasts into a content provider. onCreate() either restores the
 * way whose id ClickHandler reports or inserts a new way row, whose id is stored under recWayId
 * once onUriChanged() sees the insert. Location, speed, pulse and cadence values become inserted
 * rows, while distance, duration, point count and accuracy sum build up in fields. saveWay()
 * writes those totals onto the way row on pause, stop or unregister, and onStop() deletes the way
 * instead when too few points exist. The restoring and stopping flags keep location fixes out
 * during a restore query or a pause.
 */
package app.recording2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import app.common.UnitFormatter;
import app.common.UnitFormatter;

import app.persistence.ClickHandler;

import app.profile.queries.RemoteViewsUtils;

import app.route.Angle;
import app.route.RouteLeg;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;

import app.userprofile.ProfileDefaults2;
import app.userprofile.QueryBuilder;

import app.ways.db.AsyncContentHandler;
import app.ways.db.CursorCallbacks;
import app.ways.db.WayColumns;

import java.util.Date;

import provider.ProviderContract;

public final class WayRecorder extends RecordingReceiverBase
                     implements CursorCallbacks
{

  /**
   * Holds the latest duration from onSpeed(). Cast to int, it is also the timestamp of speed,
   * pulse and cadence rows.
   */
  public long duration;
  public float distance;
  /**
   * Counts accepted fixes after the first, plus the points of a restored way. saveWay() divides
   * accuracySum by it to get the average accuracy.
   */
  public int pointCount;
  public float accuracySum;
  /**
   * These start at -1, so a first pulse or cadence at duration 0 is still written.
   */
  public int lastCadenceTime = -1;
  public int lastPulseTime = -1;
  public Location lastLocation;
  public boolean restoring;
  public boolean started;
  public int lastSpeed;
  /**
   * Stays set across onResume() until the next fix that passes the time check.
   */
  public boolean skipNextFix;
  public final AsyncContentHandler resolver;
  /**
   * True from a way insert until onUriChanged() records its id; while it is true, saveWay() does
   * not insert a second way.
   */
  private volatile boolean wayInsertPending;

  public WayRecorder( Context context ) {
    super( context );
    resolver = new AsyncContentHandler( context.getContentResolver(), this );
  }

  @Override
  public IntentFilter buildFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction( "RecordingIntentLocation" );
    filter.addAction( "RecordingIntentSpeed" );
    filter.addAction( "RecordingIntentReferenceAltitude" );
    filter.addAction( "RecordingIntentCadence" );
    filter.addAction( "RecordingIntentPulse" );
    filter.addAction( "RecordingIntentCreate" );
    filter.addAction( "RecordingIntentPause" );
    filter.addAction( "RecordingIntentResume" );
    filter.addAction( "RecordingIntentStop" );
    return filter;
  }

  @Override
  public boolean isEnoughPoints( boolean unfiltered ) {
    // onStop() passes false, so two counted points are enough to keep a recording; with true, 30
    // are needed.
    return pointCount >= ( unfiltered ? 30 : 2 );
  }

  @Override
  public synchronized void onCadence( int wheelCadence, int crankCadence ) {
    // Crank cadence wins when it is positive: with crank 0 and wheel 80, 80 is used. Nothing is
    // written before the first counted fix sets started.
    int cadence = ( crankCadence > 0 ) ? crankCadence : wheelCadence;
    if( started ) {
      persistCadence( cadence, ( int )duration );
    }
  }

  @Override
  public void onLocation( Location location, float distance, Angle altitude ) {
    if( !restoring && !stopping ) {
      String provider = location.getProvider();
      // Network fixes and fixes without altitude are ignored entirely, so they change neither the
      // distance nor the reference location.
      if( provider != null && !provider.equals( LocationManager.NETWORK_PROVIDER ) && location.hasAltitude() ) {
        this.distance = distance;
        // The very first fix is stored as a point, with a speed row of 0 at time 0, but it is not
        // counted. Three accepted fixes in a fresh recording give a pointCount of 2.
        if( lastLocation == null ) {
          persistLocation( location, distance, duration, altitude.altitude, altitude.ascent );
          lastSpeed = 0;
          persistSpeed( lastSpeed, 0 );
          lastLocation = location;
        } else {
          long newTimestamp = location.getTime();
          long lastTimestamp = ( lastLocation != null ) ? lastLocation.getTime() : Long.MAX_VALUE;
          // Fixes older than the reference are dropped, which keeps point timestamps
          // non-decreasing.
          if( newTimestamp >= lastTimestamp ) {
            // the first fix after a pause only becomes the new reference location
            if( skipNextFix ) {
              skipNextFix = false;
              lastLocation = location;
            } else {
              pointCount++;
              // Adds the previous fix's accuracy, not the new one's, so each counted point
              // contributes its predecessor's value.
              accuracySum += ( lastLocation != null ) ? lastLocation.getAccuracy() : 0;
              lastLocation = location;
              if( !started ) {
                started = true;
              }
              persistLocation( location, distance, duration, altitude.altitude, altitude.ascent );
            }
          }
        }
      }
    }
  }

  @Override
  public synchronized void onPulse( int pulse ) {
    if( started ) {
      persistPulse( pulse, ( int )duration );
    }
  }

  @Override
  public void onReferenceAltitude( int referenceAltitude ) {
    ContentValues values = new ContentValues();
    values.put( "referenceAltitudeAtStart", Integer.valueOf( referenceAltitude ) );
    long recordedWayId = ClickHandler.getInstance( context ).getRecordedWayId();
    // Any id above -1 gets the update; otherwise the reference altitude is not stored.
    if( recordedWayId > -1 ) {
      Uri wantedWayUri = provider.ResultUtils.withId( recordedWayId );
      resolver.updateValues( wantedWayUri, values );
    } else {
      uj.a_2.a.c( "persistReferenceAltitude(): " +
                  "Way was not initialized. No ReferenceAltitude was inserted!" );
    }
  }

  @Override
  public synchronized void onSpeed( long duration, float speed ) {
    // The duration is stored even when the speed is skipped, so saveWay() and later rows use the
    // newest value.
    this.duration = duration;
    if( lastLocation != null && speed >= 0 ) { // a negative speed marks a missing value
      // The speed is scaled by 3.6 before yb.a_2.E, so 10.0 becomes 36.0.
      int currentSpeed = yb.a_2.E( speed * 3.6F );
      // A rise of more than 20 over the last speed is capped at the last speed plus 10. From 15, a
      // reading of 40 is stored as 25. Drops are not limited.
      if( currentSpeed - lastSpeed > 20 ) {
        currentSpeed = lastSpeed + 10;
      }
      persistSpeed( currentSpeed, ( int )this.duration );
      lastSpeed = currentSpeed;
    }
  }

  @Override
  public synchronized void onPause() {
    // Setting stopping blocks location fixes until onResume(); the current totals are written at
    // once.
    stopping = true;
    skipNextFix = true;
    saveWay();
  }

  @Override
  public void unregister() {
    super.unregister();
    // The guard keeps saveWay() from preparing a new way while the receiver is being taken down.
    if( ClickHandler.getInstance( context ).getRecordedWayId() >= 0 ) {
      saveWay();
    }
  }

  @Override
  public synchronized void onResume() {
    stopping = false;
  }

  @Override
  public void onLoadStarted() {
  }

  @Override
  public void onLoadFinished( int token, Object cookie, Cursor cursor ) {
    try {
      if( cursor != null && cursor.moveToFirst() ) {
        Way2 way = new Way2( 0 );
        way.readFromCursor( cursor );
        way.decodeWayData();
        // The restored totals are broadcast back: the way's distance times 1000, and its duration.
        Intent intent = new Intent( "RecordingIntentRestoreData" )
          .putExtra( "distance", ( float )way.distance * 1000.0F )
          .putExtra( "duration", way.duration );
        n6.b_2.a( context.getApplicationContext() ).c( intent );
        int pointCount = 0;
        for( RouteLeg segment : way.segments ) {
          pointCount += segment.points.size();
        }
        float accuracy = ( float )way.accuracy;
        // Accuracy is weighted by point count, so saveWay()'s average mixes restored and new
        // points by count. For example, 40 restored points at 5.0 add 200 to accuracySum.
        this.pointCount += pointCount;
        this.accuracySum += accuracy * pointCount;
      }
    } catch( Exception e ) {
      // On any failure, the way is deleted while its id is still stored. The id is then reset to
      // -1 and a new way is prepared.
      deleteWay();
      SharedPreferences.Editor editor = ( SharedPreferences.Editor )ClickHandler.getInstance( context ).first;
      editor.putLong( "recWayId", -1L );
      editor.commit();
      prepareWay();
      uj.a_2.a.e( e, "restoring failed" );
    } finally {
      // Cleared even when the cursor is empty or the restore failed, so location fixes are
      // accepted again.
      restoring = false;
      if( cursor != null ) {
        cursor.close();
      }
    }
  }

  @Override
  public synchronized void onCreate() {
    prepareWay();
  }

  @Override
  public synchronized void onStop( boolean saveRecord, boolean showWayDetailsAfterSave, long wayId ) {
    // The way needs at least two counted points; otherwise, or when saving is declined, the point
    // rows and the way row are deleted.
    if( saveRecord && isEnoughPoints( false ) ) {
      saveWay();
    } else {
      deleteWay();
    }
    SharedPreferences.Editor editor = ( SharedPreferences.Editor )ClickHandler.getInstance( context ).first;
    editor.putLong( "recWayId", -1L );
    editor.commit();
  }

  private void persistSpeed( int speed, int time ) {
    ContentValues values = new ContentValues();
    values.put( "speed", Integer.valueOf( speed ) );
    values.put( "timestamp", Integer.valueOf( time ) );
    Uri speedsUri = ProviderContract.baseUri.buildUpon().appendPath( "speed" ).build();
    resolver.insertValues( speedsUri, values );
  }

  @Override
  public void onUriChanged( Uri uri ) {
    // remember the id of a newly inserted way
    if( uri != null && fc.j_2.t0( uri.toString(), RemoteViewsUtils.baseUri.toString(), false ) ) {
      ClickHandler handler = ClickHandler.getInstance( context );
      // parseId takes the trailing numeric path segment of the inserted way's uri.
      long wayId = ContentUris.parseId( uri );
      SharedPreferences.Editor editor = ( SharedPreferences.Editor )handler.first;
      editor.putLong( "recWayId", wayId );
      editor.commit();
      wayInsertPending = false;
    }
  }

  @Override
  public void onReset2() {
  }

  private void persistPulse( int pulse, int timestamp ) {
    // Only one pulse row is written per duration value; a second reading at the same int time is
    // dropped. Cadence follows the same rule.
    if( timestamp != lastPulseTime ) {
      lastPulseTime = timestamp;
      ContentValues values = new ContentValues();
      values.put( "pulse", Integer.valueOf( pulse ) );
      values.put( "timestamp", Integer.valueOf( timestamp ) );
      Uri pulsesUri = ProviderContract.baseUri.buildUpon().appendPath( "pulse" ).build();
      resolver.insertValues( pulsesUri, values );
    }
  }

  private void persistCadence( int cadence, int time ) {
    if( time != lastCadenceTime ) {
      lastCadenceTime = time;
      ContentValues values = new ContentValues();
      values.put( "cadence", Integer.valueOf( cadence ) );
      values.put( "timestamp", Integer.valueOf( time ) );
      Uri cadencesUri = ProviderContract.baseUri.buildUpon().appendPath( "cadence" ).build();
      resolver.insertValues( cadencesUri, values );
    }
  }

  private void persistLocation( Location location,
                                float distance,
                                float duration,
                                int altitude,
                                int altitudeDifference )
  {
    try {
      ContentValues locationValues = new ContentValues();
      locationValues.put( "altitude", Integer.valueOf( altitude ) );
      locationValues.put( "longitude", Double.valueOf( location.getLongitude() ) );
      locationValues.put( "latitude", Double.valueOf( location.getLatitude() ) );
      // Points carry the fix's own time, unlike speed, pulse and cadence rows, which use the
      // duration.
      locationValues.put( "timestamp", Long.valueOf( location.getTime() ) );
      locationValues.put( "altitudeDifference", Integer.valueOf( altitudeDifference ) );
      Uri locationsUri = ProviderContract.baseUri.buildUpon()
        .appendPath( "point" ).build();
      resolver.insertValues( locationsUri, locationValues );
      ContentValues wayUpdateValues = new ContentValues();
      float km = distance / 1000;
      // A NaN distance skips the km column, but the duration is still updated.
      if( !Double.isNaN( km ) ) {
        wayUpdateValues.put( "km", Float.valueOf( km ) );
      }
      wayUpdateValues.put( "duration", Float.valueOf( duration ) );
      long recordedWayId = ClickHandler.getInstance( context ).getRecordedWayId();
      // Before the way id arrives, the point is still inserted, but the way totals are not
      // updated.
      if( recordedWayId > -1 ) {
        Uri wayUri = provider.ResultUtils.withId( recordedWayId );
        resolver.updateValues( wayUri, wayUpdateValues );
      }
    } catch( UnsupportedOperationException e ) {
      uj.a_2.a.e( e, "cannot persist location" );
    }
  }

  private void prepareWay() {
    long recordedWayId = ClickHandler.getInstance( context ).getRecordedWayId();
    // Only positive ids are restored; 0 and -1 both lead to a new way.
    if( recordedWayId > 0 ) {
      // continue an interrupted way; the result arrives in onLoadFinished()
      restoring = true;
      Uri recordedWayUri = provider.ResultUtils.withId( recordedWayId );
      resolver.queryUri( recordedWayUri, WayColumns.PROJECTION );
    } else {
      try {
        Uri uri = ProviderContract.baseUri.buildUpon().appendPath( "point" ).build();
        // Clears the point rows so the new way starts with no leftover points.
        resolver.deleteUri( uri );

        ProfileDefaults2 providerDefaults = ProfileDefaults2.INSTANCE;
        long providerIdentifier = providerDefaults.countProfiles( context );

        Way2 way = new Way2( 0 );
        way.waySource = WaySource.MY_WAYS.getValue();
        way.wayType = UploadState.RECORDED.getValue();
        way.locked = 1;
        way.feUserId = providerIdentifier;

        way.crdate = way.tstamp = System.currentTimeMillis() / 1000;
        way.addModifiedField( "geom" );

        UnitFormatter formatter = UnitFormatter.Companion.getInstance( context );
        Date date = new Date();
        way.setTitle( formatter.formatDateString( date, false )
                       + ", "
                       + UnitFormatter.Companion.formatDateTime( context, date ) );
        way.setPrivateWay( ( ( Number )ic.d0_2.H( lb.h_2.a,
                                                   new QueryBuilder( providerDefaults.getDatabase( context ),
                                                                     null, 1 ) ) ).intValue() );

        // The insert is asynchronous and its id only arrives through onUriChanged(). The pending
        // flag is set so that saveWay() does not insert again in the meantime.
        resolver.insertValues( RemoteViewsUtils.baseUri, way.toContentValues() );
        wayInsertPending = true;
      } catch( UnsupportedOperationException e ) {
        uj.a_2.a.e( e, "cannot prepare way" );
      }
    }
  }

  private void deleteWay() {
    ClickHandler handler = ClickHandler.getInstance( context );
    // The stored id is not cleared here; onStop() and the restore failure path reset it
    // afterwards.
    long recordedWayId = handler.getRecordedWayId();
    try {
      Uri locationsUri = ProviderContract.baseUri.buildUpon().appendPath( "point" ).build();
      resolver.deleteUri( locationsUri );
      Uri wayUri = RemoteViewsUtils.buildUriForId( recordedWayId );
      resolver.deleteUri( wayUri );
    } catch( UnsupportedOperationException e ) {
      uj.a_2.a.e( e, "cannot delete way" );
    }
  }

  private void saveWay() {
    long recordedWayId = ClickHandler.getInstance( context ).getRecordedWayId();
    if( recordedWayId < 0 ) {
      // With no way yet and no insert still pending, one is prepared first.
      if( !wayInsertPending ) {
        prepareWay();
      }
      ClickHandler clickHandler = ClickHandler.getInstance( context );
      // the way id is stored asynchronously, so it may still be missing here
      recordedWayId = clickHandler.getRecordedWayId();
      if( recordedWayId < 0 ) {
        return;
      }
    }
    ContentValues values = new ContentValues();
    float km = distance / 1000;
    if( !Double.isNaN( km ) ) {
      values.put( "km", Float.valueOf( distance / 1000 ) );
    }
    // With no counted points this is 0/0, which is NaN, and the accuracy column is left out. For
    // example, 50 over 10 points gives 5.0.
    float averageAccuracy = accuracySum / pointCount;
    if( !Double.isNaN( averageAccuracy ) ) {
      values.put( "accuracy", Float.valueOf( accuracySum / pointCount ) );
    }
    // The duration is always written, even when km and accuracy are skipped.
    values.put( "duration", Long.valueOf( duration ) );
    try {
      Uri wayUri = RemoteViewsUtils.buildUriForId( recordedWayId );
      resolver.updateValues( wayUri, values );
    } catch( UnsupportedOperationException e ) {
      uj.a_2.a.e( e, "cannot save way" );
    }
  }
}
