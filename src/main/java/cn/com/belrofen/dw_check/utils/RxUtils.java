/*
 * Reusable RxJava transformers meant to be applied with compose. Three of them move subscription
 * onto the io scheduler and deliver items on the Android main thread; the two Flowable variants
 * differ only in whether cancellation also runs on io. Two of them unwrap the ApiResponse
 * envelope. On code 200 they emit the data wrapped in Optional; otherwise they fail with an
 * ApiException that carries the server's code and message. handlerResult1 also fails when the data
 * is null. Every call returns a new transformer instance, so nothing is shared between chains.
 */
package cn.com.belrofen.dw_check.utils;

import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 线程切换与接口结果处理
 */
public class RxUtils {

    /**
     * 子线程请求，主线程回调
     */
    public static <T> FlowableTransformer<T, T> applyScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn runs the upstream work, such as the network call, on io; observeOn
                // then hands each item and terminal event to the main thread for the subscriber.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 同 applyScheduler，取消订阅也放在 io 线程
     */
    public static <T> FlowableTransformer<T, T> applyIOScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // unsubscribeOn runs cancellation on io, so tearing down blocking work, such as an
                // in-flight call, does not run on the thread that cancels.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Observable 版本的线程切换
     */
    public static <T> ObservableTransformer<T, T> applyObScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * code 200 时取出 data（包进 Optional，可为 null），否则抛出 ApiException(code, message)
     */
    public static <T> FlowableTransformer<ApiResponse<T>, Optional<T>> handlerResult() {
        return new FlowableTransformer<ApiResponse<T>, Optional<T>>() {
            @Override
            public Publisher<Optional<T>> apply(Flowable<ApiResponse<T>> upstream) {
                // flatMap turns each envelope into either a one-item stream or an error, so a
                // failing code ends the whole Flowable with ApiException instead of emitting a
                // value.
                return upstream.flatMap(new Function<ApiResponse<T>, Publisher<Optional<T>>>() {
                    @Override
                    public Publisher<Optional<T>> apply(ApiResponse<T> response) throws Exception {
                        if (response.getCode() == 200) {
                            // Wrapping in Optional lets a null payload still reach the subscriber
                            // as an item, because RxJava 2 rejects null items.
                            return Flowable.just(new Optional<>(response.getData()));
                        }
                        // Example: code 401 with message "x" ends the stream with
                        // ApiException(401, "x"); the message is null if the server omitted it.
                        return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                });
            }
        };
    }

    /**
     * 直播列表用：code 200 但没有 data 时按 ApiException(205, "数据为空") 失败处理
     */
    public static <T> FlowableTransformer<ApiResponse<T>, Optional<T>> handlerResult1() {
        return new FlowableTransformer<ApiResponse<T>, Optional<T>>() {
            @Override
            public Publisher<Optional<T>> apply(Flowable<ApiResponse<T>> upstream) {
                return upstream.flatMap(new Function<ApiResponse<T>, Publisher<Optional<T>>>() {
                    @Override
                    public Publisher<Optional<T>> apply(ApiResponse<T> response) throws Exception {
                        // The code is checked first, so a failed call that also lacks data reports
                        // the server's code rather than CODE_NULL.
                        if (response.getCode() != 200) {
                            return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                        if (response.getData() == null) {
                            // Empty data arrives in onError with its own code, so subscribers can
                            // tell it apart from server error codes.
                            return Flowable.error(new ApiException(ApiException.CODE_NULL, "数据为空"));
                        }
                        return Flowable.just(new Optional<>(response.getData()));
                    }
                });
            }
        };
    }
}
