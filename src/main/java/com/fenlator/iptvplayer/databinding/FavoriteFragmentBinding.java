/*
 * Binds the favorites fragment layout, R.layout.favorite_fragment. Under a LinearLayout root it
 * exposes a RecyclerView and top and bottom ad containers. inflate always hands the inflated root
 * to bind, which looks up the three ids in order and throws a NullPointerException naming the
 * first one absent. The ad container ids match those in the channel list fragment layout, so both
 * layouts must keep them for their bindings to succeed.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class FavoriteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favoriteRecycler;

  @NonNull
  public final LinearLayout layoutBottomAd;

  @NonNull
  public final LinearLayout layoutTopAd;

  private FavoriteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favoriteRecycler, @NonNull LinearLayout layoutBottomAd,
      @NonNull LinearLayout layoutTopAd) {
    this.rootView = rootView;
    this.favoriteRecycler = favoriteRecycler;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutTopAd = layoutTopAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If favoriteRecycler is present but layout_bottom_ad is
    // not, id equals R.id.layout_bottom_ad at the break and layout_top_ad is never searched.
    missingId: {
      id = R.id.favoriteRecycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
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

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // three lookups have succeeded.
      return new FavoriteFragmentBinding((LinearLayout) rootView, favoriteRecycler, layoutBottomAd,
          layoutTopAd);
    }
    // getResourceName yields a name such as "com.fenlator.iptvplayer:id/favoriteRecycler" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
