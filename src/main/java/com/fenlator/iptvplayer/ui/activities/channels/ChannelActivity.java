/*
 * Picks the channel list to show from the intent extras, loads it through a ChannelViewModel built
 * by ChannelViewFactory, and shows it in a RecyclerView whose rows open PlayerActivity.
 */
package com.fenlator.iptvplayer.ui.activities.channels;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlator.iptvplayer.adapters.ChannelListAdapter;
import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.databinding.ActivityChannelBinding;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;

/**
 * The channels of the category given as the "category" extra, or else of the country given as
 * the "country" extra. A tap opens the player.
 */
public class ChannelActivity extends BaseActivity {
    private ActivityChannelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String category = getIntent().getStringExtra("category");
        String country = getIntent().getStringExtra("country");
        // category takes precedence when both extras are set; when neither is set, the COUNTRY
        // mode gets a null country.
        ChannelViewFactory factory = category != null
                ? new ChannelViewFactory(getApplication(), this, ChannelViewFactory.TYPE.CATEGORY, category)
                : new ChannelViewFactory(getApplication(), this, ChannelViewFactory.TYPE.COUNTRY, country);
        setTitle(category != null ? category : country);

        // ViewModelProvider keeps one ChannelViewModel for this activity across configuration
        // changes, so the factory is used only when none exists yet.
        ChannelViewModel viewModel = new ViewModelProvider(this, factory).get(ChannelViewModel.class);
        binding.channelRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each emitted list builds a new adapter, so the rows always show the latest list.
        viewModel.getChannelLiveData().observe(this, channels ->
                binding.channelRecycler.setAdapter(new ChannelListAdapter(this, channels, channel -> {
                    Intent intent = new Intent(this, PlayerActivity.class);
                    // Channel is Serializable, so it goes into the intent whole.
                    intent.putExtra("channel", channel);
                    startActivity(intent);
                })));
        // Requests the channels; the list appears on screen only through the observer registered
        // above.
        viewModel.getChannel();
    }
}
