/*
 * Gives typed access to the views of the main_new_activity layout, a RelativeLayout root with a
 * Toolbar, a FloatingActionButton, an ImageView, four LinearLayouts, two ViewPagers and two
 * SmartTabLayouts. The inflate overloads build the tree without attaching it, add it to the parent
 * only when asked, and then call bind. bind resolves the eleven children one at a time in a fixed
 * order and constructs the holder only when every one is found; the first miss ends the search and
 * throws with that view's resource name. Both the Normal and Premium pager and tab views are
 * required, so a layout lacking either set cannot be bound.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvevo.converter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class MainNewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buypremium;

  @NonNull
  public final ImageView imgUserType;

  @NonNull
  public final FloatingActionButton mainFabSupport;

  @NonNull
  public final LinearLayout normalViewPagerUI;

  @NonNull
  public final LinearLayout premiumViewPagerUI;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unitads;

  @NonNull
  public final ViewPager viewpagerNormal;

  @NonNull
  public final ViewPager viewpagerPremium;

  @NonNull
  public final SmartTabLayout viewpagertabNormal;

  @NonNull
  public final SmartTabLayout viewpagertabPremium;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private MainNewActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buypremium,
      @NonNull ImageView imgUserType, @NonNull FloatingActionButton mainFabSupport,
      @NonNull LinearLayout normalViewPagerUI, @NonNull LinearLayout premiumViewPagerUI,
      @NonNull Toolbar toolbar, @NonNull LinearLayout unitads, @NonNull ViewPager viewpagerNormal,
      @NonNull ViewPager viewpagerPremium, @NonNull SmartTabLayout viewpagertabNormal,
      @NonNull SmartTabLayout viewpagertabPremium) {
    this.rootView = rootView;
    this.buypremium = buypremium;
    this.imgUserType = imgUserType;
    this.mainFabSupport = mainFabSupport;
    this.normalViewPagerUI = normalViewPagerUI;
    this.premiumViewPagerUI = premiumViewPagerUI;
    this.toolbar = toolbar;
    this.unitads = unitads;
    this.viewpagerNormal = viewpagerNormal;
    this.viewpagerPremium = viewpagerPremium;
    this.viewpagertabNormal = viewpagertabNormal;
    this.viewpagertabPremium = viewpagertabPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent: the root gets no layout parameters from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself rather than
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.main_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here with id still set, skipping the constructor; lookups
    // after the miss never run. For instance, if main_fab_support is absent, buypremium and
    // imgUserType are already found, id is R.id.main_fab_support, and the exception names that id.
    missingId: {
      id = R.id.buypremium;
      LinearLayout buypremium = ViewBindings.findChildViewById(rootView, id);
      if (buypremium == null) {
        break missingId;
      }

      id = R.id.imgUserType;
      ImageView imgUserType = ViewBindings.findChildViewById(rootView, id);
      if (imgUserType == null) {
        break missingId;
      }

      id = R.id.main_fab_support;
      FloatingActionButton mainFabSupport = ViewBindings.findChildViewById(rootView, id);
      if (mainFabSupport == null) {
        break missingId;
      }

      id = R.id.normalViewPagerUI;
      LinearLayout normalViewPagerUI = ViewBindings.findChildViewById(rootView, id);
      if (normalViewPagerUI == null) {
        break missingId;
      }

      id = R.id.premiumViewPagerUI;
      LinearLayout premiumViewPagerUI = ViewBindings.findChildViewById(rootView, id);
      if (premiumViewPagerUI == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id of another class would fail with ClassCastException at this
      // assignment, since the lookup returns its result as the declared type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      id = R.id.viewpagerNormal;
      ViewPager viewpagerNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNormal == null) {
        break missingId;
      }

      id = R.id.viewpagerPremium;
      ViewPager viewpagerPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPremium == null) {
        break missingId;
      }

      id = R.id.viewpagertabNormal;
      SmartTabLayout viewpagertabNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertabNormal == null) {
        break missingId;
      }

      id = R.id.viewpagertabPremium;
      SmartTabLayout viewpagertabPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertabPremium == null) {
        break missingId;
      }

      return new MainNewActivityBinding((RelativeLayout) rootView, buypremium, imgUserType,
          mainFabSupport, normalViewPagerUI, premiumViewPagerUI, toolbar, unitads, viewpagerNormal,
          viewpagerPremium, viewpagertabNormal, viewpagertabPremium);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.pelvevo.converter:id/main_fab_support, so the message shows the id's name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
