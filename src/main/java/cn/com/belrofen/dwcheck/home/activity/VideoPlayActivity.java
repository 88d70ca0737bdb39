/*
 * Plays the video at extra "url" full screen in a loop, starting on its own once it is ready;
 * jumpTo builds the Intent. Bytes are read through the application's shared SimpleCache, and the
 * network is used on a miss. The player pauses in onPause and is released in onDestroy.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;

/**
 * 全屏播放视频（extra "url"），与首页内嵌播放共用缓存
 */
public class VideoPlayActivity extends AppCompatActivity {

    private ExoPlayer player;

    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_aty);
        findViewById(R.id.back_rl).setOnClickListener(v -> finish());
        PlayerView playerView = findViewById(R.id.player_view);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // Lets redirects switch between http and https, which the HTTP source refuses by default.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        // Reads through the shared cache; if the cache errors, the request bypasses the cache
        // instead of failing.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(BaseApplication.getInstance().getSimpleCache())
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(this, httpDataSourceFactory))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // A progressive source plays a single file, not an adaptive stream.
        player.setMediaSource(new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(getIntent().getStringExtra("url"))));
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
        // Set before prepare so playback starts by itself as soon as buffering allows.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A released player cannot be reused; a new one is built on the next onCreate.
        player.release();
    }
}
