/*
 * Binds the home_fragment layout to typed fields: three text views, a banner image, two
 * LinearLayout containers and three RecyclerViews. inflate creates the layout without letting the
 * inflater attach it and passes the root to bind. bind looks up all nine views in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSeeAllCategories;

  @NonNull
  public final TextView btnSeeAllChannel;

  @NonNull
  public final TextView btnSeeAllCountries;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout layoutBottomAd;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSeeAllCategories, @NonNull TextView btnSeeAllChannel,
      @NonNull TextView btnSeeAllCountries, @NonNull ImageView imgBanner,
      @NonNull LinearLayout layoutBottomAd, @NonNull LinearLayout layoutTopAd,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvChannel,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.btnSeeAllCategories = btnSeeAllCategories;
    this.btnSeeAllChannel = btnSeeAllChannel;
    this.btnSeeAllCountries = btnSeeAllCountries;
    this.imgBanner = imgBanner;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutTopAd = layoutTopAd;
    this.rvCategories = rvCategories;
    this.rvChannel = rvChannel;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root that bind needs. Attaching, when requested, is done by addView on the next
    // line.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error below.
    int id;
    // The lookup order decides which id is reported. For example, if both rv_channel and
    // rv_countries are absent, the message names rv_channel: the block breaks at the first null,
    // and the later lookups never run.
    missingId: {
      id = R.id.btn_see_all_categories;
      TextView btnSeeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllCategories == null) {
        break missingId;
      }

      id = R.id.btn_see_all_channel;
      TextView btnSeeAllChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllChannel == null) {
        break missingId;
      }

      id = R.id.btn_see_all_countries;
      TextView btnSeeAllCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllCountries == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layout_bottom_ad;
      LinearLayout layoutBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAd == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // This cast requires the root of home_fragment to be a LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, btnSeeAllCategories, btnSeeAllChannel,
          btnSeeAllCountries, imgBanner, layoutBottomAd, layoutTopAd, rvCategories, rvChannel,
          rvCountries);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example com.fenlator.iptvplayer:id/rv_channel, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
