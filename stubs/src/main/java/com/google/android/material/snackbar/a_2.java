// Stand-in: an R8-merged click listener group the code names com.google.android.material.snackbar.a_2; only kind 3 is
// called in the tree (org.maplibre.android.annotations.Marker: the info window's underlined link, built from a
// LabelMarker's label), written from that caller: the link is opened with ACTION_VIEW.
package com.google.android.material.snackbar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    private final int kind;
    private final View view;
    private final String link;

    public a_2(int kind, View view, String link) {
        this.kind = kind;
        this.view = view;
        this.link = link;
    }

    @Override
    public void onClick(View clicked) {
        if (kind != 3 || link == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(view.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on the device opens this link
        }
    }
}
