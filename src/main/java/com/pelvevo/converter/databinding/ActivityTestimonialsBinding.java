/*
 * Binds the testimonials layout, whose LinearLayoutCompat root exposes only the toolbar, wrapped
 * in a nested ToolbarBinding. inflate creates the tree and hands it to bind, which throws naming
 * the toolbar id if that child is absent.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityTestimonialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, after the toolbar lookup has succeeded.
   */
  private ActivityTestimonialsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_testimonials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestimonialsBinding bind(@NonNull View rootView) {
    // With one required child, id can only hold R.id.toolbar when the block is left by break.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityTestimonialsBinding((LinearLayoutCompat) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
