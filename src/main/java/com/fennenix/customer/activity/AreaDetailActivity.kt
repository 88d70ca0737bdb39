/*
 * Shows a sales analysis screen for one area, named by the "goodsName" Intent extra, with a date
 * range taken from the Intent. It requests AREA_ANALYSIS, fills four summary texts and a customer
 * detail list, then draws a bar chart from the response's goods list. A date tab change, whether a
 * preset or a range picked in a dialog, rewrites mStartDate/mEndDate and requests again. The area
 * tabs only switch the chart between quantity and amount. Both paths end in showBarChart, which
 * reads listData and the selected tab position.
 */
package com.fennenix.customer.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fennenix.customer.BaseActivity
import com.fennenix.customer.R
import com.fennenix.customer.adapter.ProductMingxiAdapter
import com.fennenix.customer.data.CustomerBean
import com.fennenix.customer.data.ProductTopBean
import com.fennenix.customer.databinding.ActivityAreaDetailBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.util.DecimalUtils
import com.fennenix.customer.util.TextFontUtils
import com.fennenix.customer.widget.MulDateDialog
import com.fennenix.customer.widget.TabSelectView
import com.fennenix.customer.widget.charts.RoundBarChartRenderer
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.util.DateTimeUtil

import java.text.DecimalFormat
import java.util.Calendar

/**
 * 区域分销详情页
 * **/
class AreaDetailActivity : BaseActivity() {

    /**
     * Index of the selected date tab: taken from the Intent, handed to tabDateSelect, and
     * overwritten on every date tab click.
     */
    private var mSelectedButton = 0
    /**
     * Used both as the title prefix and as the "userArea" request parameter.
     */
    private lateinit var mGoodsName: String
    /**
     * Sent as "startDate"/"endDate"; values from the range dialog have their dots turned into
     * dashes first.
     */
    private lateinit var mStartDate: String
    private lateinit var mEndDate: String
    private var mCityId: Int = 0
    private var mMingxiList: MutableList<String> = mutableListOf()
    private lateinit var myBind: ActivityAreaDetailBinding
    private lateinit var productMingxiAdapter: ProductMingxiAdapter
    /**
     * Goods list from the last successful response, empty until then; showBarChart switches to the
     * placeholder while it is empty.
     */
    private lateinit var listData: List<ProductTopBean.GoodsList>
    private val TAG = "StaffDetailActivity"
    /**
     * Tab order defines the chart mode: position 0 ranks by quantity, position 1 by amount, and
     * getBarData and the value formatter branch on that position.
     */
    private val mTabList: List<String> = listOf("按品种销量", "按销售金额")

    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before initData, which reaches every view through
        // myBind.
        myBind = ActivityAreaDetailBinding.inflate(layoutInflater)
        setContentView(myBind.root)
        initData()

    }


    private fun initData() {
        mSelectedButton = intent.getIntExtra("selectedButton", 0)
        // A missing extra comes back as null, and Kotlin's toString() turns that into the text
        // "null", which is then shown and sent as is.
        mGoodsName = intent.getStringExtra("goodsName").toString()
        mStartDate = intent.getStringExtra("startDate").toString()
        mEndDate = intent.getStringExtra("endDate").toString()
        mCityId = intent.getIntExtra("cityId", 0)
        mMingxiList = mutableListOf()
        listData = mutableListOf()
        // First request, using the dates passed in by the Intent.
        statisticalRankingData()

        Log.e(TAG, "selectedButton: ${mSelectedButton}")
        Log.e(TAG, "startDate: ${mStartDate}")
        Log.e(TAG, "endDate: ${mEndDate}")
        onClick()
        myBind.rlTitle.titleTv.text = "${mGoodsName}区域销售分析"
        myBind.tabDateSelect.updClick(mSelectedButton)
        myBind.tabDateSelect.setInputCompleteListener(object : TabSelectView.clickDateListener {
            override fun onClick(index: Int, isSelectDate: Boolean, startDate: String, endDate: String) {
                mSelectedButton = index
                // isSelectDate means a custom range: a dialog opens with both ends preset to
                // today, and the request waits for the user's pick; otherwise the view's own start
                // and end dates are used at once.
                if (isSelectDate) {
                    val startD = Calendar.getInstance()
                    startD.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())
                    val endD = Calendar.getInstance()
                    endD.time = DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate())
                    MulDateDialog(this@AreaDetailActivity)
                            .selectedStart(startD)//设置默认选中开始日期
                            .selectedEnd(endD)//设置默认选中结束日期
                            .setOnDoubleDateSelectListener { dialog, start, end ->
                                //选中的返回
                                dialog.dismiss()
                                // Both picked values are force-unwrapped, and every dot becomes a
                                // dash before they are sent.
                                mStartDate = start!!.replace(".", "-")
                                mEndDate = end!!.replace(".", "-")
                                statisticalRankingData()
                            }
                            .apply {
                                //显示
                                if (!isShowing) show()
                            }
                } else {
                    mStartDate = startDate
                    mEndDate = endDate
                    statisticalRankingData()
                }
            }
        })

        // Tabs are added in mTabList order, so tab positions match the quantity/amount branches
        // below.
        for (tab in mTabList) {
            myBind.tabArea.addTab(myBind.tabArea.newTab().setText(tab))
        }
        tabClick()
        productMingxiAdapter = ProductMingxiAdapter()
        productMingxiAdapter.setGoType(3)
        myBind.rvMingxi.layoutManager = LinearLayoutManager(this)
        myBind.rvMingxi.adapter = productMingxiAdapter
    }

    /**
     * Tab 0 gets the bold custom view up front; afterwards the selected tab gets it and the
     * deselected tab drops it back to the default look.
     */
    private fun tabClick() {
        selectTabView(myBind.tabArea.getTabAt(0)!!.setCustomView(R.layout.item_cj_tab_text))
        myBind.tabArea.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTabView(tab)
                // Switching tabs redraws the chart from the data already held, without a new
                // request.
                showBarChart()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

        })
        // addTab already selected tab 0 when it was added, so this call reaches onTabReselected,
        // which does nothing; the first chart draw comes from the response callback.
        myBind.tabArea.getTabAt(0)!!.select()
    }

    /**
     * Recreates the custom view if onTabUnselected cleared it, then writes the tab's own title in
     * bold 12sp text; a null tab throws.
     */
    fun selectTabView(tab: TabLayout.Tab?) {
        if (tab!!.customView == null) {
            tab.setCustomView(R.layout.item_cj_tab_text)
        }
        val customView = tab.customView
        val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)!!
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.text = tab.text
        textView.textSize = 12f
    }

    fun onClick() {
        myBind.rlTitle.backRl.setOnClickListener {
            finish()
        }

    }


    /**
     * For an empty list the placeholder replaces the chart and nothing else is configured.
     * Otherwise style, axes, a fresh renderer and new data are applied on every call.
     */
    private fun showBarChart() {
        if (listData.isEmpty()) {
            myBind.barchart.visibility = View.GONE
            myBind.barchartEmpty.visibility = View.VISIBLE
            return
        } else {
            myBind.barchart.visibility = View.VISIBLE
            myBind.barchartEmpty.visibility = View.GONE
        }
        initSrc()
        initXAxis()
        myBind.barchart.data = getBarData()
        // Equal minimum and maximum pin the viewport to five x units, so further bars are reached
        // by dragging.
        myBind.barchart.setVisibleXRangeMaximum(5f)
        myBind.barchart.setVisibleXRangeMinimum(5f)
        myBind.barchart.xAxis.granularity = 1f
        myBind.barchart.notifyDataSetChanged()
        myBind.barchart.invalidate()
    }


    private fun initSrc() {
        val legend: Legend

        myBind.barchart.setNoDataText("暂无数据") //没有数据时显示的文字

        myBind.barchart.setDrawBorders(false) ///是否绘制边线

        val description = Description()
        description.setPosition(0f, 0f)
        description.setTextColor(Color.RED)
        description.setTextSize(30f)
        myBind.barchart.description = description //对图表的描述

        myBind.barchart.setDrawGridBackground(false) //是否绘制表格背景
        myBind.barchart.setGridBackgroundColor(Color.BLUE) //表格的背景色

        myBind.barchart.setBackgroundColor(Color.TRANSPARENT) ///设置背景色
        myBind.barchart.setDrawBarShadow(false) ///是否显示柱形阴影
        myBind.barchart.setScaleEnabled(false) ///设置是否可以缩放
        myBind.barchart.setPinchZoom(false) ///如果disable,可以在x,y轴分别缩放
        myBind.barchart.setTouchEnabled(true)
        myBind.barchart.isDragEnabled = true //移动
        myBind.barchart.isDoubleTapToZoomEnabled = false
        myBind.barchart.setDrawValueAboveBar(true) //设置文字在柱状图上方
        myBind.barchart.zoom(0f, 0f, 0f, 0f)//缩放


        legend = myBind.barchart.legend //比例块[标签]
        // The legend is switched off, so its direction and colour below are not drawn.
        legend.isEnabled = false//不绘制比例块标签
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT //比例块方向从左到右
        legend.textColor = Color.parseColor("#1AA9E9")
    }

    private fun initXAxis() {
        val xAxis = myBind.barchart.xAxis
        val leftAxis = myBind.barchart.axisLeft
        val rightAxis: YAxis
        val barRenderer: RoundBarChartRenderer
        xAxis.setDrawGridLines(false) //表格线竖线
        xAxis.setDrawLabels(true) //绘制标签  指x轴上的对应数值
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true) //绘制X轴线
        xAxis.axisLineColor = Color.parseColor("#D8D8D8")
        xAxis.textColor = Color.parseColor("#111111")
        xAxis.textSize = 10f

        rightAxis = myBind.barchart.axisRight
        rightAxis.setDrawLabels(true) //右边Y轴绘制数字刻度
        rightAxis.isEnabled = false //右边Y轴不绘制
        rightAxis.setDrawAxisLine(false) //不绘制Y轴线

        // Both Y axes are hidden, so only the bar values and X labels show scale.
        leftAxis.isEnabled = false //左边Y轴不绘制
        leftAxis.setDrawAxisLine(false) //不绘制Y轴线

        // Bars grow from zero rather than from the smallest value.
        leftAxis.axisMinimum = 0f
        // Replaces the default bar renderer, reusing the chart's own animator and viewport.
        barRenderer = RoundBarChartRenderer(myBind.barchart, myBind.barchart.animator, myBind.barchart.viewPortHandler)
        myBind.barchart.renderer = barRenderer
    }


    /**
     * Ranks the goods in descending order by the metric of the selected tab, and bar i becomes the
     * i-th ranked item. Quantities 3, 10 and 7 give entries (0,10), (1,7) and (2,3). A null metric
     * throws through !!.
     */
    private fun getBarData(): BarData {
        val width = 0.4f

        val barEntries: MutableList<BarEntry> = ArrayList()
        var sumQuantity = 0f
        val market: List<ProductTopBean.GoodsList>
        if (myBind.tabArea.selectedTabPosition == 0) {
            market = listData.sortedByDescending { it.sumQuantity }
            for (i in market.indices) {
                sumQuantity = market[i].sumQuantity!!.toFloat()
                barEntries.add(BarEntry(i.toFloat(), sumQuantity))
            }
        } else {
            market = listData.sortedByDescending { it.sumAmount!!.toFloat() }
            for (i in market.indices) {
                sumQuantity = market[i].sumAmount!!.toFloat()
                barEntries.add(BarEntry(i.toFloat(), sumQuantity))
            }
        }


        //注意这里用的是BarDataSet，
        // BarDataSet : Responsible for BarChart
        val barDataSet = BarDataSet(barEntries, "") //显示在比例图上

        // Color.alpha(0) is 0, so the border colour is fully transparent.
        barDataSet.setBarBorderColor(Color.alpha(0))
        barDataSet.isVisible = true
        barDataSet.valueTextSize = 10f
        barDataSet.valueTextColor = Color.parseColor("#FF111111")



        barDataSet.setGradientColor(Color.parseColor("#01C767"), Color.parseColor("#43DB70")) // 开始结束颜色不同时是渐变，相同时是纯色
        barDataSet.setDrawValues(true)
        val formatter = MyXTopAxisValueFormatter()
        //按销售金额时显示金额
        if (myBind.tabArea.selectedTabPosition == 1) {
            formatter.setIsMoney(true)
        } else {
            formatter.setIsMoney(false)
        }
        barDataSet.setValueFormatter(formatter)
        barDataSet.notifyDataSetChanged()
        val barData = BarData(barDataSet)
        barData.barWidth = width //设置柱子的宽度
        val xFormatter = MyXBottomAxisValueFormatter()
        // X轴标签与排序后的柱子一一对应
        xFormatter.setList(market)
        myBind.barchart.xAxis.valueFormatter = xFormatter
        barData.notifyDataChanged()
        return barData
    }


    //区域分销详情类目分析
    fun statisticalRankingData() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["startDate"] = mStartDate
        params["endDate"] = mEndDate
        params["userArea"] = mGoodsName
        HttpManager.getInstance()?.requestGet(URLManager.AREA_ANALYSIS, params.toMutableMap(), object : OnHttpResultCall<ProductTopBean>() {
            override fun onCall(data: ProductTopBean?, id: Int) {
                // Fills the summary texts with customer count, goods count, total quantity and
                // amount in 万; a null response throws at data!!.
                myBind.tvKehuContent.text = TextFontUtils.textFontSize(this@AreaDetailActivity, data!!.goodsAnalyseVo.customerCount.toString() + "家")
                myBind.tvXiaoliangContent.text = TextFontUtils.textFontSize(this@AreaDetailActivity, data.goodsAnalyseVo.goodsCount.toString() + "个")
                myBind.tvJineContent.text = TextFontUtils.textFontSize(this@AreaDetailActivity, data.goodsAnalyseVo.sumQuantity.toString() + "个")
                myBind.tvFugaiContent.text = TextFontUtils.textFontSize(this@AreaDetailActivity, data.goodsAnalyseVo.sumAmountWan.toString() + "万")

                // The empty check uses goodsList, but the detail rows are built from customerList,
                // copied field by field into CustomerVo objects; a null customerList throws.
                if (data.goodsList.isEmpty()) {
                    productMingxiAdapter.setNewData(null)
                    val newEmptyView: View = LayoutInflater.from(this@AreaDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi, false)
                    productMingxiAdapter.setEmptyView(newEmptyView)
                } else {
                    val list: MutableList<CustomerBean.CustomerVo> = mutableListOf()
                    for (customer in data.customerList!!) {
                        val customerVo = CustomerBean.CustomerVo()
                        customerVo.sumQuantity = customer.sumQuantity
                        customerVo.orderCount = customer.orderCount
                        customerVo.goodsCount = customer.goodsCount
                        customerVo.saleAmount = customer.saleAmount
                        customerVo.customerName = customer.customerName
                        list.add(customerVo)
                    }
                    productMingxiAdapter.setNewData(list)
                }
                // listData is replaced only after the list update, and the chart is drawn in
                // whichever mode is selected at that moment.
                listData = data.goodsList
                showBarChart()

            }

            // On failure the detail list is cleared to the empty view, while listData and the
            // chart keep their previous contents.
            override fun onErr(e: Exception?, id: Int) {
                super.onErr(e, id)
                productMingxiAdapter.setNewData(null)
                val newEmptyView: View = LayoutInflater.from(this@AreaDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi, false)
                productMingxiAdapter.setEmptyView(newEmptyView)
            }
        })
    }

    /**
     * Turns an x value into the goods name at that index of the list given by setList; it must be
     * set before the chart draws, or the lateinit access throws.
     */
    class MyXBottomAxisValueFormatter : IndexAxisValueFormatter() {
        lateinit var mList: List<ProductTopBean.GoodsList>


        fun setList(list: List<ProductTopBean.GoodsList>) {
            mList = list
        }

        override fun getFormattedValue(value: Float): String {
            if (mList.isEmpty()) {
                return ""
            }
            val index = value.toInt()
            // Indices outside the list, including negatives, get an empty label.
            if (index >= 0 && index < mList.size) {
                var label = mList[index].goodsName.toString()
                // Names over five characters keep only their first four plus "...": a
                // six-character name shows four characters and an ellipsis.
                if (label.length > 5) {
                    label = label.substring(0, 4) + "..."
                }
                return label
            }
            return ""
        }
    }

    /**
     * @类描述 柱子数值格式化
     */
    class MyXTopAxisValueFormatter : ValueFormatter() {
        /**
         * Groups digits in threes and shows no decimals: 1234567.6 becomes "1,234,568" under
         * DecimalFormat's default rounding.
         */
        private val mFormat = DecimalFormat("###,###,###,##0")

        //判断是显示个数还是显示金额
        private var isMoney = false

        fun setIsMoney(isMoney: Boolean) {
            this.isMoney = isMoney
        }

        /**
         * Money mode prefixes ¥ and passes the float's string form, such as "1500.0" for 1500f, to
         * DecimalUtils.formatToNumber.
         */
        override fun getFormattedValue(value: Float): String {
            return if (isMoney) {
                "¥" + DecimalUtils.formatToNumber(value.toString())
            } else {
                mFormat.format(value)
            }
        }


    }
}
