/*
 * Table row that inflates the information list item into itself and exposes its text and close
 * button, so callers set the message and react to closing.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import org.mibevel.R;

public class InformationTableRow extends TableRow {
    public final TextView infoText;

    public InformationTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.list_item_information, this);
        this.infoText = (TextView) findViewById(R.id.infoText);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        findViewById(R.id.closeButton).setOnClickListener(listener);
    }

    public void setInfoText(int resId) {
        this.infoText.setText(resId);
    }
}
