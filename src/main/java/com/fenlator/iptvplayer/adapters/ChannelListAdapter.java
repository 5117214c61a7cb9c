/*
 * Shows channels as numbered rows with a logo and a name. Each bind reads the Channel at the row's
 * position, writes its number, name and image, and sets a tap listener that hands that Channel to
 * ChannelOnClick.channelOnClick.
 */
package com.fenlator.iptvplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlator.iptvplayer.databinding.ChannelListRowBinding;
import com.fenlator.iptvplayer.interfaces.ChannelOnClick;
import com.fenlator.iptvplayer.models.Channel;

import java.util.List;

/**
 * One row per channel: its number in the list, its logo and its name. Tapping a row passes its
 * channel to the ChannelOnClick callback.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelVHolder> {
    private final Context context;
    private final List<Channel> channels;
    private final ChannelOnClick channelOnClick;

    public ChannelListAdapter(Context context, List<Channel> channels, ChannelOnClick channelOnClick) {
        this.context = context;
        this.channels = channels;
        this.channelOnClick = channelOnClick;
    }

    @NonNull
    @Override
    public ChannelVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        return new ChannelVHolder(ChannelListRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelVHolder holder, int position) {
        Channel channel = channels.get(position);
        // Numbers start at 1, so the row at position 0 shows "1" and position 4 shows "5".
        holder.binding.channelListRowId.setText(String.valueOf(position + 1));
        holder.binding.channelListRowName.setText(channel.getChannelName());
        // Glide loads the image asynchronously into the row's image view; a new load into the same
        // view replaces the request left from the holder's earlier use.
        Glide.with(context).load(channel.getChannelImg()).into(holder.binding.channelListRowImg);
        // Set on every bind so a recycled holder never keeps the previous channel's listener.
        holder.itemView.setOnClickListener(v -> channelOnClick.channelOnClick(channel));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return channels == null ? 0 : channels.size();
    }

    static class ChannelVHolder extends RecyclerView.ViewHolder {
        private final ChannelListRowBinding binding;

        ChannelVHolder(ChannelListRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
