package com.fensalor.add_goal_webview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.add_goal_webview.databinding.AddGoalActivityBindingImpl;
import com.fensalor.add_goal_webview.databinding.TurbolinksFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts.
   *
   * @param bindingComponent The data binding component
   * @param view The view to bind
   * @param layoutId The layout the view was inflated from
   * @return The binding, or null if the layout is unknown
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids here start at 1 because SparseIntArray.get returns 0 for an unknown layout, and 0 means
    // the layout belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Only a known layout needs a tag. An untagged view from a known layout is an error, not a
        // miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDGOALACTIVITY: {
          // The tag must match this exact string. Any other tag throws instead of falling through
          // to null.
          if ("layout/add_goal_activity_0".equals(tag)) {
            return new AddGoalActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_goal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TURBOLINKSFRAGMENT: {
          if ("layout/turbolinks_fragment_0".equals(tag)) {
            return new TurbolinksFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for turbolinks_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Checks that the first of the given views carries a tag when the layout is known.
   * No binding is created for a group of views.
   *
   * @param bindingComponent The data binding component
   * @param views The views to bind
   * @param layoutId The layout to look up
   * @return Always null
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only views[0] is checked. No binding is built for a view group, even for a known layout, so
    // the result is always null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keep these ids positive and distinct; they are the switch cases in getDataBinder.
   */
  private static final int LAYOUT_ADDGOALACTIVITY = 1;

  private static final int LAYOUT_TURBOLINKSFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.add_goal_activity, LAYOUT_ADDGOALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.turbolinks_fragment, LAYOUT_TURBOLINKSFRAGMENT);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/add_goal_activity_0".equals(tag)) {
      return com.fensalor.R.layout.add_goal_activity;
    }
    if ("layout/turbolinks_fragment_0".equals(tag)) {
      return com.fensalor.R.layout.turbolinks_fragment;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
