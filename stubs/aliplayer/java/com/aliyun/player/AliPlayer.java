// Stand-in for Aliyun's AliPlayer: plays nothing (never prepared, no listener is called).
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Every method except the config accessors ignores its arguments, and getDuration always gives 0,
 * whereas Aliyun's player reports the media's length.
 */
public class AliPlayer implements IPlayer {
    private PlayerConfig config = new PlayerConfig();

    AliPlayer() { }

    public PlayerConfig getConfig() { return config; }
    public void setConfig(PlayerConfig config) { this.config = config; }
    public void setDataSource(UrlSource source) { }
    public void setScaleMode(ScaleMode mode) { }
    public void setDisplay(SurfaceHolder holder) { }
    public void surfaceChanged() { }
    public void setVolume(float volume) { }
    public void prepare() { }
    public void start() { }
    public void pause() { }
    public void release() { }
    public long getDuration() { return 0; }
    public void seekTo(long position) { }
    public void setOnInfoListener(OnInfoListener l) { }
    public void setOnErrorListener(OnErrorListener l) { }
    public void setOnPreparedListener(OnPreparedListener l) { }
    public void setOnCompletionListener(OnCompletionListener l) { }
    public void setOnStateChangedListener(OnStateChangedListener l) { }
}
