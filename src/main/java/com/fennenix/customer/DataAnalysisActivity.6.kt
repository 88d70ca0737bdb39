package com.fennenix.customer

import com.fennenix.customer.data.AnalyseDataBean
import com.fennenix.customer.data.CustomerMainBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall

class DataAnalysisActivity : BaseActivity() {
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel
    private var customerTypeId = ""

    // Resets the list and paging state, then requests the analysis data for the selected tab,
    // picking the endpoint and query parameters from the tab and the selected customer type.
    private fun queryAnalyseData() {
        // Clearing before the request keeps the previous tab's rows and summary from showing while
        // the new data loads.
        dataAnalysisViewModel.list.value = emptyList()
        dataAnalysisViewModel.goodsAnalyseVo.value = null
        // The page number is reset before the map is built, so tab 2 always asks for the first
        // page.
        dataAnalysisViewModel.staffPageNum = 1
        dataAnalysisViewModel.staffTotal = 0
        dataAnalysisViewModel.staffHasMore = false
        dataAnalysisViewModel.staffIsLoading = false
        val map: MutableMap<String, String> = when (dataAnalysisViewModel.tabPosition) {
            // A position of -1 means no customer type is selected, so the request is sent without
            // a type filter.
            1 -> if (dataAnalysisViewModel.customerTypePosition != -1) {
                customerTypeId = dataAnalysisViewModel.customerTypes.value!![dataAnalysisViewModel.customerTypePosition]?.id.toString()
                mutableMapOf(
                    "customerType" to dataAnalysisViewModel.customerTypes.value!![dataAnalysisViewModel.customerTypePosition]?.id.toString()
                )
            } else {
                mutableMapOf()
            }

            2 -> mutableMapOf(
                "startDate" to dataAnalysisViewModel.stDate,
                "endDate" to dataAnalysisViewModel.enDate,
                "pageNum" to dataAnalysisViewModel.staffPageNum.toString(),
                "pageSize" to dataAnalysisViewModel.staffPageSize.toString()
            )

            else -> mutableMapOf(
                "startDate" to dataAnalysisViewModel.stDate,
                "endDate" to dataAnalysisViewModel.enDate
            )
        }

        when (dataAnalysisViewModel.tabPosition) {
            // Tabs 0 and 3 return a plain list. The other tabs return a wrapper holding the list,
            // a summary and a total.
            0, 3 -> HttpManager.getInstance()?.requestGet(
                if (dataAnalysisViewModel.tabPosition == 3) URLManager.ANALYSE_DATA_AREAS else URLManager.ANALYSE_DATA_GOODS,
                map.toMutableMap(),
                object : OnHttpResultOutListCall<AnalyseDataBean>() {
                    override fun onCall(t: MutableList<AnalyseDataBean>?, id: Int) {
                        dataAnalysisViewModel.list.value = t
                    }
                })

            else -> HttpManager.getInstance()?.requestGet(
                when (dataAnalysisViewModel.tabPosition) {
                    1 -> URLManager.ANALYSE_DATA_CUSTOMERS
                    2 -> {
                        // The loading flag is raised while the URL is chosen, so it is already set
                        // before the request goes out. Any tab-2 response clears it, including a
                        // null one.
                        dataAnalysisViewModel.staffIsLoading = true
                        URLManager.ANALYSE_DATA_USERS
                    }

                    else -> URLManager.ANALYSE_DATA_GOODS
                },
                map.toMutableMap(),
                object : OnHttpResultCall<CustomerMainBean?>() {
                    override fun onCall(
                        t: CustomerMainBean?,
                        id: Int
                    ) {
                        // The tab is read when the response arrives, not when the request was
                        // made.
                        if (dataAnalysisViewModel.tabPosition == 1) {
                            dataAnalysisViewModel.goodsAnalyseVo.value = t!!.info
                            dataAnalysisViewModel.list.value = t.list
                        } else if (dataAnalysisViewModel.tabPosition == 2) {
                            dataAnalysisViewModel.staffIsLoading = false
                            if (t != null && t.list != null) {
                                dataAnalysisViewModel.staffTotal = t.total
                                dataAnalysisViewModel.list.value = t.list
                                // More pages remain while the rows returned are fewer than the
                                // total; for example, 20 rows with a total of 45 gives true, and
                                // 45 of 45 gives false.
                                dataAnalysisViewModel.staffHasMore = t.list!!.size < t.total
                            } else {
                                dataAnalysisViewModel.staffHasMore = false
                            }
                        } else {
                            dataAnalysisViewModel.list.value = t!!.list
                        }
                    }
                })
        }
    }
}
