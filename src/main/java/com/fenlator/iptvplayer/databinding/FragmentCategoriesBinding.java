/*
 * Holds typed references to the views of the fragment_categories layout. The inflate methods
 * create that layout and pass its root to bind, which finds each required child by id and builds
 * the binding only when all three are present. A missing view fails at once with an exception
 * naming its resource id, so callers never receive a partly filled binding.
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

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomAd;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RecyclerView recyclerCategories;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomAd, @NonNull LinearLayout layoutTopAd,
      @NonNull RecyclerView recyclerCategories) {
    this.rootView = rootView;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutTopAd = layoutTopAd;
    this.recyclerCategories = recyclerCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false because LayoutInflater.inflate returns the
    // parent, not the new view, when it attaches. The parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // Reaching the return means all three views were found.
    missingId: {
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

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentCategoriesBinding((LinearLayout) rootView, layoutBottomAd, layoutTopAd,
          recyclerCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
