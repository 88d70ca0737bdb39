/*
 * Reacts to an HTTP result by showing a fixed toast, then running the onDone action supplied at
 * construction.
 */
package com.fennenix.customer.theme

import com.fennenix.customer.BaseActivity
import com.google.gson.JsonElement
import com.platform.comm.okhttp.http.OnHttpResultCall

class AddAccountCallback internal constructor(
    internal val onDone: () -> Unit,
) : OnHttpResultCall<JsonElement>() {
    override fun onCall(body: JsonElement?, id: Int) {
        BaseActivity.showToast("修改成功")
        onDone()
    }
}
