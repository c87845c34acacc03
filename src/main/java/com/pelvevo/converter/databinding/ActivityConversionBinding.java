/*
 * Wraps the activity_conversion layout, whose only required child is the view with id
 * fragment_host. That view is passed to ActivityFragmentHostBinding.bind and kept as a nested
 * binding, not as a raw view. bind throws with the resource name of fragment_host when it is
 * absent, and the root must be a RelativeLayout.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityConversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not the fragment_host view itself.
   */
  @NonNull
  public final ActivityFragmentHostBinding fragmentHost;

  private ActivityConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityFragmentHostBinding fragmentHost) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // With a single lookup the labeled block has one exit, so a missing fragment_host is the only
    // failure that can reach the error path.
    missingId: {
      id = R.id.fragment_host;
      View fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }
      ActivityFragmentHostBinding binding_fragmentHost = ActivityFragmentHostBinding.bind(fragmentHost);

      return new ActivityConversionBinding((RelativeLayout) rootView, binding_fragmentHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
