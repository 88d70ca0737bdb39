/*
 * Base subscriber for API streams that hides the view's loading dialog on items, errors and
 * completion, and turns errors into view callbacks. onNext hands each item to the subclass's
 * onSuccess. onError logs the throwable, maps ApiException codes and common network or parsing
 * exceptions to view calls, then runs the onFailed hook. A null view makes every method skip its
 * UI work, and onError then returns before onFailed.
 */
package cn.com.belrofen.dw_check.base;

import android.util.Log;

import cn.com.belrofen.dw_check.exception.ApiException;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends ResourceSubscriber<T> {

    private BaseView view;
    /**
     * Shown only for HttpException; when null, a fixed text is used instead.
     */
    private String errorMsg;

    public BaseObserver(BaseView view)
    {
        this.view = view;
    }

    public BaseObserver(BaseView view, String errorMsg)
    {
        this.view = view;
        this.errorMsg = errorMsg;
    }

    @Override
    protected void onStart() {
        // ResourceSubscriber's default onStart requests an unbounded number of items; dropping
        // this call would leave the stream waiting for demand.
        super.onStart();
    }

    @Override
    public void onNext(T value) {
        if(view != null){
            view.hideDialog();
        }
        onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver",""+e.getCause());
        Log.e("BaseObserver",""+e.getMessage());
        // Returning here also skips onFailed, so subclass failure hooks never run when the
        // observer was built without a view.
        if (view == null) {
            return;
        }
        view.hideDialog();
        if (e instanceof ApiException) {
            ApiException fault = (ApiException) e;
            if (fault.getCode() == 401) { //--未登录或登录已失效
                view.notLoggedIn();
            }else if(fault.getCode() == 5321){
                view.notYWLoggedIn();
            }else if(fault.getCode() == 8888){
                view.withdrawal(fault.getData());
            }else if(fault.getCode() == 10000){
                view.GraphicVerificationEr(fault.getData());
            }else if (fault.getMessage() != null) {
                view.showMessage(fault.getMessage());
            }
        }else if(e instanceof SocketTimeoutException){ //连接超时
            view.showMessage("连接服务器超时");
        }else if(e instanceof ConnectException){ //网络连接有问题
            view.showMessage("连接失败");
        }else if(e instanceof HttpException){ //HTTP响应码码异常
            view.showMessage(errorMsg != null ? errorMsg : "服务器响应异常");
        }else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {  //均视为解析错误
            view.showMessage("数据解析失败");
        }
         // Runs for every throwable, including types matched by no branch above, which show no
         // message.
         onFailed();
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideDialog();
        }
    }

    protected abstract void onSuccess(T data);

    protected void onFailed() {
    }
}
