/*
 * Binds the channel list fragment layout, R.layout.channel_list_fragment. Under a LinearLayout
 * root it exposes an add button, the RecyclerView, a no-data container and top and bottom ad
 * containers. Both inflate overloads route the inflated root through bind, which checks the five
 * ids in a fixed order. bind stops at the first absent id and throws a NullPointerException naming
 * it. The fields are final and set once in the private constructor, so a binding always refers to
 * the view tree it was made from, and a new inflation needs a new binding.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class ChannelListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNow;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final LinearLayout layoutBottomAd;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutTopAd;

  private ChannelListFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNow,
      @NonNull RecyclerView homeRecycler, @NonNull LinearLayout layoutBottomAd,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout layoutTopAd) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
    this.homeRecycler = homeRecycler;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutNoData = layoutNoData;
    this.layoutTopAd = layoutTopAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching happens below so that bind always
    // gets the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several are absent. With both home_recycler
    // and layout_no_data missing, the break happens at home_recycler and only that one is named.
    missingId: {
      id = R.id.btn_add_now;
      Button btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.layout_bottom_ad;
      LinearLayout layoutBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAd == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }

      // The root cast is checked only here, after all five lookups succeed. A non-LinearLayout
      // root throws ClassCastException instead of the missing-view error.
      return new ChannelListFragmentBinding((LinearLayout) rootView, btnAddNow, homeRecycler,
          layoutBottomAd, layoutNoData, layoutTopAd);
    }
    // The message carries the full resource name, for example
    // "com.fenlator.iptvplayer:id/home_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
