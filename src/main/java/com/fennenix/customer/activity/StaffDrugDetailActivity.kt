/*
 * Shows a sales analysis for one product. It reads the product id, date range, preset tab index
 * and manufacturer user id from the launching intent, then requests totals and a detail list for
 * that range. The date tabs either hand over a range directly or open a two-date picker. Both
 * paths store the new range in mStartDate and mEndDate and call customerDetailData again, which
 * rebuilds the request from those fields. The response fills three summary labels and the list
 * adapter, or shows an empty-data view.
 */
package com.fennenix.customer.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.R
import com.fennenix.customer.adapter.ProductMingxiAdapter
import com.fennenix.customer.data.CustomerBean
import com.fennenix.customer.databinding.ActivityStaffDrugDetailBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.util.TextFontUtils
import com.fennenix.customer.widget.MulDateDialog
import com.fennenix.customer.widget.TabSelectView
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.util.DateTimeUtil
import java.util.Calendar

class StaffDrugDetailActivity : BaseActivity() {
    private val TAG = "StaffDrugDetailActivity"
    private lateinit var myBind: ActivityStaffDrugDetailBinding
    private lateinit var productMingxiAdapter: ProductMingxiAdapter
    /**
     * Stays -1 when the intent carries no goodsId, and is then sent as "-1" in the request.
     */
    private var goodsId = -1
    /**
     * Read from the intent first and replaced whenever the user picks another range; the request
     * always uses the latest value.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    /**
     * Index of the date tab to highlight on open, passed to tabDateSelect.updClick.
     */
    private var mSelectedButton = 0
    private var manufacturerUserId :String? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        myBind = ActivityStaffDrugDetailBinding.inflate(layoutInflater)
        setContentView(myBind.root)
        initData()
    }

    private fun initData() {
        val goodsName = intent.getStringExtra("goodsName")
        goodsId = intent.getIntExtra("goodsId", -1)
        mStartDate = intent.getStringExtra("startDate")
        mEndDate = intent.getStringExtra("endDate")
        mSelectedButton = intent.getIntExtra("selectedButton", 0)
        manufacturerUserId = intent.getStringExtra("manufacturerUserId")
        // Refresh and load-more gestures are both off, so data only reloads through the date tabs.
        myBind!!.srRefresh.setEnableRefresh(false)
        myBind!!.srRefresh.setEnableLoadMore(false)

        // The request callback uses productMingxiAdapter, which is created further down in this
        // method, so the callback must not run before initData finishes.
        onClick()
        customerDetailData()
        myBind!!.rlTitle.titleTv.text = "${goodsName}销售分析"
        myBind!!.tabDateSelect.updClick(mSelectedButton)
        // When isSelectDate is true the tab supplies no range and a picker asks for one; otherwise
        // startDate and endDate are used as given.
        myBind!!.tabDateSelect.setInputCompleteListener { index, isSelectDate, startDate, endDate ->
            if (isSelectDate) {

                // Both picker ends start preselected at today, parsed from the current-date
                // string.
                val selectStartDate = Calendar.getInstance()
                selectStartDate.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())
                val selectEndDate = Calendar.getInstance()
                selectEndDate.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())
                val dialog = MulDateDialog(this@StaffDrugDetailActivity).selectedStart(selectStartDate)
                    .selectedEnd(selectEndDate)
                    .setOnDoubleDateSelectListener { mulDateDialog, start, end ->
                        mulDateDialog.dismiss()
                        // The picker gives dot-separated dates; each dot becomes a dash before the
                        // range is stored and reloaded.
                        mStartDate = start.replace(".", "-")
                        mEndDate = end.replace(".", "-")
                        customerDetailData()
                    }
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                mStartDate = startDate
                mEndDate = endDate
                customerDetailData()
            }
        }
        productMingxiAdapter = ProductMingxiAdapter()
        productMingxiAdapter.setGoType(0)
        productMingxiAdapter.setTypeColor(Color.parseColor("#FF3737"))
        myBind.rvMingxi.layoutManager = LinearLayoutManager(this)
        myBind.rvMingxi.adapter = productMingxiAdapter
    }

    /**
     * Builds the GET parameters from the current fields on every call, so a changed range takes
     * effect on the next request; all four values are sent as strings.
     */
    fun customerDetailData() {
        val map :MutableMap<String,String> = mutableMapOf()
        map.put("startDate",mStartDate.toString())
        map.put("endDate",mEndDate.toString())
        map.put("manufacturerUserId",manufacturerUserId.toString())
        map.put("goodsId",goodsId.toString())
        HttpManager.getInstance()?.requestGet(URLManager.STAFF_ANALYSIS_GOODS_CUSTOMER, map,
            object : OnHttpResultCall<CustomerBean>() {
                override fun onCall(responseBean: CustomerBean?, responseCode: Int) {
                    // The three summary labels change only when goodsAnalyseVo is present;
                    // otherwise they keep the values from the previous response.
                    if (responseBean?.goodsAnalyseVo != null) {

                        myBind.tvKehuContent.text =
                            TextFontUtils.textFontSize(this@StaffDrugDetailActivity, responseBean.goodsAnalyseVo.customerCount.toString()+"家")

                        myBind.tvXiaoliangContent.text =
                            TextFontUtils.textFontSize(this@StaffDrugDetailActivity, responseBean.goodsAnalyseVo.sumQuantity.toString()+"个")

                        myBind.tvJineContent.text =
                            TextFontUtils.textFontSize(this@StaffDrugDetailActivity, responseBean.goodsAnalyseVo.sumAmountWan.toString()+"万")
                    }

                    // A null response or an empty list clears the adapter and shows the empty
                    // layout. The layout is inflated without attaching it to the RecyclerView so
                    // that the adapter can place it itself.
                    if (responseBean == null || responseBean.list.isEmpty()) {
                        productMingxiAdapter.setNewData(null)
                        productMingxiAdapter.setEmptyView(
                            LayoutInflater.from(this@StaffDrugDetailActivity).inflate(
                                R.layout.item_empty_data, myBind.rvMingxi, false
                            )
                        )
                        return
                    }

                    // Replaces the whole list with this response rather than appending to it.
                    productMingxiAdapter.setNewData(responseBean.list)
                }
            })

    }

    fun onClick() {
        // The back button in the title bar closes this screen.
        myBind.rlTitle.backRl.setOnClickListener {
            finish()
        }
    }
}
