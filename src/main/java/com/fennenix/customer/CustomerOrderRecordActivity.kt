package com.fennenix.customer

import android.os.Bundle
import com.fennenix.customer.data.Count
import com.fennenix.customer.data.OrderStateBean
import com.fennenix.customer.data.UserInfo
import com.fennenix.customer.viewmodel.LogisticsUpdModel
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.platform.comm.util.DateTimeUtil

class CustomerOrderRecordActivity : BaseActivity() {
    private lateinit var mOrderListUpdModel: OrderListUpdModel;
    private lateinit var mLogisticsUpdModel: LogisticsUpdModel;

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    fun setOnDialogClick(onDataLoadedListener: OnDataLoadedListener): CustomerOrderRecordActivity {
        this@CustomerOrderRecordActivity.onDataLoadedListener = onDataLoadedListener
        return this;
    }

    interface OnDataLoadedListener {
        fun onSuccess(data: MutableList<OrderStateBean>)
    }

    private var onDataLoadedListener: OnDataLoadedListener? = null

    /**
     * Both bounds start at today, so the first range covers a single day.
     */
    private var stDate: String? = DateTimeUtil.getCurrentDate()
    private var enDate: String? = DateTimeUtil.getCurrentDate()
    private var tabCounts: MutableList<Count> = ArrayList<Count>()
    private var query: String = ""
    private var isAllChecked: Boolean = false
    // true=审批角色 false=非审批角色
    private var isApproval: Boolean = false
    private var orderIds: MutableList<String?> = ArrayList<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info: UserInfo? = PDApplication.Companion.getInfo()
        // true=审批角色 false=非审批角色
        isApproval = info!!.userType==4;
        setCustomerContentView()

        mOrderListUpdModel = OrderListUpdModel()
        mLogisticsUpdModel = LogisticsUpdModel()
        // Missing extra falls back to tab 0; set before the first query so it uses this tab.
        mOrderListUpdModel.tabPosition = intent.getIntExtra("tabPosition", 0)
        queryHistory(query)
    }

    override fun onRestart() {
        super.onRestart()
        // Re-runs the last query whenever the activity returns from being stopped.
        queryHistory(query)
    }

    private fun refreshData() {
        setComposeBindingView {
            pushView(this)
        }
    }

}
