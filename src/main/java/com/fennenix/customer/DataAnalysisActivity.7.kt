package com.fennenix.customer

import com.fennenix.customer.data.CustomerMainBean
import com.fennenix.customer.data.CustomerTypeBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall

class DataAnalysisActivity : BaseActivity() {
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    // Loads the next page of staff data and appends it to the current list.
    fun queryStaffMoreData() {
        // These guards keep scroll events from starting overlapping or pointless requests. The
        // flag is set before the page number moves.
        if (dataAnalysisViewModel.staffIsLoading) return
        if (!dataAnalysisViewModel.staffHasMore) return
        dataAnalysisViewModel.staffIsLoading = true
        dataAnalysisViewModel.staffPageNum += 1
        val map = mutableMapOf(
            "startDate" to dataAnalysisViewModel.stDate,
            "endDate" to dataAnalysisViewModel.enDate,
            "pageNum" to dataAnalysisViewModel.staffPageNum.toString(),
            "pageSize" to dataAnalysisViewModel.staffPageSize.toString()
        )
        HttpManager.getInstance()
            ?.requestGet(URLManager.ANALYSE_DATA_USERS, map.toMutableMap(), object : OnHttpResultCall<CustomerMainBean>() {
                override fun onCall(response: CustomerMainBean?, id: Int) {
                    // Cleared first so the next page can load even when the body is empty.
                    dataAnalysisViewModel.staffIsLoading = false
                    response?.list?.let {
                        // A new list is built and assigned so that observers receive a changed
                        // value.
                        val customers =
                            dataAnalysisViewModel.list.value?.toMutableList() ?: mutableListOf()
                        customers.addAll(it)
                        dataAnalysisViewModel.list.value = customers
                        dataAnalysisViewModel.staffTotal = response.total
                        // More pages remain while the accumulated count is below the server total,
                        // e.g. total 45 with page size 20 gives 20, 40, 45, and paging stops after
                        // the third page.
                        dataAnalysisViewModel.staffHasMore =
                            customers.size < response.total
                    } ?: also {
                        dataAnalysisViewModel.staffHasMore = false
                    }
                }
            })
    }

    private fun queryCustomerType() {
        HttpManager.getInstance()
            ?.requestGet(URLManager.ANALYSE_DATA_CUSTOMERS_TYPE, mutableMapOf("customerChannel" to "2"),
                object : OnHttpResultOutListCall<CustomerTypeBean>() {
                    override fun onCall(response: MutableList<CustomerTypeBean>?, id: Int) {
                        dataAnalysisViewModel.customerTypes.value = response
                    }
                })
    }
}
