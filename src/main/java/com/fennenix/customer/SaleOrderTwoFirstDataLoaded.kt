package com.fennenix.customer

import androidx.compose.runtime.MutableState
import com.fennenix.customer.data.BatchNumberBean
import com.fennenix.customer.data.GoodListBean
import com.fennenix.customer.widget.dialog.BottomDialog

/**
 * 异步数据加载成功回调：批次数据加载完成后弹出批次选择 BottomDialog。
 *
 * @param item 当前商品数据（传入弹窗回调）。
 * @param selectedProductNumList 批次选中状态共享容器（传入 setSelectData）。
 */
class SaleOrderTwoFirstDataLoaded(
    private val activity: CustomerOrderActivity,
    private val item: GoodListBean,
    private val onClick: CustomerOrderActivity.OnClickNumberListener,
    private val selectedProductNumList: MutableState<List<BatchNumberBean>>,
) : CustomerOrderActivity.OnDataLoadedListener {
    /** 数据加载成功后弹出批次选择弹窗 */
    override fun onSuccess(data: List<BatchNumberBean>) {
        //展示商品批次选择弹窗
        BottomDialog(activity)
            .setOnDialogClick(SaleOrderTwoFirstDialogClick(item, onClick, selectedProductNumList))
            .setData(data).setSelectData(selectedProductNumList.value).show()
    }
}
