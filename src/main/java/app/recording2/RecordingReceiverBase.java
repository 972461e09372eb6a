/*
 * Base receiver that turns recording broadcasts into typed callbacks. The constructor registers
 * the instance through b_2.a(context) with the subclass's buildFilter(). onReceive() then
 * dispatches each action string to one abstract or empty hook and fills absent extras with
 * defaults. The stopping flag is left for subclasses to set.
 */
package app.recording2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import app.route.Angle;

import n6.b_2;

import uj.a_2;

public abstract class RecordingReceiverBase extends BroadcastReceiver {

  public final Context context;
  public final b_2 broadcastManager;
  public boolean stopping;

  public RecordingReceiverBase( Context context ) {
    this.context = context;
    broadcastManager = b_2.a( context );
    // buildFilter() runs here, inside the super constructor and before any subclass field
    // initializers, so an override must not depend on subclass fields.
    broadcastManager.b( this, buildFilter() );
  }

  public void unregister() {
    broadcastManager.d( this );
  }

  @Override
  public final void onReceive( Context context, Intent intent ) {
    boolean supported = true;
    String action = intent.getAction();
    // A null action becomes the empty string, which no case matches, so it falls to the default
    // branch and is reported as unsupported.
    switch( (action != null ? action : "") ) {
      case "RecordingIntentCreate": {
        onCreate();
        break;
      }
      case "RecordingIntentResume": {
        onResume();
        break;
      }
      case "RecordingIntentPause": {
        onPause();
        break;
      }
      case "RecordingIntentStop": {
        // Missing extras default to saving the record, showing details and wayId -1.
        onStop( intent.getBooleanExtra( "saveRecord", true ),
                intent.getBooleanExtra( "showWayDetailsAfterSave", true ),
                intent.getLongExtra( "wayId", - 1 ) );
        break;
      }
      case "RecordingIntentLocation": {
        Location location = intent.getParcelableExtra( "location" );
        // A location broadcast without a location, a distance extra or an altitude is dropped
        // without a callback, yet it still counts as supported and is not reported.
        if( location != null && intent.hasExtra( "distance" ) ) {
          float distance = intent.getFloatExtra( "distance", 0 );
          Angle altitude = intent.getParcelableExtra( "altitude" );
          if( altitude != null ) {
            onLocation( location, distance, altitude );
          }
        }
        break;
      }
      case "RecordingIntentDistance": {
        intent.getIntExtra( "trip", -1 );
        intent.getIntExtra( "tour", -1 );
        // Only the system value is handed to onDistance; trip and tour are read with default -1
        // and not passed on.
        onDistance( intent.getIntExtra( "system", -1 ) );
        break;
      }
      case "RecordingIntentBattery": {
        onBattery( intent.getIntExtra( "battery", -1 ) );
        break;
      }
      case "RecordingIntentCadence": {
        onCadence( intent.getIntExtra( "wheelCadence", -1 ), intent.getIntExtra( "crankCadence", -1 ) );
        break;
      }
      case "RecordingIntentSpeed": {
        // A speed of -1 marks a missing value; duration defaults to 0.
        float speed = intent.getFloatExtra( "speed", -1.0F );
        onSpeed( intent.getLongExtra( "duration", 0 ), speed );
        break;
      }
      case "RecordingIntentPulse": {
        onPulse( intent.getIntExtra( "pulse", -1 ) );
        break;
      }
      case "RecordingIntentReferenceAltitude": {
        onReferenceAltitude( intent.getIntExtra( "referenceAltitude", 0 ) );
        break;
      }
      default: {
        supported = false;
      }
    }
    if( ! supported ) {
      a_2.a.b( "Unsupported Action: %s", intent.getAction() );
    }
  }

  public abstract IntentFilter buildFilter();

  public abstract void onCreate();

  public abstract void onPause();

  public abstract void onResume();

  public abstract void onStop( boolean saveRecord, boolean showWayDetailsAfterSave, long wayId );

  public abstract void onCadence( int wheelCadence, int crankCadence );

  public abstract void onLocation( Location location, float distance, Angle altitude );

  public abstract void onSpeed( long duration, float speed );

  public abstract void onPulse( int pulse );

  public void onReferenceAltitude( int referenceAltitude ) {
  }

  public void onBattery( int batteryStatus ) {
  }

  public void onDistance( int distance ) {
  }

  /**
   * The base accepts any point count; subclasses override it with their own threshold.
   */
  public boolean isEnoughPoints( boolean unfiltered ) {
    return true;
  }

}
