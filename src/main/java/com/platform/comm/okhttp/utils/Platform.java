/*
 * Runs work on the Android main thread through one Handler bound to the main Looper. That Handler,
 * the singleton Platform and an optional message callback are all held in one static Build object,
 * created when Platform is first loaded. execute posts a Runnable to that handler. Messages sent
 * to getMainHandler() are forwarded to whichever callback message() registered last.
 */
package com.platform.comm.okhttp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Platform {

    private static Build build = new Build();

    public static Platform get() {
        return build.INSTANCE;
    }

    public static Handler getMainHandler() {
        return build.handler;
    }

    public static void message(OnHandlerMessageCallback onHandlerMessageCallback) {
        build.setOnHandlerMessageCallback(onHandlerMessageCallback);
    }

    public Executor defaultCallbackExecutor() {
        // Each call creates another cached thread pool, whose tasks run off the main thread.
        return Executors.newCachedThreadPool();
    }


    public void execute(Runnable runnable) {
        try {
            build.execute(runnable);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    private static class Build implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Messages that arrive before any callback is registered are dropped.
                if (null != onHandlerMessageCallback) {
                    onHandlerMessageCallback.handleMessage(msg);
                }
            }
        };
        public Platform INSTANCE = new Platform();
        private OnHandlerMessageCallback onHandlerMessageCallback;

        @Override
        public void execute(Runnable r) {
            try {
                handler.post(r);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage());
            }
        }

        public void setOnHandlerMessageCallback(OnHandlerMessageCallback onHandlerMessageCallback) {
            this.onHandlerMessageCallback = onHandlerMessageCallback;
        }
    }


    public interface OnHandlerMessageCallback {
        void handleMessage(@NonNull Message msg);
    }

}
