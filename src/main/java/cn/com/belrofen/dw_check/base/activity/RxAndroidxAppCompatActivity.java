/*
 * Activity base class that turns each lifecycle callback into an event on a BehaviorSubject, so Rx
 * streams can be bound to the end of the current stage. Start-side events (create, start, resume)
 * are pushed after the super call. End-side events (pause, stop, destroy) are pushed before it, so
 * a bound stream ends before the framework tears that stage down. bindToLifecycle reads the latest
 * event once, when the transformer is built.
 */
package cn.com.belrofen.dw_check.base.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * AppCompatActivity（AndroidX）加生命周期绑定，同 rxlifecycle 的 RxAppCompatActivity：
 * bindToLifecycle() 让订阅在与当前阶段对应的结束事件（create→destroy，start→stop，resume→pause）时终止。
 */
public class RxAndroidxAppCompatActivity extends AppCompatActivity {

    /**
     * Starts empty, so getValue returns null until onCreate has pushed ON_CREATE.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    public final <T> ObservableTransformer<T, T> bindToLifecycle() {
        // The end event is fixed when the transformer is built, not when it is subscribed: bound
        // during onResume it is ON_PAUSE, and a stream subscribed much later still stops only on
        // ON_PAUSE.
        final Lifecycle.Event end = correspondingEvent(lifecycleSubject.getValue());
        // BehaviorSubject replays its current value on subscribe, so a stream bound after
        // ON_DESTROY has end ON_DESTROY and is cut off at once; non-matching events are ignored.
        return upstream -> upstream.takeUntil(lifecycleSubject.filter(event -> event == end));
    }

    private static Lifecycle.Event correspondingEvent(Lifecycle.Event event) {
        // Null means no event yet, which is treated like ON_CREATE and ends on destroy.
        if (event == null) {
            return Lifecycle.Event.ON_DESTROY;
        }
        switch (event) {
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            // After a pause the activity is still started, so the next matching end is ON_STOP.
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            // ON_STOP, ON_CREATE and ON_DESTROY itself all map to ON_DESTROY.
            case ON_STOP:
            case ON_CREATE:
            default:
                return Lifecycle.Event.ON_DESTROY;
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
