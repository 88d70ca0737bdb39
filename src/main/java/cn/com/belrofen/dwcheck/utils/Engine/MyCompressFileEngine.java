/*
 * Compresses the images chosen in the picture selector with Luban and reports each result back
 * through the selector's key/value callback. Each callback is keyed by the source string, with the
 * compressed file's absolute path on success or null on error.
 */
package cn.com.belrofen.dwcheck.utils.Engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MyCompressFileEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) sets Luban's size threshold, below which a file is passed through
        // uncompressed. Results arrive per file through the listener after launch starts the work.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    // A null value marks this source as failed, without interrupting the other
                    // files.
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }

    /**
     * Returns a fresh engine on each call, since the engine keeps no state.
     */
    public static MyCompressFileEngine create() {
        return new MyCompressFileEngine();
    }
}
