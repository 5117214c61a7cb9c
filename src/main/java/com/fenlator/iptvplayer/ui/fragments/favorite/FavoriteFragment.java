/*
 * Shows the user's favorite channels in a vertical list and opens the player for a tapped one.
 * Each time the view is created, it observes the view model's favorites live data, asks for a
 * load, and listens for the local favorite-refresh broadcast. The view model sends that broadcast
 * after adding or removing a favorite, so the list reloads. The listener is registered in
 * onCreateView and removed in onDestroyView, so each registration is paired with one removal per
 * view.
 */
package com.fenlator.iptvplayer.ui.fragments.favorite;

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
import com.fenlator.iptvplayer.databinding.FavoriteFragmentBinding;
import com.fenlator.iptvplayer.interfaces.ChannelOnClick;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FavoriteFragment extends BaseFragment {
    private FavoriteViewModel mViewModel;
    private ChannelListAdapter adapter;
    private FavoriteFragmentBinding binding;
    private Context context;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // and its last posted list.
        mViewModel = new ViewModelProvider(this, new FavoriteViewFactory(getActivity().getApplication(), getActivity())).get(FavoriteViewModel.class);
        binding = FavoriteFragmentBinding.inflate(inflater, container, false);
        initialize();
        registerEvents();
        loadAd();
        return binding.getRoot();
    }

    private void initialize() {
        // Each posted list builds a new adapter and layout manager. The observer is bound to the
        // view lifecycle, so it stops once onDestroyView runs and binding is cleared.
        mViewModel.getFavoriteLiveData().observe(getViewLifecycleOwner(), channels -> {
            adapter = new ChannelListAdapter(context, channels, channelOnClick);
            binding.favoriteRecycler.setAdapter(adapter);
            binding.favoriteRecycler.setLayoutManager(new LinearLayoutManager(context));
        });
        // The load runs on the database executor and posts its result, so the observer fires later
        // on the main thread, not during this call.
        mViewModel.getFavorites();
    }

    /**
     * The tapped channel reaches the player under the "channel" extra.
     */
    private final ChannelOnClick channelOnClick = channel -> {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("channel", channel);
        startActivity(intent);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvents();

        if (binding != null) {
            binding = null;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from the database; the new list reaches the screen through the live data
            // observer.
            mViewModel.getFavorites();
        }
    };

    private void registerEvents() {
        // Any failure while registering is ignored, leaving the list shown but without automatic
        // refresh.
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    receiver, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_FAVORITE"));
        } catch (Exception ignored) {
        }
    }

    private void unregisterEvents() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    private void loadAd() {
        // Both banners are added only when isAdEnabled is true, one into the top container and one
        // into the bottom container.
        if (isAdEnabled()) {
            AdView adView = new AdView(getActivity(), "YOUR_TOP_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            binding.layoutTopAd.addView(adView);

            adView = new AdView(getActivity(), "YOUR_BOTTOM_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            binding.layoutBottomAd.addView(adView);
        }
    }
}
