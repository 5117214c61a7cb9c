/*
 * Sets up the main screen from a view binding and hands its paging to MainViewPagerAdapter. The
 * binding field is assigned only in onCreate, so setCurrent works only after onCreate has run.
 * Menu items other than the about item are passed on to the base class.
 */
package com.fenlator.iptvplayer.ui.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentPagerAdapter;

import com.fenlator.iptvplayer.R;
import com.fenlator.iptvplayer.adapters.MainViewPagerAdapter;
import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.databinding.ActivityMainBinding;

/**
 * The pages of MainViewPagerAdapter in a pager; the options menu opens AboutActivity.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page in view. Pages built beside
        // it stay started, so anything a page does on resume happens only when it is shown.
        binding.viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
    }

    /**
     * Switches to the page at this position of MainViewPagerAdapter.
     */
    public void setCurrent(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(activity, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
