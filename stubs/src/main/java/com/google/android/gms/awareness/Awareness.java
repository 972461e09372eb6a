// Stand-in: Play services Awareness API (no Google services here).
package com.google.android.gms.awareness;

import android.content.Context;

public final class Awareness {
    public static FenceClient getFenceClient(Context context) { return new FenceClient(); }
}
