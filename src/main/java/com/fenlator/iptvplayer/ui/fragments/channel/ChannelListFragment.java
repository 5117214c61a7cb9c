/*
 * Lists stored channels vertically, and a tap opens PlayerActivity with the Channel under the
 * "channel" extra. onCreateView gets a ChannelListViewModel, observes its LiveData and requests
 * all channels. A non-empty list replaces the adapter and hides the empty-state layout, while an
 * empty list only shows that layout. A local refresh broadcast reloads the data while the view
 * exists. The empty-state button starts FileSelectActivity from the activity field with request
 * code 1001.
 */
package com.fenlator.iptvplayer.ui.fragments.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlator.iptvplayer.adapters.ChannelListAdapter;
import com.fenlator.iptvplayer.base.BaseFragment;
import com.fenlator.iptvplayer.databinding.ChannelListFragmentBinding;
import com.fenlator.iptvplayer.interfaces.ChannelOnClick;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.ui.activities.fileselect.FileSelectActivity;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.List;

public class ChannelListFragment extends BaseFragment {
    private ChannelListViewModel mViewModel;
    private Context context;
    private ChannelListAdapter adapter;
    private ChannelListFragmentBinding binding;

    /**
     * Unlike the category and country screens, this handler launches through the fragment's own
     * startActivity.
     */
    private final ChannelOnClick channelOnClick = channel -> {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("channel", channel);
        startActivity(intent);
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the full channel list, which reaches the screen through the observer in
            // initialize.
            mViewModel.getAll(getActivity());
        }
    };

    public static ChannelListFragment newInstance() {
        return new ChannelListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before onCreateView, so the adapter and the click handler can use it.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(ChannelListViewModel.class);
        binding = ChannelListFragmentBinding.inflate(inflater, container, false);

        initialize();
        registerEvents();
        loadAd();
        return binding.getRoot();
    }

    public void initialize() {
        mViewModel.getAllLiveData().observe(getViewLifecycleOwner(), channels -> {
            // For an empty list only the no-data layout becomes visible, and the recycler keeps
            // whatever adapter it had.
            if(channels.size() > 0) {
                displayData(channels);
            } else {
                binding.layoutNoData.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.getAll(getActivity());
    }

    private void displayData(List<Channel> channels) {
        // Hidden here because an earlier empty result may have made the layout visible.
        binding.layoutNoData.setVisibility(View.GONE);

        // Rebuilt on each non-empty emission rather than updated in place.
        adapter = new ChannelListAdapter(context, channels, channelOnClick);
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.homeRecycler.setAdapter(adapter);
    }

    /**
     * Has the same effect as a refresh broadcast, and the result likewise arrives through the
     * observer.
     */
    public void getData() {
        mViewModel.getAll(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvents();
        if(binding != null) binding = null;
    }

    private void registerEvents() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    receiver, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_DATA"));
        } catch (Exception e) {

        }

        // Must run after inflation, since it reads the button from binding.
        binding.btnAddNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FileSelectActivity.class);
                intent.putExtra("get_result", true);
                // Because the call goes to the activity and not to the fragment, the 1001 result
                // is delivered to that activity's onActivityResult.
                activity.startActivityForResult(intent, 1001);
                // Zero for both animations turns off the transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Called from onDestroyView; any failure is swallowed.
     */
    private void unregisterEvents() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } catch(Exception e) {

        }
    }

    /**
     * Same two 50dp banners as the other list screens, added only when isAdEnabled() is true.
     */
    private void loadAd() {
        if(isAdEnabled()) {
            AdView adViewTop = new AdView(getActivity(), "YOUR_TOP_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            adViewTop.loadAd();
            binding.layoutTopAd.addView(adViewTop);

            AdView adViewBottom = new AdView(getActivity(), "YOUR_BOTTOM_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            adViewBottom.loadAd();
            binding.layoutBottomAd.addView(adViewBottom);
        }
    }

    /**
     * Only calls super, and it does not receive the 1001 request started above.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
