/*
 * Shows category names as a three-column staggered grid, and a tap opens ChannelActivity with the
 * tapped category under the "category" extra. When the view is created, the fragment gets a
 * CategoriesViewModel, observes its LiveData and asks it to load categories. Each list that
 * arrives replaces the grid's adapter. A local refresh broadcast reloads the data; its receiver is
 * registered with the view and unregistered in onDestroyView.
 */
package com.fenlator.iptvplayer.ui.fragments.category;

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

import com.fenlator.iptvplayer.adapters.CategoryAdapter;
import com.fenlator.iptvplayer.base.BaseFragment;
import com.fenlator.iptvplayer.databinding.FragmentCategoriesBinding;
import com.fenlator.iptvplayer.interfaces.CategoryOnClick;
import com.fenlator.iptvplayer.ui.activities.channels.ChannelActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class CategoriesFragment extends BaseFragment {
    /**
     * Set in onCreate, which runs before onCreateView, so the click handler and the adapters built
     * later can use it.
     */
    private Context context;

    private CategoriesViewModel mViewModel;
    private FragmentCategoriesBinding binding;

    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }

    /**
     * Starts the activity through the stored context rather than through the fragment.
     */
    private final CategoryOnClick categoryOnClick = category -> {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("category", category);
        context.startActivity(intent);
    };

    /**
     * Only starts a reload; the new list reaches the grid through the observer set in initialize.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mViewModel.getCategories(getActivity());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same ViewModel and its last posted
        // list.
        mViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);

        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        // Must follow inflation because both the observer and loadAd write into views held by
        // binding.
        initialize();
        registerEvents();
        loadAd();
        return binding.getRoot();
    }

    public void initialize() {
        // Each emission builds a new adapter and layout manager, so every reload rebuilds the grid
        // instead of updating it in place.
        mViewModel.getCategoriesLiveData().observe(getViewLifecycleOwner(), categories -> {
            CategoryAdapter adapter = new CategoryAdapter(context, categories, categoryOnClick);

            binding.recyclerCategories.setAdapter(adapter);
            binding.recyclerCategories.setLayoutManager(
                    new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        });

        // The database read is asynchronous, and its result arrives only through the observer
        // above.
        mViewModel.getCategories(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvents();
        // Releases the destroyed view tree, while the ViewModel and its data stay alive.
        if(binding != null) binding = null;
    }

    private void registerEvents() {
        // Any exception here is swallowed, so a failed registration silently leaves the screen
        // without refresh reloads.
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
     * Runs only when the base fragment's isAdEnabled() returns true; each banner is 50dp high and
     * loads before it is attached.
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
