/*
 * Holds the four views of the list_item_statistics_edit layout as final fields and provides static
 * factories to inflate that layout or bind a view already built from it. Every path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id, then casts to this
 * abstract type. A subclass fills the fields through the constructor. The overloads that take no
 * component are thin wrappers that pass null to the deprecated component-taking ones.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

@SuppressWarnings("all")
public abstract class ListItemStatisticsEditBinding extends ViewDataBinding {

    public final RelativeLayout editStatisticsChartPreviewLayout;

    public final ImageView editStatisticsDragView;

    public final LinearLayout editStatisticsListItemLayout;

    public final TextView editStatisticsTitleTextView;

    /**
     * Assigns each final field exactly once. Arguments must follow this order, since the subclass
     * passes the views positionally.
     */
    public ListItemStatisticsEditBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RelativeLayout editStatisticsChartPreviewLayout,
                                            ImageView editStatisticsDragView, LinearLayout editStatisticsListItemLayout,
                                            TextView editStatisticsTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editStatisticsChartPreviewLayout = editStatisticsChartPreviewLayout;
        this.editStatisticsDragView = editStatisticsDragView;
        this.editStatisticsListItemLayout = editStatisticsListItemLayout;
        this.editStatisticsTitleTextView = editStatisticsTitleTextView;
    }

    @Deprecated
    public static ListItemStatisticsEditBinding bind(View view, Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (ListItemStatisticsEditBinding)ViewDataBinding.bind(component, view, R.layout.list_item_statistics_edit);
    }

    @Deprecated
    public static ListItemStatisticsEditBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag leave the inflated root detached.
        return (ListItemStatisticsEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_statistics_edit, null, false, component);
    }

    public static ListItemStatisticsEditBinding bind(View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    public static ListItemStatisticsEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static ListItemStatisticsEditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Keeps root and attachToRoot and supplies a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListItemStatisticsEditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ListItemStatisticsEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_statistics_edit, root, attachToRoot, component);
    }
}
