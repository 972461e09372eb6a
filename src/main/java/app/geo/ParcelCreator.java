/*
 * One Parcelable.Creator serves many types: the kind fixed at construction picks which type
 * createFromParcel rebuilds and which array type newArray allocates. Each case reads fields in
 * exactly the order the matching writer put them in the parcel. That order is the whole format, so
 * reordering or retyping one read shifts every later field. Both switches must map each kind
 * number to the same type, and any kind outside 0 to 28, negatives included, falls through to
 * StandardPurchaseItem in both.
 */
package app.geo;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import region.VisibleArea;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.n1_2;
import androidx.recyclerview.widget.p2_2;
import androidx.recyclerview.widget.q2_2;
import androidx.recyclerview.widget.r0_2;

import app.devices.BluetoothDeviceBase;
import app.devices.BluetoothDeviceInfo;
import app.purchase2.BasicPackagePurchaseItem;
import app.purchase2.StandardPurchaseItem;
import app.route.Angle;
import app.route.ExitType;
import app.route.PositionType;
import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Waypoint;
import app.route.Way2;

import java.util.ArrayList;
import java.util.Objects;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.geometry.ProjectedMeters;
import org.maplibre.android.offline.OfflineGeometryRegionDefinition;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both switches. It never changes after construction, so one
     * instance always reads and allocates the same type.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    // reads a count followed by that many legs
    private static ArrayList readLegs(Parcel parcel) {
        int legCount = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // any leg is read. A count of zero returns an empty list without touching the parcel
        // again.
        ArrayList legs = new ArrayList(legCount);
        for (int i = 0; i != legCount; i++) {
            legs.add(RouteLeg.CREATOR.createFromParcel(parcel));
        }
        return legs;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return LatLng.CREATOR.createFromParcel(parcel);
            case 1:
                // Java evaluates arguments left to right, so the four doubles reach the
                // constructor parameters in the order they sit in the parcel. The same rule fixes
                // the read order of every inline argument list below.
                return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 2:
                // The corners are read raw through LatLng.CREATOR, with no class-name header, so
                // the writer must have flattened each LatLng directly rather than with
                // writeParcelable.
                LatLng firstCorner = LatLng.CREATOR.createFromParcel(parcel);
                LatLng secondCorner = LatLng.CREATOR.createFromParcel(parcel);
                LatLng thirdCorner = LatLng.CREATOR.createFromParcel(parcel);
                LatLng fourthCorner = LatLng.CREATOR.createFromParcel(parcel);
                return new LatLngQuad(firstCorner, secondCorner, thirdCorner, fourthCorner);
            case 3:
                DoublePoint pair = new DoublePoint();
                // Latitude is read before longitude, so the writer must emit them in that order.
                pair.latitude = parcel.readDouble();
                pair.longitude = parcel.readDouble();
                return pair;
            case 4:
                ProjectedMeters projectedMeters = new ProjectedMeters();
                projectedMeters.a = parcel.readDouble();
                projectedMeters.b = parcel.readDouble();
                return projectedMeters;
            case 5:
                // MapLibre's VisibleRegion layout: the four corners, then their bounds.
                return new VisibleArea(parcel.readParcelable(LatLng.class.getClassLoader()), parcel.readParcelable(LatLng.class.getClassLoader()), parcel.readParcelable(LatLng.class.getClassLoader()), parcel.readParcelable(LatLng.class.getClassLoader()), (LatLngBounds) parcel.readParcelable(LatLngBounds.class.getClassLoader()));
            case 6:
                m_2 singleIntState = new m_2();
                singleIntState.a = parcel.readInt();
                return singleIntState;
            case 7:
                // The constructor consumes its own fields first. Only then is one more byte read,
                // and any nonzero byte becomes true in a.
                t0_2 toggleState = new t0_2(parcel);
                toggleState.a = parcel.readByte() != 0;
                return toggleState;
            case 8:
                return new androidx.fragment.app.b_2(parcel);
            case 9:
                return new androidx.fragment.app.c_2(parcel);
            case 10:
                d1_2 keyedState = new d1_2();
                keyedState.a = parcel.readString();
                // Reads a string and then an int.
                keyedState.b = parcel.readInt();
                return keyedState;
            case 11:
                j1_2 managerState = new j1_2();
                // These preset values are overwritten by the reads below. Where the writer wrote
                // null, createStringArrayList and readString give null, and that null replaces the
                // preset.
                managerState.e = null;
                managerState.f = new ArrayList();
                managerState.g = new ArrayList();
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                // The nested elements have the same types as kinds 8, 9 and 10, each read through
                // that type's own CREATOR.
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(d1_2.CREATOR);
                return managerState;
            case 12:
                return new n1_2(parcel);
            case 13:
                r0_2 layoutState = new r0_2();
                layoutState.a = parcel.readInt();
                layoutState.b = parcel.readInt();
                // Booleans are stored as ints, and only the exact value 1 counts as true: 2 would
                // read as false.
                layoutState.c = parcel.readInt() == 1;
                return layoutState;
            case 14:
                p2_2 spanItem = new p2_2();
                spanItem.a = parcel.readInt();
                spanItem.b = parcel.readInt();
                spanItem.d = parcel.readInt() == 1;
                // The array length comes first. For example, a length of 3 allocates int[3] and
                // fills it with readIntArray, which throws if the parcel's stored length differs.
                // A length of 0 or less leaves c unset.
                int length = parcel.readInt();
                if (length > 0) {
                    int[] values = new int[length];
                    spanItem.c = values;
                    parcel.readIntArray(values);
                }
                return spanItem;
            case 15:
                q2_2 gridState = new q2_2();
                gridState.a = parcel.readInt();
                gridState.b = parcel.readInt();
                // The length is kept in c even when it is zero or negative. The array d is
                // allocated and read only for positive lengths, and e and f repeat this pattern
                // for the second array.
                int firstLength = parcel.readInt();
                gridState.c = firstLength;
                if (firstLength > 0) {
                    int[] firstValues = new int[firstLength];
                    gridState.d = firstValues;
                    parcel.readIntArray(firstValues);
                }
                int secondLength = parcel.readInt();
                gridState.e = secondLength;
                if (secondLength > 0) {
                    int[] secondValues = new int[secondLength];
                    gridState.f = secondValues;
                    parcel.readIntArray(secondValues);
                }
                gridState.h = parcel.readInt() == 1;
                gridState.i = parcel.readInt() == 1;
                gridState.j = parcel.readInt() == 1;
                // The list is read last, with the class loader of p2_2, the same type as kind 14.
                gridState.g = parcel.readArrayList(p2_2.class.getClassLoader());
                return gridState;
            case 16:
                // The result code comes first, then a presence flag. A flag of 0 gives a null
                // Intent and reads nothing more, while any other value is followed by a raw
                // Intent.
                return new ActivityResult(parcel.readInt(), parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null);
            case 17:
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing sender fails right away with NullPointerException. The Intent that
                // follows may still be null.
                Objects.requireNonNull(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 18:
                return new BluetoothDeviceBase(parcel.readString(), parcel.readString());
            case 19:
                // The locals keep the wire order (int, string, string, int), while the constructor
                // takes both ints first. Reordering the constructor call therefore does not change
                // what is read.
                int infoFirstNumber = parcel.readInt();
                String infoFirstText = parcel.readString();
                String infoSecondText = parcel.readString();
                int infoSecondNumber = parcel.readInt();
                return new BluetoothDeviceInfo(infoFirstNumber, infoSecondNumber, infoFirstText, infoSecondText);
            case 20:
                return new OfflineGeometryRegionDefinition(parcel);
            case 21:
                return new OfflineTilePyramidRegionDefinition(parcel);
            case 22:
                return new Angle(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 23:
                // Reads two doubles, an int, a long and two ints in that order.
                return new RoutePoint(parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt());
            case 24:
                // The points come first, then three count-prefixed exit lists, and the two longs
                // only after all lists. A negative count throws in the ArrayList constructor
                // before that list is read.
                int pointCount = parcel.readInt();
                ArrayList points = new ArrayList(pointCount);
                for (int i = 0; i != pointCount; i++) {
                    points.add(RoutePoint.CREATOR.createFromParcel(parcel));
                }
                int firstCount = parcel.readInt();
                ArrayList firstExits = new ArrayList(firstCount);
                for (int i2 = 0; i2 != firstCount; i2++) {
                    firstExits.add(ExitType.CREATOR.createFromParcel(parcel));
                }
                int secondCount = parcel.readInt();
                ArrayList secondExits = new ArrayList(secondCount);
                for (int i3 = 0; i3 != secondCount; i3++) {
                    secondExits.add(ExitType.CREATOR.createFromParcel(parcel));
                }
                int thirdCount = parcel.readInt();
                ArrayList thirdExits = new ArrayList(thirdCount);
                for (int i4 = 0; i4 != thirdCount; i4++) {
                    thirdExits.add(ExitType.CREATOR.createFromParcel(parcel));
                }
                return new RouteLeg(points, firstExits, secondExits, thirdExits, parcel.readLong(), parcel.readLong());
            case 25:
                // Reads two ints and then a long.
                return new ExitType(parcel.readInt(), parcel.readInt(), parcel.readLong());
            case 26:
                // The argument list is read strictly left to right. readLegs runs in the middle,
                // so all the legs are consumed before the ints that follow it, and nullable byte
                // arrays come back as null when null was written.
                return new Way2(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readDouble(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readLong(), parcel.createByteArray(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), readLegs(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 27:
                // The first string must be the exact name of a PositionType constant: Enum.valueOf
                // throws IllegalArgumentException for an unknown name and NullPointerException for
                // null. Each boolean is any nonzero int.
                return new Waypoint((PositionType) Enum.valueOf(PositionType.class, parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                String offerName = parcel.readString();
                ArrayList<String> offerItems = parcel.createStringArrayList();
                int offerFirst = parcel.readInt();
                int offerSecond = parcel.readInt();
                int offerThird = parcel.readInt();
                String offerLabel = parcel.readString();
                boolean offerFlag = parcel.readInt() != 0;
                boolean offerSecondFlag = parcel.readInt() != 0;
                // An optional Boolean takes one presence int and, only if that int is nonzero, a
                // second int for its value. For example, the ints 1, 0 give FALSE, while a single
                // 0 gives null and consumes one int. The next line encodes the same rule with the
                // branches swapped.
                Boolean offerOption = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean offerSecondOption = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String offerNote = parcel.readString();
                return new BasicPackagePurchaseItem(offerFirst, offerSecond, offerThird, offerOption, offerSecondOption, offerName, offerLabel, offerNote, offerItems, offerFlag, offerSecondFlag);
            default:
                // Same layout and read order as kind 28, but it builds a StandardPurchaseItem.
                // Every unknown kind lands here.
                String legacyName = parcel.readString();
                ArrayList<String> legacyItems = parcel.createStringArrayList();
                int legacyFirst = parcel.readInt();
                int legacySecond = parcel.readInt();
                int legacyThird = parcel.readInt();
                String legacyLabel = parcel.readString();
                boolean legacyFlag = parcel.readInt() != 0;
                boolean legacySecondFlag = parcel.readInt() != 0;
                Boolean legacyOption = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean legacySecondOption = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String legacyNote = parcel.readString();
                return new StandardPurchaseItem(legacyFirst, legacySecond, legacyThird, legacyOption, legacySecondOption, legacyName, legacyLabel, legacyNote, legacyItems, legacyFlag, legacySecondFlag);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must name the same type per kind as createFromParcel. A negative size throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new LatLng[i];
            case 1:
                return new LatLngBounds[i];
            case 2:
                return new LatLngQuad[i];
            case 3:
                return new DoublePoint[i];
            case 4:
                return new ProjectedMeters[i];
            case 5:
                return new VisibleArea[i];
            case 6:
                return new m_2[i];
            case 7:
                return new t0_2[i];
            case 8:
                return new androidx.fragment.app.b_2[i];
            case 9:
                return new androidx.fragment.app.c_2[i];
            case 10:
                return new d1_2[i];
            case 11:
                return new j1_2[i];
            case 12:
                return new n1_2[i];
            case 13:
                return new r0_2[i];
            case 14:
                return new p2_2[i];
            case 15:
                return new q2_2[i];
            case 16:
                return new ActivityResult[i];
            case 17:
                return new IntentSenderRequest[i];
            case 18:
                return new BluetoothDeviceBase[i];
            case 19:
                return new BluetoothDeviceInfo[i];
            case 20:
                return new OfflineGeometryRegionDefinition[i];
            case 21:
                return new OfflineTilePyramidRegionDefinition[i];
            case 22:
                return new Angle[i];
            case 23:
                return new RoutePoint[i];
            case 24:
                return new RouteLeg[i];
            case 25:
                return new ExitType[i];
            case 26:
                return new Way2[i];
            case 27:
                return new Waypoint[i];
            case 28:
                return new BasicPackagePurchaseItem[i];
            default:
                return new StandardPurchaseItem[i];
        }
    }
}
