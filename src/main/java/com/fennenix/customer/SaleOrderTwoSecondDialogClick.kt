/*
 * Confirm handler for the batch dialog opened by SaleOrderTwoSecondDataLoaded. Writing the
 * confirmed list into the shared state makes the next setSelectData call on that container show
 * these batches as selected.
 */
package com.fennenix.customer

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fennenix.customer.data.BatchNumberBean
import com.fennenix.customer.data.GoodListBean
import com.fennenix.customer.widget.dialog.BottomDialog

/**
 * 批次选择弹窗确认回调：保存选中批次到商品，若商品已有数量则清零并通知数量变化。
 */
class SaleOrderTwoSecondDialogClick(
    private val item: GoodListBean,
    private val onClick: CustomerOrderActivity.OnClickNumberListener,
    private val selectedProductNumList: MutableState<List<BatchNumberBean>>,
) : BottomDialog.onDialogClick {
    /** 弹窗确认后处理批次选择与清零逻辑 */
    override fun onConfirm(contentList: List<BatchNumberBean>) {
        selectedProductNumList.value = contentList
        item.selectedProductNumList = selectedProductNumList.value
        // A quantity of 0 is left alone and triggers no recount.
        if (item.quantity > 0) {
            item.quantity = 0
            onClick.setNumChange()     //数量清零后通知重新计算
        }
        // Logs at error level on every confirm, including an empty selection.
        Log.e("onConfirm", "onConfirm: $contentList")
    }
}
