/*
 * Sends the app's HTTP calls through the HttpBaseManager base class, adding a network check and a
 * token header. Every public method first calls checkNet and returns without calling the listener
 * when offline. Each request then reads the stored token into a header map. The URL and an integer
 * ordinal are passed to the matching base request, requestGet or requestBaseGet method. Calls that
 * take a URLManager entry pass that entry's ordinal. Calls that take a plain string pass
 * URLManager.end.ordinal instead.
 */
package com.fennenix.customer.net

import android.text.TextUtils
import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.platform.comm.okhttp.callback.Callback
import com.platform.comm.okhttp.http.HttpBaseManager
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultListCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall
import com.platform.comm.okhttp.http.OnHttpResultRootCall
import com.platform.comm.util.SharedUtils

class HttpManager : HttpBaseManager() {

    companion object {
        /**
         * Lazily created single instance, shared by all callers through getInstance or instance.
         */
        private var mHttpManager: HttpManager? = null

        /**
         * 获取单例
         */
        @Synchronized
        fun getInstance(): HttpManager {
            // @Synchronized makes concurrent first calls build only one HttpManager.
            if (mHttpManager == null) {
                mHttpManager = HttpManager()
            }
            return mHttpManager!!
        }

        val instance: HttpManager
            /**
             * The property getter would otherwise also compile to getInstance() and clash with the
             * function above on the JVM.
             */
            @JvmName("instanceValue") get() = getInstance()
    }

    //请求头内 自定义字段
    private val headers: Map<String, String>?
        get() {
            // The token is read on every request, so a token saved or cleared after login takes
            // effect on the next call.
            val token = SharedUtils.get(PDApplication.getInstance(), Constants.TOKEN, "") as String
            if (TextUtils.isEmpty(token))
                // With no token, null is passed down rather than an empty map.
                return null
            val customFields = HashMap<String, String>()
            customFields[Constants.TOKEN] = token
            return customFields
        }

    /**
     * 验证网络
     */
    private fun checkNet(): Boolean {
        if (PDApplication.isNetworkAvailable) {
            return true
        }
        return false
    }

    fun <Q, R> request(urlManager: URLManager, para: Q, listener: OnHttpResultCall<R>?) {
        // Offline requests end here silently, so the listener is never called and callers get no
        // failure callback.
        if (!checkNet()) {
            return
        }
        // The ordinal follows declaration order in URLManager: for example APP_LOGIN is 3 after
        // UPLOAD_FILE, BASE_BETA and BASE_TEST. Reordering or inserting entries changes the values
        // sent down.
        super.request(urlManager.url, urlManager.ordinal, headers, para, listener as Callback<Any>?)
    }

    fun <Q, R> request(urlManager: URLManager, para: Q, listener: OnHttpResultListCall<R>?) {
        if (!checkNet()) {
            return
        }
        super.request(urlManager.url, urlManager.ordinal, headers, para, listener as Callback<Any>?)
    }

    fun <Q> request(urlManager: URLManager, para: Q, listener: OnHttpResultRootCall?) {
        if (!checkNet()) {
            return
        }
        super.request(urlManager.url, urlManager.ordinal, headers, para, listener as Callback<Any>?)
    }

    fun <Q, R> request(
        urlManager: URLManager,
        para: Q,
        listener: OnHttpResultOutListCall<R>?
    ) {
        if (!checkNet()) {
            return
        }
        super.request(urlManager.url, urlManager.ordinal, headers, para, listener as Callback<Any>?)
    }

    @Synchronized
    fun <Q, R : Callback<*>> request(baseUrl: URLManager, contentUrl: URLManager, para: Q, listener: R) {
        if (!checkNet()) {
            return
        }
        super.request(baseUrl.url, contentUrl.url, contentUrl.ordinal, headers, para, listener)
    }

    @Synchronized
    fun <Q, R : Callback<*>> request(contentUrl: String?, para: Q, listener: R) {
        if (!checkNet()) {
            return
        }
        // A raw string has no entry of its own, so end's ordinal (40, the last entry) stands in.
        // It moves whenever entries are added before end.
        super.request(contentUrl, URLManager.end.ordinal, headers, para, listener)
    }

    /*****************************   GET  */
    fun <R : Callback<*>> requestGet(urlManager: URLManager, para: Map<String, Any?>?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestGet(urlManager.url, urlManager.ordinal, headers, para as Map<String, String>?, listener)
    }

    /*****************************   GET  */
    fun <R : Callback<*>> requestGet(urlManager: URLManager, listener: R) {
        if (!checkNet()) {
            return
        }
        // Passing null sends the GET with no parameter map.
        super.requestGet(urlManager.url, urlManager.ordinal, headers, null, listener)
    }

    fun <R : Callback<*>> requestGet(contentUrl: String?, para: Map<String, Any?>?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestGet(contentUrl, URLManager.end.ordinal, headers, para as Map<String, String>?, listener)
    }

    fun <R : Callback<*>> requestGet(contentUrl: String?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestGet(contentUrl, URLManager.end.ordinal, headers, null, listener)
    }

    fun <R : Callback<*>> requestBaseGet(url: String?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestBaseGet(url, URLManager.end.ordinal, headers, null, listener)
    }

    fun <R : Callback<*>> requestBaseGet(url: String?, para: Map<String, Any?>?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestBaseGet(url, URLManager.end.ordinal, headers, para as Map<String, String>?, listener)
    }

    @Synchronized
    fun <R : Callback<*>> requestGet(baseUrl: URLManager, contentUrl: String?, listener: R) {
        if (!checkNet()) {
            return
        }
        // Unlike the overload below, this passes end's ordinal, because the path is a string and
        // not an entry.
        super.requestGet(
            baseUrl.url,
            contentUrl,
            URLManager.end.ordinal,
            headers,
            null,
            listener
        )
    }

    @Synchronized
    fun <R : Callback<*>> requestGet(baseUrl: URLManager, contentUrl: URLManager, para: Map<String, Any?>?, listener: R) {
        if (!checkNet()) {
            return
        }
        super.requestGet(baseUrl.url, contentUrl.url, contentUrl.ordinal, headers, para as Map<String, String>?, listener)
    }

}
