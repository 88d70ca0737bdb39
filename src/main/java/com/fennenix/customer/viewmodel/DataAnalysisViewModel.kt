/*
 * Holds the state of a data-analysis screen: tab and button selections, a date range, customer
 * types and a paged staff list. The range defaults to today and is reset by the day, week and
 * month helpers. queryStaffAnalyseData sends that range with a page number and staffPageSize to
 * the users endpoint and merges the reply into list. Staff paging values are plain Compose state
 * that callers and the query update together; the query itself never writes staffPageNum, so
 * advancing the page is up to the caller.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennenix.customer.data.AnalyseDataBean
import com.fennenix.customer.data.CustomerMainBean
import com.fennenix.customer.data.CustomerTypeBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.util.DateTimeUtil

class DataAnalysisViewModel : ViewModel() {

    private val tabPositionHolder: MutableState<Int> = mutableStateOf(0)

    var tabPosition: Int
        get() = tabPositionHolder.value
        set(value) {
            tabPositionHolder.value = value
        }

    private val selectedButtonHolder: MutableState<Int> = mutableStateOf(0)

    var selectedButton: Int
        get() = selectedButtonHolder.value
        set(value) {
            selectedButtonHolder.value = value
        }

    /**
     * Both dates are read once at construction, so a view model that outlives the day keeps the
     * old date until a range helper runs.
     */
    private val stDateHolder: MutableState<String> = mutableStateOf(DateTimeUtil.getCurrentDate())

    var stDate: String
        get() = stDateHolder.value
        set(value) {
            stDateHolder.value = value
        }

    private val enDateHolder: MutableState<String> = mutableStateOf(DateTimeUtil.getCurrentDate())

    var enDate: String
        get() = enDateHolder.value
        set(value) {
            enDateHolder.value = value
        }

    var list = MutableLiveData<List<AnalyseDataBean>>()

    var goodsAnalyseVo = MutableLiveData<CustomerMainBean.GoodsAnalyseVo>()


    var customerTypes = MutableLiveData<List<CustomerTypeBean>>()

    /**
     * Starts at -1, before any customer type index is chosen.
     */
    private val customerTypePositionHolder: MutableState<Int> = mutableStateOf(-1)

    var customerTypePosition: Int
        get() = customerTypePositionHolder.value
        set(value) {
            customerTypePositionHolder.value = value
        }

    // 员工列表分页
    private val staffPageNumHolder: MutableState<Int> = mutableStateOf(1)

    var staffPageNum: Int
        get() = staffPageNumHolder.value
        set(value) {
            staffPageNumHolder.value = value
        }

    // The page counter used by the load-more effect; it is staffPageNum itself.
    var staffPage: Int
        get() = staffPageNum
        set(value) {
            staffPageNum = value
        }

    /**
     * Sent as pageSize with every staff query.
     */
    private val staffPageSizeHolder: MutableState<Int> = mutableStateOf(20)

    var staffPageSize: Int
        get() = staffPageSizeHolder.value
        set(value) {
            staffPageSizeHolder.value = value
        }

    /**
     * staffTotal, staffIsLoading and staffHasMore start at 0, false and false. The code that loads
     * pages (the activity's queries and queryStaffAnalyseData) keeps them in step with staffPageNum.
     */
    private val staffTotalHolder: MutableState<Int> = mutableStateOf(0)

    var staffTotal: Int
        get() = staffTotalHolder.value
        set(value) {
            staffTotalHolder.value = value
        }

    private val staffIsLoadingHolder: MutableState<Boolean> = mutableStateOf(false)

    var staffIsLoading: Boolean
        get() = staffIsLoadingHolder.value
        set(value) {
            staffIsLoadingHolder.value = value
        }

    private val staffHasMoreHolder: MutableState<Boolean> = mutableStateOf(false)

    var staffHasMore: Boolean
        get() = staffHasMoreHolder.value
        set(value) {
            staffHasMoreHolder.value = value
        }

    /**
     * Loads staff page `page` of the current range into list (replacing it when resetData, else
     * appending) and keeps staffTotal, staffHasMore and staffIsLoading in step.
     */
    fun queryStaffAnalyseData(resetData: Boolean, page: Int, success: () -> Unit, failure: () -> Unit) {
        // Cleared in both callbacks before success or failure runs, so it is false again by the
        // time either is called.
        staffIsLoading = true
        HttpManager.getInstance().requestGet(URLManager.ANALYSE_DATA_USERS, mutableMapOf("startDate" to stDate, "endDate" to enDate,
            "pageNum" to page.toString(), "pageSize" to staffPageSize.toString()), object : OnHttpResultCall<CustomerMainBean>() {
            override fun onCall(response: CustomerMainBean?, id: Int) {
                staffIsLoading = false
                // resetData starts an empty list; otherwise the reply's rows are appended to the
                // current ones. Example: 20 rows held, 15 returned, total 35 gives 35 rows and
                // staffHasMore false.
                val rows = (if (resetData) mutableListOf() else list.value.orEmpty().toMutableList()).apply { addAll(response?.list.orEmpty()) }
                list.value = rows
                // A null response keeps the previous total.
                staffTotal = response?.total ?: staffTotal
                // A reply with no list stops paging even when fewer rows than the total are held.
                staffHasMore = response?.list != null && rows.size < staffTotal
                success()
            }

            // On error list, staffTotal and staffHasMore keep their previous values.
            override fun onErr(e: Exception?, id: Int) {
                staffIsLoading = false
                failure()
            }
        })
    }

    /**
     * Range values are DateTimeUtil strings sent unchanged as startDate and endDate.
     */
    fun updateSelectCurrentDay() {
        stDate = DateTimeUtil.getCurrentDate()
        enDate = DateTimeUtil.getCurrentDate()
    }

    fun updateSelectWeek() {
        stDate = DateTimeUtil.getDayOfWeekFirstDay()
        enDate = DateTimeUtil.getDayOfWeekLastDay()
    }

    fun updateSelectMonth() {
        stDate = DateTimeUtil.getDayOfMonthFirstDay()
        enDate = DateTimeUtil.getDayOfMonthLastDay()
    }
}
