/*
 * Data-binding mapper for the app module that maps no layouts itself and leaves real bindings to
 * the two dependency mappers it lists. Both getDataBinder overloads only check that the view of a
 * layout in tagRequiredIds has a tag. They report a missing tag through ErrorHandler and then
 * return null.
 */
package org.mibevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.log.ErrorHandler;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids whose views are required to carry a tag
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new org.mibevel.lib.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so only layouts mapped to a positive value
    // are checked; while the array stays empty as created, nothing is checked.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        ErrorHandler.handle("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view is inspected, and an empty array skips the check instead of indexing
    // past its end.
    if (views.length != 0) {
      if (tagRequiredIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          ErrorHandler.handle("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
