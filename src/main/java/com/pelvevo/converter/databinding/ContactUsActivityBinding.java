/*
 * Gives typed access to the contact_us_activity layout: a ScrollView, a TextView called
 * tit_privacy, a nested toolbar binding and a WebView, under a RelativeLayout root. inflate builds
 * the layout and passes it to bind. bind can also take an existing view. It finds each child by id
 * and builds the instance only when all four are found, otherwise it throws with the missing
 * view's resource name.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ContactUsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titPrivacy;

  /**
   * A nested binding built from the child with id toolbar, giving typed access to the toolbar's
   * own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private ContactUsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView titPrivacy,
      @NonNull ToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titPrivacy = titPrivacy;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in `id`.
    int id;
    missingId: {
      // Checked in id-name order, so scrollView is reported first if several views are missing.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tit_privacy;
      TextView titPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (titPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before webView is looked up, so the toolbar binding exists even when the WebView
      // lookup then fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ContactUsActivityBinding((RelativeLayout) rootView, scrollView, titPrivacy,
          binding_toolbar, webView);
    }
    // Turns the stored id into a readable resource name for the message, for example one ending in
    // "id/webView" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
