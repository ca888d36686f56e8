package com.fensalor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the app module: its own layouts, then those of the mappers listed in
 * collectDependencies.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fensalor.add_goal_webview.DataBinderMapperImpl());
    result.add(new com.fensalor.misnap.DataBinderMapperImpl());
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/add_goal_success_fragment_0".equals(tag)) {
        return new com.fensalor.databinding.AddGoalSuccessFragmentBindingImpl(bindingComponent, view);
      }
      if ("layout/base_post_login_activity_0".equals(tag)) {
        return new com.fensalor.databinding.BasePostLoginActivityBindingImpl(bindingComponent, view);
      }
      if ("layout/base_single_fragment_activity_0".equals(tag)) {
        return new com.fensalor.databinding.BaseSingleFragmentActivityBindingImpl(bindingComponent, view);
      }
      if ("layout/deprecated_base_screen_fragment_0".equals(tag)) {
        return new com.fensalor.databinding.DeprecatedBaseScreenFragmentBindingImpl(bindingComponent, view);
      }
      if ("layout/deprecated_turbolinks_fragment_0".equals(tag)) {
        return new com.fensalor.databinding.TurbolinksFragmentBindingImpl(bindingComponent, view);
      }
      if ("layout/turbolinks_screen_fragment_0".equals(tag)) {
        return new com.fensalor.databinding.TurbolinksScreenFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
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
    // An empty array returns null before views[0] is read.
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

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.add_goal_success_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.base_post_login_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.base_single_fragment_activity, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.deprecated_base_screen_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.deprecated_turbolinks_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.turbolinks_screen_fragment, 6);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/add_goal_success_fragment_0".equals(tag)) {
      return com.fensalor.R.layout.add_goal_success_fragment;
    }
    if ("layout/base_post_login_activity_0".equals(tag)) {
      return com.fensalor.R.layout.base_post_login_activity;
    }
    if ("layout/base_single_fragment_activity_0".equals(tag)) {
      return com.fensalor.R.layout.base_single_fragment_activity;
    }
    if ("layout/deprecated_base_screen_fragment_0".equals(tag)) {
      return com.fensalor.R.layout.deprecated_base_screen_fragment;
    }
    if ("layout/deprecated_turbolinks_fragment_0".equals(tag)) {
      return com.fensalor.R.layout.deprecated_turbolinks_fragment;
    }
    if ("layout/turbolinks_screen_fragment_0".equals(tag)) {
      return com.fensalor.R.layout.turbolinks_screen_fragment;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
