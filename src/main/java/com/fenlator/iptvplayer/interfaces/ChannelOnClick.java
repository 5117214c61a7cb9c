package com.fenlator.iptvplayer.interfaces;

import com.fenlator.iptvplayer.models.Channel;

/**
 * Single-method callback that receives one Channel object when invoked.
 */
public interface ChannelOnClick {
    void channelOnClick(final Channel channel);
}
