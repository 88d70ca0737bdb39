package com.fennenix.customer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fennenix.customer.data.GoodDetailBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.OrderDetailBtuModel
import com.platform.comm.okhttp.http.OnHttpResultCall

class CustomerOrderRecordDetailActivity : BaseActivity() {

    private lateinit var mOrderDetailBtuModel: OrderDetailBtuModel

    private var infoVo: GoodDetailBean? = null

    private var isApproval = false //是否显示审核状态

    companion object {
        fun jumpTo(activity: AppCompatActivity, orderNumber: String, type: Int) {
            activity.startActivity(Intent(activity, CustomerOrderRecordDetailActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing instance of this screen in
                // the task instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("orderNumber", orderNumber)
                putExtra("type", type)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // App info must already be set here; user type 4 turns on the approval status display.
        isApproval = PDApplication.info!!.userType == 4
        mOrderDetailBtuModel = OrderDetailBtuModel()
        setCustomerContentView()
        queryOrderInfo()
    }

    private fun queryOrderInfo() {
        HttpManager.getInstance()?.requestGet(
            URLManager.QUERY_CUSTOMER_ORDER_HISTORY_DETAIL,
            mutableMapOf<String, Any?>().apply {
                put("orderNumber", intent.getStringExtra("orderNumber"))
            },
            object : OnHttpResultCall<GoodDetailBean>() {
                override fun onCall(response: GoodDetailBean?, id: Int) {
                    // Stored and refreshed even when the response is null.
                    infoVo = response
                    refreshData()
                    // Approval status is fetched only for manufacturer type 2, and only after the
                    // detail arrives, because it needs the returned order number.
                    if (response != null && PDApplication.manufacturer!!.type == 2) {
                        isShowApproval(response.info.orderNumber)
                    }
                }
            }
        )
    }

    private fun refreshData() {
        val activity = this
        setComposeBindingView {
            pushView(activity)
        }
    }

}
