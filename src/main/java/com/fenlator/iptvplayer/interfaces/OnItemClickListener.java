package com.fenlator.iptvplayer.interfaces;

/**
 * Callback that takes two untyped objects, an item and its data.
 */
public interface OnItemClickListener {
    void OnItemClicked(Object item, Object data);
}
