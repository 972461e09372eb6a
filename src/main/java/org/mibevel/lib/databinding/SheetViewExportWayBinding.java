/*
 * Declares the typed binding for the export way sheet layout, whose only referenced view is a
 * LinearLayout that holds the export options. The inflate overloads pass
 * R.layout.sheet_view_export_way to ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view through ViewDataBinding.bind. In both cases the library creates the concrete
 * subclass, which supplies the container through the protected constructor. The overloads without
 * a component forward null to the deprecated ones.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class SheetViewExportWayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exportOptionsContainerLayout;

  /**
   * A subclass passes the container view it located. The field is final, so it stays the same view
   * for the life of the binding.
   */
  protected SheetViewExportWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exportOptionsContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportOptionsContainerLayout = exportOptionsContainerLayout;
  }

  @NonNull
  public static SheetViewExportWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SheetViewExportWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the sheet view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_export_way, root, attachToRoot, component);
  }

  @NonNull
  public static SheetViewExportWayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SheetViewExportWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into its container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_export_way, null, false, component);
  }

  public static SheetViewExportWayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SheetViewExportWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class registered for
    // sheet_view_export_way, so the view must come from that layout.
    return (SheetViewExportWayBinding)bind(component, view, R.layout.sheet_view_export_way);
  }
}
