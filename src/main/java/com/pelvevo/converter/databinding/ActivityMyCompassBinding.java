/*
 * Holds typed references to the views of the activity_my_compass layout: a nested toolbar binding,
 * a linear layout and a CustomViewPager. Both inflate overloads end in bind, which resolves the
 * children by id in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.pelvevo.converter.view.CustomViewPager;

public final class ActivityMyCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * The view under id view_pager must be a CustomViewPager; the assignment in bind casts it, so
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMyCompassBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.unitads = unitads;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The toolbar is looked up first, so if several views are absent, the exception names the
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyCompassBinding((RelativeLayout) rootView, binding_toolbar, unitads,
          viewPager);
    }
    // Example: with toolbar and unitads present but no view_pager, id equals R.id.view_pager and
    // its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
