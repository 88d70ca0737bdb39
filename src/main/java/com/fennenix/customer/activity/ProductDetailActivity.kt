/*
 * Shows sales figures for one product over a date range, taking the goods id, name, dates and
 * preset button index from the launching intent. Every date change goes through
 * statisticalRankingData, which picks a request by userType. Type 1 loads totals plus a per-city
 * list that fills both the ranking list and the horizontal tab strip, then loads detail rows for
 * the first city. Other types hide clPaihang, rvTabDay and clMingxi and load rows straight into
 * the detail list. Each request reads mStartDate, mEndDate and mGoodsId when it is built, so these
 * must be set before any request.
 */
package com.fennenix.customer.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.PDApplication
import com.fennenix.customer.R
import com.fennenix.customer.adapter.ProductMingxiAdapter
import com.fennenix.customer.adapter.ProductPaiHangAdapter
import com.fennenix.customer.adapter.ProductTabAdapter
import com.fennenix.customer.data.CityBean
import com.fennenix.customer.data.CustomerBean
import com.fennenix.customer.data.ProductDaquBean
import com.fennenix.customer.data.ProductTopBean
import com.fennenix.customer.databinding.ActivityProductDetailBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.util.TextFontUtils
import com.fennenix.customer.widget.MulDateDialog
import com.fennenix.customer.widget.TabSelectView
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall
import com.platform.comm.util.DateTimeUtil

import java.util.ArrayList
import java.util.Calendar

class ProductDetailActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initData runs, because every view access in this class goes
     * through it.
     */
    private lateinit var myBind: ActivityProductDetailBinding
    private val TAG = "ProductDetailActivity"
    /**
     * Set once in initData; because the extra is read with toString(), a missing extra becomes the
     * text "null" and is sent as the goodsId parameter.
     */
    private lateinit var mGoodsId: String
    private var mGoodsName: String =""
    /**
     * Index of the preset date button, default 0; it is restored on the date view at start and
     * updated only on preset picks, not on custom ranges.
     */
    private  var mSelectedButton: Int = 0
    /**
     * Both dates are replaced by every date pick and sent unchanged as request parameters.
     */
    private lateinit var mStartDate: String
    private lateinit var mEndDate: String

    /**
     * Must hold the same list the tab adapter shows, because a tab click indexes it by position;
     * adminData assigns both together.
     */
    private lateinit var mTabList: List<ProductTopBean.CityData>
    /**
     * Read from PDApplication.info in initData, which throws if info is null; the value 1 selects
     * the per-city path, any other value selects the region-detail path.
     */
    private  var userType: Int = 2
    private lateinit var productTabAdapter: ProductTabAdapter
    private lateinit var productMingxiAdapter: ProductMingxiAdapter
    private lateinit var productPaiHangAdapter: ProductPaiHangAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        myBind = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(myBind.root)
        initData()
    }

    private fun initData() {
        userType = PDApplication.info!!.userType
        // The name becomes the screen title at the end of the first block.
        mGoodsName = intent.getStringExtra("goodsName").toString()
        mGoodsId = intent.getStringExtra("goodsId").toString()
        mStartDate = intent.getStringExtra("startDate").toString()
        mEndDate = intent.getStringExtra("endDate").toString()
        mSelectedButton = intent.getIntExtra("selectedButton",0)
        mTabList = ArrayList()
        onClick()
        // Issues the first request with the intent's dates before any date pick.
        statisticalRankingData()
        // Both pull gestures are off; data reloads only when the date selection changes.
        myBind.srRefresh.setEnableRefresh(false)
        myBind.srRefresh.setEnableLoadMore(false)
        myBind.rlTitle.titleTv.text = mGoodsName

        myBind.tabDateSelect.updClick(mSelectedButton)
        myBind.tabDateSelect.setInputCompleteListener(object : TabSelectView.clickDateListener {
            override fun onClick(position: Int, type: Boolean, startDate: String, endDate: String) {
                // type true means the custom-range option, which opens a two-date dialog with both
                // ends set to today.
                if (type) {
                    val start = Calendar.getInstance()
                    start.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())

                    val end = Calendar.getInstance()
                    end.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())

                    MulDateDialog(this@ProductDetailActivity)
                        .selectedStart(start)
                        .selectedEnd(end)
                        .setOnDoubleDateSelectListener { dialog, startDate, endDate ->
                            dialog.dismiss()
                            // Dots in the picked dates are replaced with dashes before the reload,
                            // so requests receive dashed dates.
                            mStartDate = startDate!!.replace(".", "-")
                            mEndDate = endDate!!.replace(".", "-")
                            statisticalRankingData()
                        }.run {
                            // Prevents calling show on a dialog that is already visible.
                            if (!isShowing) {
                                show()
                            }
                        }

                } else {
                    // Preset option: the date view supplies the range and the pressed position is
                    // remembered.
                    mStartDate = startDate
                    mEndDate = endDate
                    mSelectedButton = position

                    statisticalRankingData()
                }
            }
        })


        productTabAdapter = ProductTabAdapter()
        val tabLinearLayout = LinearLayoutManager(this)
        tabLinearLayout.orientation = LinearLayoutManager.HORIZONTAL
        myBind.rvTabDay.layoutManager = tabLinearLayout
        myBind.rvTabDay.adapter = productTabAdapter
        // Highlights the tapped tab, then loads detail rows for that city; a tab whose cityId is
        // null leaves the detail list unchanged.
        productTabAdapter.onItemClickListener =
            // RecyclerView Item点击的回调函数
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                productTabAdapter.updClick(position)
                mTabList[position].cityId?.let { customerDetailData(it) }
            }
        productMingxiAdapter = ProductMingxiAdapter()
        myBind.rvMingxi.layoutManager = LinearLayoutManager(this)
        myBind.rvMingxi.adapter = productMingxiAdapter

        productPaiHangAdapter = ProductPaiHangAdapter()
        // Three colours handed to the ranking adapter for its item styling.
        productPaiHangAdapter.setTypeColor(
            Color.parseColor("#56A8FF"),
            Color.parseColor("#2A7AFF"),
            Color.parseColor("#E1EDFF")
        )
        myBind.rvPaihang.layoutManager = LinearLayoutManager(this)
        myBind.rvPaihang.adapter = productPaiHangAdapter

    }

    /**
     * Reloads the whole screen for the current dates; called at start and after every date pick.
     */
    fun statisticalRankingData() {
        if (userType == 1) {
            adminData()
        } else {
            // userType is fixed after initData and no code here sets these views visible again, so
            // they stay hidden for non-type-1 users.
            myBind.clPaihang.visibility = View.GONE
            myBind.rvTabDay.visibility = View.GONE
            myBind.clMingxi.visibility = View.GONE

            daquData()
        }


    }

    /**
     * GET with startDate, endDate and goodsId; if HttpManager.instance is null the safe call skips
     * the request and the screen keeps its old data.
     */
    fun adminData() {
        val params = mutableMapOf<String, String>()
        params["startDate"] = "${mStartDate}"
        params["endDate"] = "${mEndDate}"
        params["goodsId"] = "${mGoodsId}"
        HttpManager.instance?.requestGet(
            URLManager.PRODUCT_ANALYSIS_TONGJI,
            params,
            object : OnHttpResultCall<ProductTopBean>() {
                override fun onCall(result: ProductTopBean?, id: Int) {
                    // Fills the three summary texts with a count, a quantity and an amount plus
                    // their unit suffixes; if goodsAnalyseVo is null the previous texts stay.
                    if (result?.goodsAnalyseVo != null) {
                        myBind.tvKehuContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.customerCount}家"
                        )
                        myBind.tvXiaoliangContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.sumQuantity}个"
                        )
                        myBind.tvJineContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.sumAmountWan}万"
                        )
                    }
                    // A non-empty list replaces the ranking, the tab list and mTabList, then loads
                    // the first city's rows. An empty or missing list clears only the ranking, so
                    // the tabs and detail rows from an earlier range stay on screen.
                    if (result != null && result.list.isNotEmpty()) {
                        productPaiHangAdapter.setNewData(result.list)
                        mTabList = result.list
                        productTabAdapter.setNewData(mTabList)
                        if (mTabList.isNotEmpty()) {
                            mTabList[0].cityId?.let { customerDetailData(it) }
                        }
                    } else {
                        productPaiHangAdapter.setNewData(null)
                        // The empty view is inflated with rvMingxi as layout parent but not
                        // attached to it; it is given to the ranking adapter.
                        productPaiHangAdapter.setEmptyView(LayoutInflater.from(this@ProductDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi, false))
                    }
                }
            })
    }

    /**
     * Same parameters as adminData but a different endpoint; its rows go straight into the detail
     * list, with no ranking or tabs.
     */
    fun daquData() {
        val params = mutableMapOf<String, String>()
        params["startDate"] = "${mStartDate}"
        params["endDate"] = "${mEndDate}"
        params["goodsId"] = "${mGoodsId}"
        HttpManager.instance?.requestGet(
            URLManager.PRODUCT_ANALYSIS_TONGJI1,
            params,
            object : OnHttpResultCall<ProductDaquBean>() {
                override fun onCall(result: ProductDaquBean?, id: Int) {
                    if (result?.goodsAnalyseVo != null) {
                        myBind.tvKehuContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.customerCount}家"
                        )
                        myBind.tvXiaoliangContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.sumQuantity}个"
                        )
                        myBind.tvJineContent.text = TextFontUtils.textFontSize(
                            this@ProductDetailActivity,
                            "${result.goodsAnalyseVo.sumAmountWan}万"
                        )
                    }
                    // An empty or missing list clears the detail rows and shows the empty-data
                    // layout in their place.
                    if (result != null && result.list.isNotEmpty()) {
                        productMingxiAdapter.setNewData(result.list)
                    } else {
                        productMingxiAdapter.setNewData(null)
                        productMingxiAdapter.setEmptyView(
                            LayoutInflater.from(this@ProductDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi,false)
                        )
                    }
                }
            })
    }


    /**
     * Loads detail rows for one region, sending the tab's cityId as regionId alongside the current
     * date range and goods id.
     */
    fun customerDetailData(regionId: Int) {
        val params = mutableMapOf<String, String>()
        params["startDate"] = "${mStartDate}"
        params["endDate"] = "${mEndDate}"
        params["goodsId"] = "${mGoodsId}"
        params["regionId"] = regionId.toString()
        HttpManager.instance?.requestGet(
            URLManager.PRODUCT_ANALYSIS_CUSTOMER,
            params,
            object : OnHttpResultCall<CustomerBean>() {
                override fun onCall(result: CustomerBean?, id: Int) {
                    // Replaces whatever rows the detail list held, whether they came from daquData
                    // or from an earlier tab.
                    if (result != null && result.list.isNotEmpty()) {
                        productMingxiAdapter.setNewData(result.list)
                    } else {
                        productMingxiAdapter.setNewData(null)
                        productMingxiAdapter.setEmptyView(LayoutInflater.from(this@ProductDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi,false)                        )
                    }
                }
            })
    }


    fun cityData() {
        val params = mutableMapOf<String, String>()

        HttpManager.instance!!.requestGet(
            URLManager.PRODUCT_ANALYSIS_INFO,
            params,
            object : OnHttpResultOutListCall<CityBean>() {
                override fun onCall(result: List<CityBean>?, id: Int) {

                }
            })
    }


    /**
     * Wires the title bar's back area to close the screen.
     */
    fun onClick() {
        myBind.rlTitle.backRl.setOnClickListener {
            finish()
        }
    }


}
