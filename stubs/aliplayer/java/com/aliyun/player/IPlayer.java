// Stand-in for AliPlayer's IPlayer: scale modes and listener types.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

/**
 * Holds only nested types; Aliyun's also declares player methods.
 */
public interface IPlayer {
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnPreparedListener { void onPrepared(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnStateChangedListener { void onStateChanged(int newState); }

    interface OnInfoListener { void onInfo(com.aliyun.player.bean.InfoBean infoBean); }
}
