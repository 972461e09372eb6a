/*
 * Bundles an Android Context with one shared, fixed projection of three phone data columns: the
 * row id, the primary display name and the number.
 */
package app.contacts;

import android.content.Context;
import android.provider.ContactsContract;

public final class ContactsQuery {

    public final Context context;
    public static final String[] projectionColumns = {
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
    };

    public ContactsQuery(Context context) {
        this.context = context;
    }
}
