/*
 * Maps layout resource ids to their binding classes for Android data binding. A layout id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then checks the root view's tag and builds the matching binding. getLayoutId maps a tag string
 * back to a layout id, and collectDependencies lists the base adapters mapper as a dependency.
 * Unknown layouts give null or 0 rather than an exception.
 */
package com.fensalor.misnap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.misnap.databinding.MisnapDetailedFailoverUx2FlutterBindingImpl;
import com.fensalor.misnap.databinding.MisnapYourCameraOverlayUx2FlutterBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MISNAPDETAILEDFAILOVERUX2FLUTTER = 1;

  private static final int LAYOUT_MISNAPYOURCAMERAOVERLAYUX2FLUTTER = 2;

  /**
   * Keyed by layout resource id. Local codes start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.misnap_detailed_failover_ux2_flutter, LAYOUT_MISNAPDETAILEDFAILOVERUX2FLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensalor.R.layout.misnap_your_camera_overlay_ux2_flutter, LAYOUT_MISNAPYOURCAMERAOVERLAYUX2FLUTTER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table reads as 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MISNAPDETAILEDFAILOVERUX2FLUTTER: {
          // The tag must match exactly, including the _0 suffix. A view tagged for another layout
          // gets IllegalArgumentException instead of a binding of the wrong type.
          if("layout/misnap_detailed_failover_ux2_flutter_0".equals(tag)) {
            return new MisnapDetailedFailoverUx2FlutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for misnap_detailed_failover_ux2_flutter is invalid. Received: " + tag);
        }
        case  LAYOUT_MISNAPYOURCAMERAOVERLAYUX2FLUTTER: {
          if("layout/misnap_your_camera_overlay_ux2_flutter_0".equals(tag)) {
            return new MisnapYourCameraOverlayUx2FlutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for misnap_your_camera_overlay_ux2_flutter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup. Otherwise only the first view's tag is
    // checked, and for these layouts the method still returns null.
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

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/misnap_detailed_failover_ux2_flutter_0".equals(tag)) {
      return com.fensalor.R.layout.misnap_detailed_failover_ux2_flutter;
    }
    if ("layout/misnap_your_camera_overlay_ux2_flutter_0".equals(tag)) {
      return com.fensalor.R.layout.misnap_your_camera_overlay_ux2_flutter;
    }
    // Any tag not listed, including null, gives 0, because equals on a string literal is false for
    // null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are defined, so every id maps to null.
    return null;
  }
}
