/*
 * Provides a process-wide publish/subscribe event bus built on a serialized RxRelay PublishRelay.
 * An event given to post reaches only subscribers registered at that moment. Delivery is filtered
 * by class through ofType, so a subscriber to a supertype also receives subtypes. Each register
 * overload returns a Disposable that the caller must pass to unRegister to stop delivery.
 * Overloads without a Scheduler deliver on the Android main thread, while registerCurrentThread
 * delivers on the posting thread.
 */
package cn.com.belrofen.dw_check.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxBus {
    /**
     * volatile is required for the double-checked locking in getInstance, so no thread sees a
     * partly constructed bus.
     */
    private static volatile RxBus instance;
    private Relay<Object> mBus;
    private RxBus() {
        // toSerialized lets post be called from several threads at once, which a plain
        // PublishRelay does not allow.
        mBus = PublishRelay.create().toSerialized();
    }
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two buses.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送消息
     */
    public void post(Object event) {
        // With no subscribers the event is simply dropped, since a PublishRelay keeps no history.
        mBus.accept(event);
    }

    /**
     * 注册订阅者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * 判断该订阅者是否存在
     */
    public boolean hasObservable() {
        // True if any subscriber exists for any event type, not for one particular type.
        return mBus.hasObservers();
    }

    /**
     * 解除注册
     */
    public void unRegister(Disposable disposable){
        // Null or already disposed handles are ignored, so calling this repeatedly is harmless.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public <T> Disposable registerCurrentThread(Class<T> eventType, Consumer<T> consumer) {
        // With no observeOn, the consumer runs synchronously inside post, on the posting thread.
        return toObservable(eventType)
                .subscribe(consumer);
    }

    public <T> Disposable register(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer) {
        return toObservable(eventType)
                .observeOn(scheduler)
                .subscribe(consumer);
    }

    public <T> Disposable register(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
            , Action action, Consumer<? super Disposable> subscribe) {
        // The relay never signals completion, so the action does not run in practice; an exception
        // thrown by the consumer ends the subscription and is passed to errorConsumer.
        return toObservable(eventType)
                .observeOn(scheduler)
                .subscribe(consumer, errorConsumer, action, subscribe);
    }
    public <T> Disposable register(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
            , Action action) {
        return toObservable(eventType)
                .observeOn(scheduler)
                .subscribe(consumer, errorConsumer, action);
    }
    public <T> Disposable register(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
    ) {
        return toObservable(eventType)
                .observeOn(scheduler)
                .subscribe(consumer, errorConsumer);
    }

    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer) {
        // Main-thread delivery lets consumers update views; without an error consumer, an
        // exception thrown by the consumer ends the subscription and goes to RxJavaPlugins.
        return toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
            , Action action, Consumer<? super Disposable> subscribe) {
        return toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer, action, subscribe);
    }
    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
            , Action action) {
        return toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer, action);
    }
    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer, Consumer<? super Throwable> errorConsumer
    ) {
        return toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

}
