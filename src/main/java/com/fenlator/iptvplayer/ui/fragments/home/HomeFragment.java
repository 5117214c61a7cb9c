/*
 * Builds the home screen: a promotional banner image, horizontal lists of categories and
 * countries, a vertical list of channels, and see-all buttons that pass navigation to
 * MainActivity. Three view models scoped to this fragment each expose live data, and initialize
 * attaches an observer to each before asking it to load, so each result rebuilds its own adapter.
 * A tap on a channel opens the player, while a tap on a category or country opens the channel
 * screen with that item as an extra. A local data-refresh broadcast reloads the channel list while
 * the view exists.
 */
package com.fenlator.iptvplayer.ui.fragments.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlator.iptvplayer.adapters.CategoriesAdapter;
import com.fenlator.iptvplayer.adapters.ChannelListAdapter;
import com.fenlator.iptvplayer.adapters.CountriesAdapter;
import com.fenlator.iptvplayer.base.BaseFragment;
import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.databinding.HomeFragmentBinding;
import com.fenlator.iptvplayer.interfaces.CategoryOnClick;
import com.fenlator.iptvplayer.interfaces.ChannelOnClick;
import com.fenlator.iptvplayer.interfaces.CountryOnClick;
import com.fenlator.iptvplayer.models.Banner;
import com.fenlator.iptvplayer.ui.activities.channels.ChannelActivity;
import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;
import com.fenlator.iptvplayer.ui.fragments.category.CategoriesViewModel;
import com.fenlator.iptvplayer.ui.fragments.channel.ChannelListViewModel;
import com.fenlator.iptvplayer.ui.fragments.country.CountryViewModel;
import com.fenlator.iptvplayer.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class HomeFragment extends BaseFragment {
    private ChannelListViewModel mViewModel;
    private CategoriesViewModel categoriesViewModel;
    private CountryViewModel countryViewModel;
    private ChannelListAdapter adapter;
    private HomeFragmentBinding binding;
    private Context context;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each provider call is scoped to this fragment, so these three view models survive view
        // recreation and keep their last values.
        mViewModel = new ViewModelProvider(this).get(ChannelListViewModel.class);
        categoriesViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        countryViewModel = new ViewModelProvider(this).get(CountryViewModel.class);
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        initialize();
        registerEvents();
        loadAd();
        return binding.getRoot();
    }

    private void initialize() {
        // Every emission replaces the adapter and layout manager rather than updating the existing
        // adapter.
        mViewModel.getAllLiveData().observe(getViewLifecycleOwner(), channels -> {
            adapter = new ChannelListAdapter(context, channels, channelOnClick);
            binding.rvChannel.setAdapter(adapter);
            binding.rvChannel.setLayoutManager(new LinearLayoutManager(context));
            binding.rvChannel.setNestedScrollingEnabled(true);
        });
        // The first load passes 20 as its second argument, while the refresh receiver calls the
        // one-argument form instead.
        mViewModel.getAll(getActivity(), 20);

        categoriesViewModel.getCategoriesLiveData().observe(getViewLifecycleOwner(), categories -> {
            CategoriesAdapter adapter = new CategoriesAdapter(context, categories, categoryOnClick);
            binding.rvCategories.setAdapter(adapter);
            binding.rvCategories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // When categories arrive, nested scrolling on the channel list is turned off,
            // overriding the true set when channels arrived. The final setting therefore depends
            // on which list is delivered last.
            binding.rvChannel.setNestedScrollingEnabled(false);
        });
        categoriesViewModel.getCategories(getActivity());

        countryViewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), countries -> {
            CountriesAdapter adapter = new CountriesAdapter(context, countries, countryOnClick);
            binding.rvCountries.setAdapter(adapter);
            binding.rvCountries.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        });
        countryViewModel.getCountries(getActivity());

        // Each see-all button acts only when the host is MainActivity, passing it a fixed
        // position. Under any other host the tap does nothing.
        binding.btnSeeAllCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setCurrent(4);
                }
            }
        });

        binding.btnSeeAllCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setCurrent(3);
                }
            }
        });

        binding.btnSeeAllChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setCurrent(0);
                }
            }
        });
    }

    private final ChannelOnClick channelOnClick = channel -> {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("channel", channel);
        startActivity(intent);
    };

    @Override
    public void onDestroyView() {
        // The receiver is unregistered here and the binding cleared, matching the registration and
        // inflation done in onCreateView.
        super.onDestroyView();
        unregisterEvents();

        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Fires on the data-refresh action and reloads channels only; categories and countries are not
     * reloaded.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mViewModel.getAll(getActivity());
        }
    };

    private void registerEvents() {
        // A failed registration is swallowed, so the screen still works but misses refresh
        // broadcasts.
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    receiver, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_DATA"));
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
        // The image banner is loaded whatever isAdEnabled returns; only the two ad banners below
        // depend on that check.
        loadBanner();

        if (isAdEnabled()){
            AdView adView = new AdView(getActivity(), "YOUR_TOP_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            binding.layoutTopAd.addView(adView);

            adView = new AdView(getActivity(), "YOUR_BOTTOM_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            binding.layoutBottomAd.addView(adView);
        }
    }

    private void loadBanner() {
        Banner banner = DataManager.getInstance(activity).getBanner();
        // Fit the banner to the screen width, keeping its aspect ratio
        int height = AppUtil.getWidth(activity) * banner.getHeight() / banner.getWidth();

        // Example for the height above: a 1080-pixel-wide screen and a 600 by 200 banner give 1080
        // * 200 / 600 = 360. Multiplying before dividing keeps integer precision, and a banner
        // width of zero would throw ArithmeticException. The cast requires the image's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.imgBanner.getLayoutParams();
        p.height = height;
        binding.imgBanner.setLayoutParams(p);

        // The height is set before Glide starts the request, and Glide ties the request to the
        // activity's lifecycle.
        Glide.with(activity).load(banner.getUrl()).into(binding.imgBanner);
    }

    /**
     * Category and country taps both open ChannelActivity, differing only in the extra key,
     * "category" or "country". Both start it through the stored context rather than through the
     * fragment.
     */
    private final CategoryOnClick categoryOnClick = category -> {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("category", category);
        context.startActivity(intent);
    };

    private final CountryOnClick countryOnClick = country -> {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("country", country);
        context.startActivity(intent);
    };
}
