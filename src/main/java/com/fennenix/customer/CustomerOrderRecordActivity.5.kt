package com.fennenix.customer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.fennenix.customer.data.CustomerOrderBean
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.platform.comm.util.JToast

class CustomerOrderRecordActivity : BaseActivity() {

    /** 已选中的订单号 */
    private val orderIds = mutableListOf<String?>()

    // ========================================================================
    // 数据存储
    // ========================================================================

    /** 订单列表数据模型 */
    private lateinit var mOrderListUpdModel: OrderListUpdModel

    /** 全选/取消全选状态 */
    private var isAllChecked = false

    // ========================================================================
    // 导航方法
    // ========================================================================
    /**
     * 跳转到订单详情页面
     * @param activity 当前 Compose Activity 实例
     * @param bean 订单数据
     */
    private fun openDetail(activity: AppCompatActivity, bean: CustomerOrderBean) {
        CustomerOrderRecordDetailActivity.jumpTo(activity, bean.orderNumber, 0)
    }

    // ========================================================================
    // 事件处理方法
    // ========================================================================
    /**
     * 切换选中状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleChecked(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // The row state flips first and the bean copies it, so the bean's checked flag always
        // matches what the row shows.
        state.value = !state.value
        bean.checked = state.value

        // orderIds works as a toggle set. An order number is added only when absent, so it never
        // holds duplicates, and a second tap removes it again.
        if (activity.orderIds.contains(bean.orderNumber)) {
            activity.orderIds.remove(bean.orderNumber)
        } else {
            activity.orderIds.add(bean.orderNumber)
        }
        // All-checked holds only when every list row is selected. With 3 rows, 3 ids gives true
        // and 2 gives false. An empty selection is never all-checked, even when the list is empty.
        activity.isAllChecked =
            activity.orderIds.isNotEmpty() && activity.orderIds.size == activity.mOrderListUpdModel.list.size
        // Refresh runs last so it sees both the new selection and the updated isAllChecked.
        activity.refreshData()
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFirst(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Approvals only expand for manufacturer type 2. Other types ignore the tap without a
        // toast. The !! throws if no manufacturer is set.
        if (PDApplication.manufacturer!!.type == 2) {
            // A null or empty approval list leaves the expanded state unchanged and only shows the
            // toast.
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.hideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalSecond(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.hideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }

    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalThird(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.hideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFourth(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.hideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFifth(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.hideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }

}
