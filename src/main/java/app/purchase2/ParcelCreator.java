/*
 * Rebuilds app and map objects from Android Parcels, with one creator instance per target type
 * chosen by the kind given to the constructor. createFromParcel switches on kind and reads fields
 * in a fixed sequence that must mirror the matching writer. A Parcel is an untyped stream, so a
 * skipped, added or reordered read shifts every later value. newArray switches on the same kind to
 * return a typed array, so both switches must keep one kind-to-type table, and kinds outside 0 to
 * 14 fall to the saved-state holder in both.
 */
package app.purchase2;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.w_2;
import org.maplibre.android.maps.a0_2;
import org.maplibre.android.util.DefaultStyle;
import org.maplibre.android.util.TileServerOptions;
import org.mibevel.lib.offlinemaps.model.ContinentCode;

import app.core2.Icon;
import app.core2.MapMarkerOptions;
import app.core2.MapMarkerOptionsImpl;
import app.map.markers.BasicMarkerOptions;
import app.map.markers.FlaggedMarkerOptions;
import app.map.markers.GoalMarkerData;
import app.map.markers.IconMarkerOptions;
import floatstate.FloatPairState;

import theme.DarkThemeConfigurator;

import savedstate.ParcelableHolder;

/**
 * Holds no state besides kind, so one instance can serve every parcel of its type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both methods and never changes after construction. For example, kind 9
     * makes createFromParcel return a GoalMarkerData and newArray a GoalMarkerData array.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Object because the concrete type depends on kind, so callers must cast. Nothing is
     * caught: an exception from a read or a constructor on malformed data ends the call.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Throws NullPointerException when parcel is null, before any read is made.
                parcel.getClass();
                // Reads a length-prefixed list; a negative length in the parcel gives null rather
                // than an empty list.
                ArrayList<String> stringList = parcel.createStringArrayList();
                String firstText = parcel.readString();
                int firstCount = parcel.readInt();
                int secondCount = parcel.readInt();
                int thirdCount = parcel.readInt();
                String secondText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                // Optional values put a presence int before the payload. Ints 1,0 give
                // Boolean.FALSE and 1,1 give TRUE. A lone 0 gives null and leaves the payload
                // unread, so the next read starts on the following field.
                Boolean firstOptionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Same presence encoding as firstOptionalFlag, with the ternary branches swapped,
                // so each marker gives the same result.
                Boolean secondOptionalFlag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String thirdText = parcel.readString();
                // The constructor takes its arguments in a different order from the reads: the
                // three counts come first and the list comes last.
                return new StandardPurchaseItem(firstCount, secondCount, thirdCount, firstOptionalFlag, secondOptionalFlag,
                        firstText, secondText, thirdText, stringList, firstFlag, secondFlag);
            }
            // Reads the same leading fields as kind 0, with a continent name first and an optional
            // number and two flags after the third text.
            case 1: {
                parcel.getClass();
                // valueOf needs the exact name of an enum constant. An unknown name throws
                // IllegalArgumentException and a null string throws NullPointerException, and
                // either one ends the whole read.
                ContinentCode continentCode = ContinentCode.valueOf(parcel.readString());
                ArrayList<String> stringList = parcel.createStringArrayList();
                String firstText = parcel.readString();
                int firstCount = parcel.readInt();
                int secondCount = parcel.readInt();
                int thirdCount = parcel.readInt();
                String secondText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                Boolean firstOptionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean secondOptionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String thirdText = parcel.readString();
                // Presence-int encoding with an int payload: ints 1,42 give 42, and a lone 0 gives
                // null.
                Integer optionalNumber = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                return new OfflineMapsPurchaseItem(continentCode, stringList, firstText, firstCount, secondCount,
                        thirdCount, secondText, firstFlag, secondFlag, firstOptionalFlag, secondOptionalFlag, thirdText,
                        optionalNumber, thirdFlag, fourthFlag);
            }
            // Shares the kind 0 prefix up to thirdText, then adds three more strings, three flags
            // and two optional numbers, in that order.
            case 2: {
                parcel.getClass();
                ArrayList<String> stringList = parcel.createStringArrayList();
                String firstText = parcel.readString();
                int firstCount = parcel.readInt();
                int secondCount = parcel.readInt();
                int thirdCount = parcel.readInt();
                String secondText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                Boolean firstOptionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean secondOptionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                boolean fifthFlag = parcel.readInt() != 0;
                Integer firstOptionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondOptionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new PremiumSubscriptionPurchaseItem(stringList, firstText, firstCount, secondCount, thirdCount,
                        secondText, firstFlag, secondFlag, firstOptionalFlag, secondOptionalFlag, thirdText, fourthText,
                        fifthText, sixthText, thirdFlag, fourthFlag, fifthFlag, firstOptionalNumber,
                        secondOptionalNumber);
            }
            case 3: {
                // Each field is assigned straight from one read, with no defaults set first, so
                // the parcel must hold exactly this sequence of values.
                w_2 locationOptions = new w_2();
                locationOptions.a = parcel.readFloat();
                locationOptions.b = parcel.readInt();
                locationOptions.c = parcel.readInt();
                locationOptions.d = parcel.readString();
                locationOptions.e = parcel.readInt();
                locationOptions.f = parcel.readString();
                locationOptions.g = parcel.readInt();
                locationOptions.h = parcel.readString();
                locationOptions.i = parcel.readInt();
                locationOptions.j = parcel.readString();
                locationOptions.o = parcel.readInt();
                locationOptions.p = parcel.readString();
                locationOptions.s = parcel.readInt();
                locationOptions.t = parcel.readString();
                // readValue reads a type tag before the value, so these Integers can come back
                // null, unlike the plain int fields above, and they must be written with
                // writeValue.
                locationOptions.x = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.y = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.z = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.X = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.Y = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.Z = parcel.readFloat();
                // These booleans come from single bytes, while the purchase items store theirs as
                // ints, so the writer must use writeByte here.
                locationOptions.i0 = parcel.readByte() != 0;
                locationOptions.j0 = parcel.readLong();
                locationOptions.k0 = parcel.createIntArray();
                locationOptions.l0 = parcel.readFloat();
                locationOptions.m0 = parcel.readFloat();
                locationOptions.n0 = parcel.readByte() != 0;
                locationOptions.o0 = parcel.readFloat();
                locationOptions.p0 = parcel.readFloat();
                // Null when the parcel holds a null parcelable in this slot.
                locationOptions.q0 = (RectF) parcel.readParcelable(RectF.class.getClassLoader());
                locationOptions.r0 = parcel.readString();
                locationOptions.s0 = parcel.readString();
                locationOptions.t0 = parcel.readFloat();
                locationOptions.u0 = parcel.readByte() != 0;
                locationOptions.v0 = parcel.readByte() != 0;
                locationOptions.w0 = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                locationOptions.x0 = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                locationOptions.y0 = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationOptions.z0 = parcel.readFloat();
                locationOptions.A0 = parcel.readFloat();
                locationOptions.B0 = parcel.readFloat();
                return locationOptions;
            }
            case 4: {
                a0_2 mapOptions = new a0_2();
                // Field defaults; the parcel values read below replace them.
                mapOptions.c = true;
                mapOptions.d = true;
                mapOptions.e = 8388661;
                mapOptions.h = true;
                mapOptions.i = 8388691;
                mapOptions.o = -1;
                mapOptions.p = true;
                mapOptions.s = 8388691;
                mapOptions.x = 0.0;
                mapOptions.y = 25.5;
                mapOptions.z = 0.0;
                mapOptions.X = 60.0;
                mapOptions.Y = true;
                mapOptions.Z = true;
                mapOptions.i0 = true;
                mapOptions.j0 = true;
                mapOptions.k0 = true;
                mapOptions.l0 = true;
                mapOptions.m0 = true;
                mapOptions.n0 = true;
                mapOptions.o0 = 4;
                mapOptions.p0 = false;
                mapOptions.q0 = true;
                mapOptions.y0 = true;
                mapOptions.z0 = false;
                mapOptions.A0 = "";
                mapOptions.B0 = 1048576L;
                mapOptions.C0 = 5L;
                mapOptions.D0 = 60;
                // The reads follow the writer's order, not the order of the field names: d comes
                // after e and f, t0 before n0, and x0 before w0. Moving any read shifts every
                // field after it.
                mapOptions.a = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
                mapOptions.b = parcel.readByte() != 0;
                mapOptions.c = parcel.readByte() != 0;
                mapOptions.e = parcel.readInt();
                mapOptions.f = parcel.createIntArray();
                mapOptions.d = parcel.readByte() != 0;
                // The bitmap is read with the options class's loader. When it is null, g is left
                // unassigned and does not get an empty drawable.
                Bitmap bitmap = (Bitmap) parcel.readParcelable(a0_2.class.getClassLoader());
                if (bitmap != null) {
                    mapOptions.g = new BitmapDrawable(bitmap);
                }
                mapOptions.h = parcel.readByte() != 0;
                mapOptions.i = parcel.readInt();
                mapOptions.j = parcel.createIntArray();
                mapOptions.p = parcel.readByte() != 0;
                mapOptions.s = parcel.readInt();
                mapOptions.t = parcel.createIntArray();
                mapOptions.o = parcel.readInt();
                mapOptions.x = parcel.readDouble();
                mapOptions.y = parcel.readDouble();
                mapOptions.z = parcel.readDouble();
                mapOptions.X = parcel.readDouble();
                mapOptions.Y = parcel.readByte() != 0;
                mapOptions.Z = parcel.readByte() != 0;
                mapOptions.i0 = parcel.readByte() != 0;
                mapOptions.j0 = parcel.readByte() != 0;
                mapOptions.k0 = parcel.readByte() != 0;
                mapOptions.l0 = parcel.readByte() != 0;
                mapOptions.m0 = parcel.readByte() != 0;
                mapOptions.t0 = parcel.readString();
                mapOptions.u0 = parcel.readByte() != 0;
                mapOptions.v0 = parcel.readByte() != 0;
                mapOptions.n0 = parcel.readByte() != 0;
                mapOptions.o0 = parcel.readInt();
                mapOptions.p0 = parcel.readByte() != 0;
                mapOptions.q0 = parcel.readByte() != 0;
                mapOptions.r0 = parcel.readString();
                mapOptions.s0 = parcel.createStringArray();
                mapOptions.x0 = parcel.readFloat();
                mapOptions.w0 = parcel.readInt();
                mapOptions.y0 = parcel.readByte() != 0;
                mapOptions.z0 = parcel.readByte() != 0;
                mapOptions.A0 = parcel.readString();
                mapOptions.B0 = parcel.readLong();
                mapOptions.C0 = parcel.readLong();
                mapOptions.D0 = parcel.readInt();
                return mapOptions;
            }
            case 5: {
                FloatPairState floatPairState = new FloatPairState();
                floatPairState.firstValue = 0.0F;
                floatPairState.nestedState = null;
                floatPairState.secondValue = 0.0F;
                // The second value is read before the first, matching the order in the parcel.
                floatPairState.secondValue = parcel.readFloat();
                floatPairState.firstValue = parcel.readFloat();
                // The nested state is read only when the marker is exactly 1. A marker of 0, or
                // any other value such as 2, leaves it null and nothing more is read.
                if (parcel.readInt() == 1) {
                    floatPairState.nestedState = parcel.readParcelable(Object.class.getClassLoader());
                }
                return floatPairState;
            }
            // Kinds 6 to 8 pass the parcel to the type's own constructor, and that constructor
            // fixes its read order.
            case 6:
                return new DefaultStyle(parcel);
            case 7:
                return new TileServerOptions(parcel);
            case 8:
                return new DarkThemeConfigurator(parcel);
            case 9: {
                parcel.getClass();
                String text = parcel.readString();
                // Presence encoding as in the purchase items: ints 1,5 give 5, and a lone 0 gives
                // null before the flag is read.
                Integer optionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean flag = parcel.readInt() != 0;
                return new GoalMarkerData(text, optionalNumber, flag);
            }
            case 10:
                parcel.getClass();
                // The single int is read and dropped, so the returned options carry nothing from
                // the parcel.
                parcel.readInt();
                return new BasicMarkerOptions();
            case 11: {
                parcel.getClass();
                // Each number has its own presence int. For example, ints 0,1,7 give null and 7.
                Integer firstOptionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondOptionalNumber = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new IconMarkerOptions(firstOptionalNumber, secondOptionalNumber);
            }
            case 12: {
                parcel.getClass();
                // The flag comes before the two optional numbers, so this layout differs from kind
                // 11 by one leading int.
                boolean flag = parcel.readInt() != 0;
                Integer firstOptionalNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondOptionalNumber = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new FlaggedMarkerOptions(flag, firstOptionalNumber, secondOptionalNumber);
            }
            case 13:
                // Hands the parcel to the versioned-parcelable creator, which reads its own
                // format.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14: {
                // Declared as the interface but built as the implementation, the same type that
                // newArray uses for kind 14.
                MapMarkerOptions markerOptions = new MapMarkerOptionsImpl();
                markerOptions.position = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
                markerOptions.title = parcel.readString();
                markerOptions.description = parcel.readString();
                // A zero byte means there is no icon: the id and bitmap are not read, and icon
                // keeps whatever value the new object gave it.
                if (parcel.readByte() != 0) {
                    String iconId = parcel.readString();
                    Bitmap iconBitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
                    markerOptions.icon = new Icon(iconId, iconBitmap);
                }
                return markerOptions;
            }
            default: {
                // Any kind not listed above, negative ones included, lands here. The holder's
                // constructor reads its own part first, then savedValue takes the next int, so
                // these two steps must stay in this order.
                ParcelableHolder parcelableHolder = new ParcelableHolder(parcel);
                parcelableHolder.savedValue = parcel.readInt();
                return parcelableHolder;
            }
        }
    }

    /**
     * Returns an array with every slot null, and its element type follows the same kind table as
     * createFromParcel. A negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new StandardPurchaseItem[size];
            case 1:
                return new OfflineMapsPurchaseItem[size];
            case 2:
                return new PremiumSubscriptionPurchaseItem[size];
            case 3:
                return new w_2[size];
            case 4:
                return new a0_2[size];
            case 5:
                return new FloatPairState[size];
            case 6:
                return new DefaultStyle[size];
            case 7:
                return new TileServerOptions[size];
            case 8:
                return new DarkThemeConfigurator[size];
            case 9:
                return new GoalMarkerData[size];
            case 10:
                return new BasicMarkerOptions[size];
            case 11:
                return new IconMarkerOptions[size];
            case 12:
                return new FlaggedMarkerOptions[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new MapMarkerOptionsImpl[size];
            default:
                return new ParcelableHolder[size];
        }
    }
}
