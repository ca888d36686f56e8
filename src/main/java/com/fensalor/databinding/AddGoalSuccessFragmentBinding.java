/*
 * Abstract binding base for the add goal success fragment layout; logo and title arrive in the
 * constructor but are not kept. inflate() delegates to ViewDataBinding.inflateInternal with that
 * layout id and a null binding component, passing root and attachToRoot through unchanged.
 */
package com.fensalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public abstract class AddGoalSuccessFragmentBinding extends ViewDataBinding {

  protected AddGoalSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddGoalSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddGoalSuccessFragmentBinding>inflateInternal(inflater, R.layout.add_goal_success_fragment, root, attachToRoot, null);
  }
}
