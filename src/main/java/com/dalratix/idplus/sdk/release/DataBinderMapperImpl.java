/*
 * Maps layouts to data-binding classes for this module but binds none itself. Each getDataBinder
 * returns null after a tag check, and collectDependencies hands the framework the base-adapters
 * mapper so that lookups can fall through to it.
 */
package com.dalratix.idplus.sdk.release;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built empty. SparseIntArray.get returns 0 for an absent key, so with no entries the tag checks
   * below never throw.
   */
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null here, before views[0] is read, which would otherwise throw.
    if (views.length == 0) {
      return null;
    }
    if (requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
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
