/*
 * Binds a player control layout, R.layout.custom_exo_view, rooted in a LinearLayout. It holds the
 * playback buttons, position and duration text, a title, favorite controls and a progress
 * placeholder. inflate loads the layout and passes its root to bind, which resolves ten ids in a
 * fixed order. bind stops at the first absent id with a NullPointerException naming it. The
 * binding only holds references and sets no listeners, so behaviour for these views comes from
 * whoever reads the fields.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class CustomExoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  /**
   * The favorite control is a FrameLayout, not a Button, and its image is exposed separately as
   * exoFavoriteIcon.
   */
  @NonNull
  public final FrameLayout exoFavoriteButton;

  @NonNull
  public final ImageView exoFavoriteIcon;

  @NonNull
  public final TextView exoItemTitle;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as plain View, so any view type in the layout with this id satisfies bind; code needing
   * a specific widget must cast it.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  private CustomExoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull FrameLayout exoFavoriteButton, @NonNull ImageView exoFavoriteIcon,
      @NonNull TextView exoItemTitle, @NonNull ImageButton exoNext, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFavoriteButton = exoFavoriteButton;
    this.exoFavoriteIcon = exoFavoriteIcon;
    this.exoItemTitle = exoItemTitle;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the controls are not attached and their root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_exo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order. With exo_play missing, id is R.id.exo_play at the
    // break, the three later ids are never searched, and only exo_play is reported.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_favorite_button;
      FrameLayout exoFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFavoriteButton == null) {
        break missingId;
      }

      id = R.id.exo_favorite_icon;
      ImageView exoFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.exo_item_title;
      TextView exoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoItemTitle == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed. A root other than a LinearLayout
      // then throws ClassCastException.
      return new CustomExoViewBinding((LinearLayout) rootView, exoDuration, exoFavoriteButton,
          exoFavoriteIcon, exoItemTitle, exoNext, exoPause, exoPlay, exoPosition, exoPrev,
          exoProgressPlaceholder);
    }
    // The message gives package, type and entry, for example "com.fenlator.iptvplayer:id/exo_prev".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
