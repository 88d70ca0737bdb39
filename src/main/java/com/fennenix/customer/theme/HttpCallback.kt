package com.fennenix.customer.theme

import com.fennenix.customer.BaseActivity
import com.platform.comm.okhttp.bean.BaseResponse
import com.platform.comm.okhttp.http.OnHttpResultCall

/**
 * OnHttpResultCall with the success data and the server message in one call, and a failure call.
 */
abstract class HttpCallback<T> : OnHttpResultCall<T>() {
    private var msg: String? = null

    abstract fun onSuccess(data: T?, msg: String?)

    open fun onError(code: Int, msg: String?, isNotify: Boolean) {}

    override fun onBaseResponse(results: BaseResponse<T>?, id: Int) {
        msg = results?.errMsg
    }

    override fun onCall(obj: T?, id: Int) = onSuccess(obj, msg)

    /** OkHttpUtils reports a refusal as "errCode:errMsg"; other failures keep their own text. */
    override fun onErr(e: Exception?, id: Int) {
        val text = e?.message
        val code = text?.substringBefore(':')?.toIntOrNull()
        onError(code ?: id, if (code != null) text?.substringAfter(':') else text, true)
    }
}

/** Answer of the account add/edit requests; its fields are not read. */
class AddAccountBean

fun showToast(text: String) = BaseActivity.showToast(text)

/** Shows nothing for a null or empty text. */
fun showToastSafe(text: String?) {
    if (!text.isNullOrEmpty()) BaseActivity.showToast(text)
}
