/*
 * Binds one channel row, R.layout.channel_list_row: a LinearLayout root holding an id TextView, an
 * ImageView and a name TextView. bind accepts a row view inflated either by inflate here or by the
 * caller. It checks the three ids in order and throws a NullPointerException naming the first one
 * missing. The binding holds only final view references, so it stays valid for as long as its row
 * view is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class ChannelListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelListRowId;

  @NonNull
  public final ImageView channelListRowImg;

  @NonNull
  public final TextView channelListRowName;

  private ChannelListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelListRowId, @NonNull ImageView channelListRowImg,
      @NonNull TextView channelListRowName) {
    this.rootView = rootView;
    this.channelListRowId = channelListRowId;
    this.channelListRowImg = channelListRowImg;
    this.channelListRowName = channelListRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run channelListRowId, then channelListRowImg, then channelListRowName. If the image
    // view were absent, id would hold R.id.channelListRowImg and the name lookup would never run.
    missingId: {
      id = R.id.channelListRowId;
      TextView channelListRowId = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowId == null) {
        break missingId;
      }

      id = R.id.channelListRowImg;
      ImageView channelListRowImg = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowImg == null) {
        break missingId;
      }

      id = R.id.channelListRowName;
      TextView channelListRowName = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowName == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose top element is not a LinearLayout throws
      // ClassCastException even when all three children were found.
      return new ChannelListRowBinding((LinearLayout) rootView, channelListRowId,
          channelListRowImg, channelListRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
