/*
 * Shows country names as a three-column staggered grid, and a tap opens ChannelActivity with the
 * tapped country under the "country" extra. The layout comes from FavoriteFragmentBinding, whose
 * favoriteRecycler holds the grid. When the view is created, the fragment gets a CountryViewModel,
 * observes its country LiveData and requests the list. A local refresh broadcast reloads it while
 * the view exists, and banners are added when ads are enabled.
 */
package com.fenlator.iptvplayer.ui.fragments.country;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenlator.iptvplayer.adapters.CountryAdapter;
import com.fenlator.iptvplayer.base.BaseFragment;
import com.fenlator.iptvplayer.databinding.FavoriteFragmentBinding;
import com.fenlator.iptvplayer.interfaces.CountryOnClick;
import com.fenlator.iptvplayer.ui.activities.channels.ChannelActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class CountryFragment extends BaseFragment {
    private Context context;
    /**
     * Replaced with a new instance on every emission from the ViewModel.
     */
    private CountryAdapter adapter;

    private CountryViewModel mViewModel;
    private FavoriteFragmentBinding binding;

    public static CountryFragment newInstance() {
        return new CountryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, so the click handler and the adapter can use it.
        context = getContext();
    }

    /**
     * Launches through the stored context rather than through the fragment.
     */
    private final CountryOnClick countryOnClick = country -> {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("country", country);
        context.startActivity(intent);
    };

    /**
     * Starts a reload only; the grid updates through the observer in initialize.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mViewModel.getCountries(getActivity());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the last posted list survives view recreation.
        mViewModel = new ViewModelProvider(this).get(CountryViewModel.class);
        binding = FavoriteFragmentBinding.inflate(inflater, container, false);


        initialize();
        registerEvents();
        loadAd();
        return binding.getRoot();
    }

    private void initialize() {
        // Bound to the view lifecycle, so emissions stop once the view is destroyed.
        mViewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), countries -> {
            adapter = new CountryAdapter(context, countries, countryOnClick);
            binding.favoriteRecycler.setAdapter(adapter);
            binding.favoriteRecycler.setLayoutManager(
                    new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        });
        // Asynchronous; the result arrives only through the observer above.
        mViewModel.getCountries(getActivity());
    }

    /**
     * Does nothing beyond super, so data reloads only when the view is created or a refresh
     * broadcast arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvents();
        // Releases the destroyed view tree, while the ViewModel keeps its data.
        if(binding != null) binding = null;
    }

    /**
     * Any exception is swallowed, which leaves the screen without refresh reloads.
     */
    private void registerEvents() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    receiver, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_DATA"));
        } catch(Exception e) {

        }
    }

    private void unregisterEvents() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } catch(Exception e) {

        }
    }

    /**
     * Adds two 50dp banners only when isAdEnabled() returns true.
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

}
