/*
 * Supplies the six pages of a FragmentPagerAdapter: the channel list at position 0, then
 * favorites, home, countries and categories, and the about page last. Each getItem call builds a
 * new fragment through its newInstance method. The base adapter calls getItem only when it holds
 * no stored fragment for that position.
 */
package com.fenlator.iptvplayer.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenlator.iptvplayer.ui.fragments.about.AboutFragment;
import com.fenlator.iptvplayer.ui.fragments.category.CategoriesFragment;
import com.fenlator.iptvplayer.ui.fragments.channel.ChannelListFragment;
import com.fenlator.iptvplayer.ui.fragments.country.CountryFragment;
import com.fenlator.iptvplayer.ui.fragments.favorite.FavoriteFragment;
import com.fenlator.iptvplayer.ui.fragments.home.HomeFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * behavior is passed on unchanged to FragmentPagerAdapter, which uses it to limit the
     * lifecycle state of off-screen pages.
     */
    public MainViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position past 4 gets the about page.
        if (position == 0) {
            return ChannelListFragment.newInstance();
        } else if (position == 1) {
            return FavoriteFragment.newInstance();
        } else if (position == 2) {
            return HomeFragment.newInstance();
        } else if (position == 3) {
            return CountryFragment.newInstance();
        } else if (position == 4) {
            return CategoriesFragment.newInstance();
        } else {
            return AboutFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Only positions below this count are requested: every page above, the about page last.
        return 6;
    }

}
