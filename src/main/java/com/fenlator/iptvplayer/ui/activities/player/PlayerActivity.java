/*
 * Plays one channel, passed as a serializable "channel" extra, in ExoPlayer, and keeps a favorite
 * toggle in the player's controller in step with the database. onCreate binds the controller and
 * its click handler first. It then queues a read of the channel's favorite state on the database
 * executor and posts the result back to the UI thread. It then builds and starts the player, which
 * lives until onDestroy releases it. isFavorite is the state that the click handler and
 * showFavorite share.
 */
package com.fenlator.iptvplayer.ui.activities.player;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fenlator.iptvplayer.R;
import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.databinding.ActivityPlayerBinding;
import com.fenlator.iptvplayer.databinding.CustomExoViewBinding;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.ui.fragments.favorite.FavoriteViewFactory;
import com.fenlator.iptvplayer.ui.fragments.favorite.FavoriteViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

/**
 * Plays the "channel" extra. The controller (R.layout.custom_exo_view) shows its name and a button
 * that adds it to the favorites or removes it.
 */
public class PlayerActivity extends BaseActivity {
    private CustomExoViewBinding controls;
    private ExoPlayer player;
    private FavoriteViewModel favoriteViewModel;
    private Channel channel;
    private boolean isFavorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlayerBinding binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The channel is used without a check below, so the starting intent must carry this extra.
        channel = (Channel) getIntent().getSerializableExtra("channel");
        updateCount();
        favoriteViewModel = new ViewModelProvider(this, new FavoriteViewFactory(getApplication(), this))
                .get(FavoriteViewModel.class);

        // The player view inflates the controller layout into its exo_controller child.
        ViewGroup controller = binding.playerView.findViewById(R.id.exo_controller);
        // controls is bound before the database read is queued, because that read's callback
        // reaches showFavorite, which uses controls.
        controls = CustomExoViewBinding.bind(controller.getChildAt(0));
        controls.exoItemTitle.setText(channel.getChannelName());
        // The click flips the shown state at once, without waiting for the view model's write. For
        // example, while isFavorite is false, a tap calls addToFavorite and shows the filled icon.
        controls.exoFavoriteButton.setOnClickListener(v -> {
            if (isFavorite) {
                favoriteViewModel.removeToFavorite(channel);
            } else {
                favoriteViewModel.addToFavorite(channel);
            }
            showFavorite(!isFavorite);
        });
        // The lookup runs off the main thread because Room refuses queries there. A non-null row
        // from loadFavorite means the channel is a favorite. The result is applied through
        // runOnUiThread because it changes views.
        AppDatabase.databaseWriteExecutor.execute(() -> {
            boolean favorite = getDatabase().channelDao().loadFavorite(channel.getChannelName()) != null;
            runOnUiThread(() -> showFavorite(favorite));
        });

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(channel.getChannelUrl()));
        player.prepare();
        player.play();
    }

    /**
     * Keeps isFavorite and the icon together; both the click handler and the database read go
     * through here.
     */
    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        controls.exoFavoriteIcon.setImageResource(
                favorite ? R.drawable.ic_favorite : R.drawable.ic_not_favorite);
    }

    @Override
    protected void onDestroy() {
        // After release the player cannot be used, so it is released before the activity goes.
        player.release();
        super.onDestroy();
    }
}
