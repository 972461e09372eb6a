/*
 * Maps an input to a launch Intent (a), an optional result that skips launching (b), and an output
 * built from the result code and returned Intent (c). Kind, fixed per instance, picks the pairing.
 * Kinds 0 and 2–6 open waypoint pickers, 1 and 11 wrap intent-sender requests, and 7, 10 and the
 * default pass a raw Intent through. Kind 8 picks visual media, 9 requests runtime permissions,
 * and 12–16 open purchase details, a subscription page, offline maps, an auth web view and way
 * details. Kind 17 delegates to WayIntentDestination.
 */
package app.routing;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.log.ErrorHandler;
import app.purchase2.StyleConfig;
import app.route.Waypoint;
import app.ui.screens.ActivityFactory;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.mibevel.lib.ui.HuaweiAuthWebViewActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectPoiActivity;

public final class WayIntentContract extends f.b_2 {
    /**
     * Every switch in a, b and c keys on this value, so one instance always pairs the Intent built
     * by a with the output shape returned by c.
     */
    public final int kind;
    public WayIntentContract() {
        // The no-argument form uses kind 17, so its input must be a WayIntentDestination that
        // builds its own Intent.
        this(17);
    }

    public WayIntentContract(int i) {
        super();
        this.kind = i;
    }

    /**
     * The input's runtime type must match kind, or the cast throws ClassCastException. Most
     * branches call getClass on the input, which throws NullPointerException for null. Kind 14
     * accepts a null continent code.
     */
    @Override
    public final Intent a(Context context, Object input) {
        switch (this.kind) {
            case 0:
                Waypoint waypoint = (Waypoint) input;
                Intent searchIntent = new Intent(context, WaypointSearchActivity.class).putExtra("waypoint", waypoint);
                searchIntent.getClass();
                return searchIntent;
            case 1:
                IntentSenderRequest senderRequest = (IntentSenderRequest) input;
                // If the fill-in intent carries an options bundle, the bundle is moved to the
                // outer intent and removed from the fill-in. When the fragment options flag is
                // also set, the request is rebuilt with the same sender, flags mask and flag
                // values but a null fill-in intent.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = senderRequest.getFillInIntent();
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSenderRequest strippedRequest = new IntentSenderRequest(senderRequest.getIntentSender(), null, senderRequest.getFlagsMask(), senderRequest.getFlagsValues());
                            senderRequest = strippedRequest;
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                // The built intent is logged only when FragmentManager verbose logging is enabled.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            case 2:
                Waypoint contactWaypoint = (Waypoint) input;
                contactWaypoint.getClass();
                // The target activity class comes from ActivityFactory for this context instead of
                // being fixed here; kind 3 does the same for the favorite picker.
                Intent contactIntent = new Intent(context, ActivityFactory.Companion.getInstance(context).getWaypointSelectContactActivityClass()).putExtra("waypoint", contactWaypoint);
                contactIntent.getClass();
                return contactIntent;
            case 3:
                Waypoint favoriteWaypoint = (Waypoint) input;
                favoriteWaypoint.getClass();
                Intent favoriteIntent = new Intent(context, ActivityFactory.Companion.getInstance(context).getWaypointSelectFavoriteActivityClass()).putExtra("waypoint", favoriteWaypoint);
                favoriteIntent.getClass();
                return favoriteIntent;
            case 4:
                Waypoint goalWaypoint = (Waypoint) input;
                goalWaypoint.getClass();
                Intent goalIntent = new Intent(context, WaypointSelectGoalActivity.class).putExtra("waypoint", goalWaypoint);
                goalIntent.getClass();
                return goalIntent;
            case 5:
                Waypoint lastWaypoint = (Waypoint) input;
                lastWaypoint.getClass();
                Intent lastIntent = new Intent(context, WaypointSelectLastActivity.class).putExtra("waypoint", lastWaypoint);
                lastIntent.getClass();
                return lastIntent;
            case 6:
                Waypoint poiWaypoint = (Waypoint) input;
                poiWaypoint.getClass();
                Intent poiIntent = new Intent(context, WaypointSelectPoiActivity.class).putExtra("waypoint", poiWaypoint);
                poiIntent.getClass();
                return poiIntent;
            case 7:
                Intent passedIntent = (Intent) input;
                passedIntent.getClass();
                return passedIntent;
            case 8:
                PickVisualMediaRequest clickListener = (PickVisualMediaRequest) input;
                clickListener.getClass();
                Intent pickIntent;
                // Tries three options in order: the system photo picker; then an activity that
                // handles the androidx PICK_IMAGES action, addressed by its exact package and
                // class; then OPEN_DOCUMENT.
                if (ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable()) {
                    pickIntent = new Intent("android.provider.action.PICK_IMAGES");
                    pickIntent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(clickListener.getMediaType()));
                    pickIntent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null) {
                    // The resolve is repeated with the same flags. If it now returns null,
                    // checkFailed is called and the branch yields a null Intent.
                    ResolveInfo pickImageActivity = context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                    if (pickImageActivity != null) {
                        ActivityInfo activityInfo = pickImageActivity.activityInfo;
                        pickIntent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        pickIntent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        pickIntent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(clickListener.getMediaType()));
                        pickIntent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        ErrorHandler.checkFailed("Required value was null.");
                        pickIntent = null;
                    }
                } else {
                    pickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    pickIntent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(clickListener.getMediaType()));
                    // When the media type maps to no MIME type, the document picker opens for any
                    // type, and the MIME types extra narrows it to images and videos.
                    if (pickIntent.getType() == null) {
                        pickIntent.setType("*/*");
                        pickIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return pickIntent;
            case 9:
                String[] permissions = (String[]) input;
                permissions.getClass();
                Intent permissionIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                permissionIntent.getClass();
                return permissionIntent;
            case 10:
                Intent forwardedIntent = (Intent) input;
                forwardedIntent.getClass();
                return forwardedIntent;
            case 11:
                IntentSenderRequest request = (IntentSenderRequest) input;
                request.getClass();
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                senderIntent.getClass();
                return senderIntent;
            case 12:
                StyleConfig purchaseItem = (StyleConfig) input;
                purchaseItem.getClass();
                Intent intentDetails = new Intent(context, ExtrasDetailsActivity.class);
                intentDetails.putExtra("org.mibevel.mibevel_extra_purchase_item", purchaseItem);
                return intentDetails;
            case 13:
                String sku = (String) input;
                sku.getClass();
                // Builds the subscription-management address from the sku and this app's package
                // name. This branch starts the VIEW activity itself and also returns the Intent.
                String uriWithPackage = v6.a_2.r("https://play.google.com/store/account/subscriptions?sku=", sku, "&package=", context.getApplicationContext().getPackageName());
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(uriWithPackage));
                context.startActivity(viewIntent);
                return viewIntent;
            case 14:
                String continentCode = (String) input;
                Intent offlineMapsIntent = new Intent(context, ExtrasOfflineMapsActivity.class);
                // A null continent code leaves the extra out of the Intent instead of storing
                // null.
                if (continentCode != null) {
                    offlineMapsIntent.putExtra("org.mibevel.mibevel_extra_continent_code_string", continentCode);
                }
                return offlineMapsIntent;
            case 15:
                ((kotlin.Unit) input).getClass();
                // The Unit input carries no data; every Intent from this branch carries the same
                // fixed scope extra.
                Intent huaweiAuthIntent = new Intent(context, HuaweiAuthWebViewActivity.class);
                huaweiAuthIntent.putExtra("scope", "https://www.huawei.com/healthkit/location.write");
                return huaweiAuthIntent;
            case 16:
                // Any Number works as the way id; it is sent as a long, together with the details
                // tab and the own-or-bookmarked mode.
                long wayId = ((Number) input).longValue();
                Class wayPlanningAndDetailsActivityClass = ActivityFactory.Companion.getInstance(context).getWayPlanningAndDetailsActivityClass();
                Intent wayIntent = new Intent(context, wayPlanningAndDetailsActivityClass);
                wayIntent.putExtra("_id", wayId);
                wayIntent.putExtra("way_planning_details_starting_mode", WayPlanningTab.DETAILS);
                wayIntent.putExtra("way_details_mode", WayMode.OWN_OR_BOOKMARKED);
                return wayIntent;
            case 17:
                return ((WayIntentDestination) input).intent(context);
            default:
                Intent defaultIntent = (Intent) input;
                defaultIntent.getClass();
                return defaultIntent;
        }
    }

    /**
     * Returns a result that skips launching, or null when the activity must launch. Only kinds 8
     * and 9 are handled here; every other kind defers to super.b.
     */
    @Override
    public f.a_2 b(Context context, Object input) {
        switch (this.kind) {
            case 8:
                ((PickVisualMediaRequest) input).getClass();
                return null;
            case 9:
                String[] permissions = (String[]) input;
                permissions.getClass();
                // An empty array skips the checks and returns a result built from ib.u_2.a.
                if (permissions.length != 0) {
                    for (String str : permissions) {
                        // A single permission that is not granted means the request dialog must be
                        // shown.
                        if (j4.a_2.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                            return null;
                        }
                    }
                    // Once every permission is granted, each name maps to TRUE in array order, and
                    // a repeated name becomes a single key. The capacity from ib.x_2.A is raised
                    // to at least 16.
                    int capacity = ib.x_2.A(permissions.length);
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap = new LinkedHashMap(capacity);
                    for (String key : permissions) {
                        linkedHashMap.put(key, Boolean.TRUE);
                    }
                    return new f.a_2(linkedHashMap, 0);
                }
                return new f.a_2(ib.u_2.a, 0);
            default:
                return super.b(context, input);
        }
    }

    /**
     * Turns the result code and returned Intent into this kind's output, where -1 is
     * Activity.RESULT_OK. Kinds 2–7 and 12–14 return the Intent only on -1. Kinds 1, 10 and 11
     * wrap both in an ActivityResult whatever the code. Kind 15 and the default return whether the
     * code was -1.
     */
    @Override
    public final Object c(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                // A missing waypoint extra also yields null, just like a cancelled result.
                if (i == -1 && intent != null) {
                    return (Waypoint) intent.getParcelableExtra("waypoint");
                }
                return null;
            case 1:
                return new ActivityResult(i, intent);
            case 2:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 3:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 4:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 5:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 6:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 7:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 8:
                // A code other than RESULT_OK is treated like a missing Intent, so the result is
                // null.
                if (i != -1) {
                    intent = null;
                }
                if (intent == null) {
                    return null;
                }
                Uri data = intent.getData();
                if (data == null) {
                    // Collect the data URI and all clip data URIs, then take the first one.
                    AbstractCollection uris = new LinkedHashSet();
                    Uri intentData = intent.getData();
                    if (intentData != null) {
                        uris.add(intentData);
                    }
                    ClipData clipData = intent.getClipData();
                    List uriList;
                    if (clipData == null && uris.isEmpty()) {
                        uriList = ib.t_2.a;
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri itemUri = clipData.getItemAt(index).getUri();
                                if (itemUri != null) {
                                    uris.add(itemUri);
                                }
                            }
                        }
                        uriList = new ArrayList(uris);
                    }
                    data = (Uri) ib.m_2.v0(uriList);
                }
                return data;
            case 9:
                // Pairs each permission name with whether its grant code is PERMISSION_GRANTED
                // (0), stopping at the shorter array. For example, names [A, B, C] with codes [0,
                // -1] give (A, true) and (B, false), and C is dropped.
                if (i == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList grantedList = new ArrayList(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            grantedList.add(Boolean.valueOf(grantResult == 0));
                        }
                        ArrayList permissionList = ib.k_2.l0(stringArrayExtra);
                        Iterator permissionIterator = permissionList.iterator();
                        Iterator grantIterator = grantedList.iterator();
                        ArrayList pairs = new ArrayList(Math.min(ib.n_2.d0(permissionList, 10), ib.n_2.d0(grantedList, 10)));
                        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.add(new kotlin.Pair(permissionIterator.next(), grantIterator.next()));
                        }
                        return ib.x_2.K(pairs);
                    }
                }
                // A non-OK code, a missing Intent or either missing extra all give ib.u_2.a.
                return ib.u_2.a;
            case 10:
                return new ActivityResult(i, intent);
            case 11:
                return new ActivityResult(i, intent);
            case 12:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 13:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 14:
                if (i == -1) {
                    return intent;
                }
                return null;
            case 15:
                return i == -1;
            case 16:
                // Kind 16 ignores the result code and reports only the edited_local_way flag. The
                // result is false when no Intent comes back or the flag is absent.
                if (intent != null) {
                    return intent.getBooleanExtra("edited_local_way", false);
                }
                return false;
            default:
                return i == -1;
        }
    }
}
