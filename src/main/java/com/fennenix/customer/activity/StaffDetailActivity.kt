/*
 * Shows one staff member's sales analysis for a date range: four summary figures, a scrollable bar
 * chart of goods, and a searchable goods list. initData reads the date range, date-button index
 * and staff id from the Intent and sends the first requests. tabDetailData fills listData and
 * calls showBarChart, statisticalRankingData fills the summary TextViews and then calls
 * customerDetailData, and customerDetailData fills the list adapter and mMingxiList. A new date
 * choice resends all three requests. Switching chart tabs sends nothing and redraws from the
 * cached listData.
 */
package com.fennenix.customer.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.R
import com.fennenix.customer.adapter.ProductMingxiAdapter
import com.fennenix.customer.data.CustomerBean
import com.fennenix.customer.data.ProductTopBean
import com.fennenix.customer.databinding.ActivityStaffDetailBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.util.DecimalUtils
import com.fennenix.customer.util.TextFontUtils
import com.fennenix.customer.widget.MulDateDialog
import com.fennenix.customer.widget.TabSelectView
import com.fennenix.customer.widget.charts.RoundBarChartRenderer
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.tabs.TabLayout
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.util.DateTimeUtil
import java.text.DecimalFormat
import java.util.Calendar

class StaffDetailActivity : BaseActivity() {
    private val TAG = "StaffDetailActivity"
    private lateinit var myBind: ActivityStaffDetailBinding
    private lateinit var mMingxiList: List<CustomerBean.CustomerVo>
    private lateinit var mStartDate: String //开始时间
    private lateinit var mEndDate: String //结束时间
    /**
     * Index of the date button chosen in tabDateSelect; it is passed on to the detail screen so
     * that screen starts with the same filter.
     */
    private var mSelectedButton: Int = 0 //日期筛选按钮
    private lateinit var manufacturerUserId: String //厂商销售人员id

    private val mTabList = listOf("按品种销量", "按销售金额") // Tab列表
    /**
     * Chart source, replaced by each tabDetailData response; it is kept apart from mMingxiList so
     * the search box never changes the chart.
     */
    private lateinit var listData: List<CustomerBean.CustomerVo> // 柱状图数据
    /**
     * The item click listener reads mMingxiList by position, so mMingxiList must hold the same
     * rows as this adapter.
     */
    private lateinit var productMingxiAdapter: ProductMingxiAdapter// 品种明细Adapter


    override fun onCreate(savedInstanceState: Bundle?) {
        this.updateStatusBar(false)
        super.onCreate(savedInstanceState)
        //使用ViewBinding绑定布局文件
        myBind = ActivityStaffDetailBinding.inflate(layoutInflater)
        val view: View = myBind.root
        setContentView(view)
        initData()
    }

    private fun initData() {
        val goodsName = intent.getStringExtra("goodsName")
        // These two strings and manufacturerUserId are sent as query parameters in every request
        // on this screen.
        mStartDate = intent.getStringExtra("startDate").toString()
        mEndDate = intent.getStringExtra("endDate").toString()
        mSelectedButton = intent.getIntExtra("selectedButton", 0)
        manufacturerUserId = intent.getStringExtra("manufacturerUserId").toString()
        // 类的初始化
        listData = ArrayList<CustomerBean.CustomerVo>()
        mMingxiList = ArrayList<CustomerBean.CustomerVo>()
        // 网络请求
        tabDetailData()
        // Also calls customerDetailData, so these two lines send all three initial requests.
        statisticalRankingData()
        Log.e(TAG, "selectedButton: $mSelectedButton")
        Log.e(TAG, "startDate: $mStartDate")
        Log.e(TAG, "endDate: $mEndDate")
        //点击事件
        onClick()
        //顶部标题
        myBind.rlTitle.titleTv.text = "$goodsName" + "销售分析"
        //日历选择的操作
        myBind.tabDateSelect.updClick(mSelectedButton)
        myBind.tabDateSelect.setInputCompleteListener(object : TabSelectView.clickDateListener {
            override fun onClick(index: Int, isSelectDate: Boolean, startDate: String, endDate: String) {
                // Stored before either branch runs, so the index is already updated when the
                // calendar dialog is only opened.
                mSelectedButton = index
                //点击弹出日历
                if (isSelectDate) {
                    //弹出日历
                    val start = Calendar.getInstance()
                    // Both ends of the dialog start on today, so the user always picks a new range
                    // rather than editing the previous one.
                    start.setTime(DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate()))//选择开始日期为当前日期
                    val end = Calendar.getInstance()
                    end.setTime(DateTimeUtil.strToDate(DateTimeUtil.getCurrentDate()))//选择结束日期为当前日期
                    val dialog = MulDateDialog(this@StaffDetailActivity).selectedStart(start).selectedEnd(end).setOnDoubleDateSelectListener { mulDateDialog, s, e ->
                        mulDateDialog.dismiss()
                        // Dots in the dialog's date strings become dashes before the range is
                        // stored and sent as request parameters.
                        mStartDate = s.replace(".", "-")
                        mEndDate = e.replace(".", "-")
                        this@StaffDetailActivity.statisticalRankingData()
                        this@StaffDetailActivity.tabDetailData()
                    }
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } else {// 不点击弹出日历
                    // For the preset buttons the tab view supplies the range itself, and the same
                    // two requests are sent again at once.
                    mStartDate = startDate
                    mEndDate = endDate
                    this@StaffDetailActivity.statisticalRankingData()
                    this@StaffDetailActivity.tabDetailData()
                }
            }
        })
        // 添加Tab
        for (item in mTabList) {
            // Tabs must exist before tabClick runs, because it reads tab 0 with a non-null
            // assertion.
            myBind.tabArea.addTab(myBind.tabArea.newTab().setText(item))
        }
        //连接适配器
        tabClick()
        productMingxiAdapter = ProductMingxiAdapter()
        // The go-type value sets how the adapter behaves; this screen passes 2.
        productMingxiAdapter.setGoType(2)
        myBind.rvMingxi.layoutManager = LinearLayoutManager(this)
        myBind.rvMingxi.adapter = productMingxiAdapter
        //点击详情
        productMingxiAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StaffDrugDetailActivity::class.java)
            // Position indexes mMingxiList, which customerDetailData replaces together with the
            // adapter data on each non-empty response.
            intent.putExtra("goodsName", mMingxiList[position].goodsName)
            intent.putExtra("goodsId", mMingxiList[position].goodsId)
            intent.putExtra("startDate", mStartDate)
            intent.putExtra("endDate", mEndDate)
            intent.putExtra("manufacturerUserId", manufacturerUserId)
            intent.putExtra("selectedButton", mSelectedButton)
            startActivity(intent)
        }
    }

    private fun tabClick() {
        // The first tab gets the bold custom view before the listener exists, so it looks selected
        // from the start.
        selectTabView(myBind.tabArea.getTabAt(0)!!.setCustomView(R.layout.item_cj_tab_text))
        myBind.tabArea.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTabView(tab)
                showBarChart()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Dropping the custom view makes the tab fall back to its default look;
                // selectTabView inflates a fresh one the next time the tab is selected.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // If tab 0 is already selected, select() reaches onTabReselected, which does nothing, so
        // the first chart draw comes from the tabDetailData callback.
        myBind.tabArea.getTabAt(0)!!.select()
    }

    /**
     * 选中时的布局样式
     * 1.设置TextView的字体为粗体
     * 2.设置TextView的字号为12号
     */
    fun selectTabView(tab: TabLayout.Tab?) {
        // Throws on a null tab; both callers pass a tab taken from tabArea.
        tab!!
        // Inflates the custom view only when it is missing, so reselecting does not stack layouts.
        if (tab.customView == null) tab.setCustomView(R.layout.item_cj_tab_text)
        val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)!!
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setText(tab.text)
        textView.setTextSize(12f)
    }

    fun onClick() {
        //返回
        myBind.rlTitle.backRl.setOnClickListener { finish() }
        //输入框监听,清空时重新加载
        myBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires when the search box is cleared, reloading the full unfiltered list without
                // waiting for the search key.
                if (TextUtils.isEmpty(s)) {
                    customerDetailData()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // 输入框监听,回车时搜索
        myBind.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.e(TAG, "onEditorAction: ")
                // Returning false leaves the IME action to the system after the request is sent.
                customerDetailData()
                return@OnEditorActionListener false
            }
            false
        })
    }

    /**
     * 显示图表
     */
    private fun showBarChart() {
        // An empty response hides the chart and shows the empty view instead, and skips all chart
        // setup.
        if (listData.isEmpty()) {
            myBind.barchart.visibility = View.GONE
            myBind.barchartEmpty.visibility = View.VISIBLE
            return
        } else {
            myBind.barchart.visibility = View.VISIBLE
            myBind.barchartEmpty.visibility = View.GONE
        }
        // Axis setup runs before the data is attached because getBarData installs the x-axis label
        // formatter on the same xAxis.
        initSrc() // 初始化图表属性
        initXAxis() // 初始化X轴
        val barData = getBarData() // 获取数据
        myBind.barchart.data = barData
        // With minimum and maximum both 5, the window is fixed at five x units; more bars are
        // reached by dragging, since initSrc turns drag on and scaling off.
        myBind.barchart.setVisibleXRangeMaximum(5f) //设置x轴最大显示5条数据，其余数据收缩
        myBind.barchart.setVisibleXRangeMinimum(5f)
        // A granularity of 1 keeps x labels on whole indices, which MyXBottomAxisValueFormatter
        // maps to goods names.
        myBind.barchart.xAxis.granularity = 1f //设置x轴每次递进1
        myBind.barchart.notifyDataSetChanged()
        myBind.barchart.invalidate()
    }
    /**
     * 初始化图表属性
     */
    private fun initSrc() {
        // 基本属性
        myBind.barchart.setDrawBorders(false) // 设置是否禁用绘制图表边框的线,默认false
        // The description gets no text here; only its position, colour and size are set.
        val description = Description()
        description.setPosition(0f, 0f) // 设置描述文本的x,y位置。原点在左边，从左下角开始
        description.textColor = Color.RED // 设置描述文本的颜色
        description.setTextSize(30f) // 设置描述文本的字体大小
        myBind.barchart.description = description
        myBind.barchart.setDrawGridBackground(false) // 设置是否绘制网格的背景矩形,默认false
        myBind.barchart.setGridBackgroundColor(Color.BLUE) // 设置要绘制网格背景矩形的颜色
        myBind.barchart.setBackgroundColor(Color.TRANSPARENT) // 设置图表的背景色
        // 功能属性
        // 柱状图属性(BarChart)
        myBind.barchart.setDrawBarShadow(false) //是否绘制柱形的阴影背景,默认false
        // 图标交互属性
        myBind.barchart.setScaleEnabled(false) //设置是否可以缩放(x轴和y轴),默认true
        myBind.barchart.setPinchZoom(false) //设置x轴和y轴能否同时缩放。默认是否
        // Touch and drag stay on while scaling is off, so horizontal dragging is the only way to
        // move through bars beyond the first five.
        myBind.barchart.setTouchEnabled(true) //设置是否可以触摸
        myBind.barchart.setDragEnabled(true) //设置是否可以拖拽(比缩放丝滑)
        myBind.barchart.setDoubleTapToZoomEnabled(false) //是否可以双击缩放
        myBind.barchart.setDrawValueAboveBar(true) //设置是否可以将数据值绘制到柱形上方
        myBind.barchart.zoom(0f, 0f, 0f, 0f) //设置缩放
        // Legend(修饰Bar图表数据集)
        val legend = myBind.barchart.legend
        legend.setEnabled(false) //是否绘制Legend
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT) //设置Legend在水平方向对齐
        legend.setTextColor(-15029783)
    }

    /**
     * 初始化X轴
     */
    private fun initXAxis() {
        //不绘制X轴网格线
        myBind.barchart.xAxis.setDrawGridLines(false)
        //X轴是否显示文字
        myBind.barchart.xAxis.setDrawLabels(true)
        //X轴的位置
        myBind.barchart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        //显示X轴线
        myBind.barchart.xAxis.setDrawAxisLine(true)
        myBind.barchart.xAxis.setAxisLineColor(Color.parseColor("#D8D8D8"))
        //X轴上文字颜色
        myBind.barchart.xAxis.textColor = Color.parseColor("#111111")
        //X轴标签文字大小
        myBind.barchart.xAxis.textSize = 10f
        //右侧Y轴属性，设置属性不显示
        myBind.barchart.axisRight.setDrawLabels(true)
        myBind.barchart.axisRight.isEnabled = false
        myBind.barchart.axisRight.setDrawAxisLine(false)
        //左侧Y轴
        myBind.barchart.axisLeft.isEnabled = false
        //设置Y轴线不显示
        myBind.barchart.axisLeft.setDrawAxisLine(false)
        //设置y轴数据最小值=0
        myBind.barchart.axisLeft.axisMinimum = 0f
        val dataProvider = myBind.barchart
        val myAnimator: ChartAnimator = myBind.barchart.animator
        val viewPortHandler: ViewPortHandler = myBind.barchart.viewPortHandler
        // The default renderer is replaced with RoundBarChartRenderer, built from the chart's own
        // animator and viewport handler.
        val chartRenderer = RoundBarChartRenderer(dataProvider, myAnimator, viewPortHandler)
        myBind.barchart.renderer = chartRenderer
    }

    /**
     * 设置柱状图数据
     * 第一步：创建数据集合
     * 第二步：创建柱状集合BarDataSet对象,接收的参数是：数据集合、图例名称
     * 第四步：BarViewData
     */
    private fun getBarData(): BarData {
        //第一步：创建BarEntry的集合
        val entries = ArrayList<BarEntry>()
        val sortedList: List<CustomerBean.CustomerVo>
        // Tab 0 ranks by sumQuantity and tab 1 by sumAmount; the same sortedList later feeds the
        // label formatter, so bars and names stay in the same order.
        if (myBind.tabArea.selectedTabPosition == 0) {
            sortedList = listData.sortedByDescending { it.sumQuantity }
            for (i in sortedList.indices) {
                val f: Float = sortedList.get(i).sumQuantity.toFloat()
                // Bars sit at x = 0..n-1 in descending order; for quantities 3, 10, 7 the entries
                // are (0,10), (1,7), (2,3).
                entries.add(BarEntry(i.toFloat(), f))
            }
        } else {
            // Amounts are compared as floats, so the ranking is numeric.
            sortedList = listData.sortedByDescending { it.sumAmount!!.toFloat() }
            for (i in sortedList.indices) {
                val f: Float = sortedList.get(i).sumAmount!!.toFloat()
                entries.add(BarEntry(i.toFloat(), f))
            }
        }
        //第二步：创建柱状集合BarDataSet对象实例,接收的参数是：数据集合、图例名称
        val set1 = BarDataSet(entries, "")
        //第三步：颜色设置相关
        set1.barBorderColor = Color.TRANSPARENT // 设置bar边框颜色
        set1.isVisible = true // 设置此DataSet对象的可见性
        // 柱状图数值相关
        set1.valueTextSize = 10f // 设置柱状图上数值标签的字体大小
        set1.valueTextColor = Color.parseColor("#FF111111") // 设置柱状图上数值标签的颜色
        // 设置颜色渐变
        set1.setGradientColor(Color.parseColor("#FF7640"), Color.parseColor("#FF4215"))
        // 显示柱状图上面的数值
        set1.setDrawValues(true)
        // 设置显示X轴对应的数字
        val myXTopAxisValueFormatter = MyXTopAxisValueFormatter()
        // Tab 1 switches the bar value labels to the money format.
        myXTopAxisValueFormatter.setIsMoney(myBind.tabArea.selectedTabPosition == 1)
        set1.setValueFormatter(myXTopAxisValueFormatter)
        set1.notifyDataSetChanged()

        //第四步：创建BarData对象，并添加集合到BarData对象中
        val barData = BarData(set1).apply {
            barWidth = 0.4f // 设置柱子的宽度
        }
        // 设置显示X轴对应的名称，顺序与柱子一致
        val formatter = MyXBottomAxisValueFormatter()
        // Label index i is the name of sortedList[i]; in the example above, x = 1 is labelled with
        // the goods that sold 7.
        formatter.setList(sortedList)
        myBind.barchart.xAxis.setValueFormatter(formatter)
        barData.notifyDataChanged()
        return barData
    }

    /**
     * X轴：名称
     */
    class MyXBottomAxisValueFormatter : IndexAxisValueFormatter() {

        lateinit var mList: List<CustomerBean.CustomerVo>
        fun setList(list: List<CustomerBean.CustomerVo>) {
            mList = list
        }

        /**
         * Converts a bar's x position into a shortened goods name, or an empty label when there is
         * no matching row.
         */
        override fun getFormattedValue(value: Float): String {
            if (mList.isEmpty()) {
                return ""
            }
            // Truncating the float works because bars sit exactly on whole numbers.
            val index = value.toInt()
            if (index in mList.indices) {
                var goodsName = mList[index].goodsName
                // Names up to 4 characters are kept whole; a 6-character name becomes its first 3
                // characters plus "...".
                if (goodsName.length > 4) {
                    goodsName = goodsName.substring(0, 3) + "..."
                }
                return goodsName
            }
            return ""
        }
    }

    /**
     * Y轴：数量
     */
    class MyXTopAxisValueFormatter : ValueFormatter() {
        // 创建一个DecimalFormat对象，并设置所需的格式
        private val mFormat = DecimalFormat("###,###,###,##0")
        private var isMoney = false //是否金额
        fun setIsMoney(isMoney: Boolean) {
            this.isMoney = isMoney
        }

        /**
         * Money values get the currency sign and DecimalUtils formatting; quantities use the
         * grouped pattern.
         */
        override fun getFormattedValue(value: Float): String {
            // 对传入的值进行格式化，并返回格式化后的结果
            return if (isMoney) {
                "¥" + DecimalUtils.formatToNumber(value.toString())
            } else {
                mFormat.format(value)
            }
        }
    }

    /**
     * 客户分析统计排名
     */
    fun statisticalRankingData() {
        // The summary request uses only the date range and staff id, with no search text.
        val hashMap = mutableMapOf<String, String>("startDate" to mStartDate, "endDate" to mEndDate, "manufacturerUserId" to manufacturerUserId)
        HttpManager.instance?.requestGet(URLManager.STAFF_ANALYSIS, hashMap, object : OnHttpResultCall<ProductTopBean>() {
            override fun onCall(response: ProductTopBean?, code: Int) {
                // A missing response or goodsAnalyseVo returns early and leaves the previous
                // figures on screen.
                if (response?.goodsAnalyseVo == null) return
                myBind.tvKehuContent.text = TextFontUtils.textFontSize(this@StaffDetailActivity, response.goodsAnalyseVo.customerCount.toString() + "家")
                myBind.tvXiaoliangContent.text = TextFontUtils.textFontSize(this@StaffDetailActivity, response.goodsAnalyseVo.goodsCount.toString() + "个")
                myBind.tvJineContent.text = TextFontUtils.textFontSize(this@StaffDetailActivity, response.goodsAnalyseVo.sumQuantity.toString() + "个")
                myBind.tvFugaiContent.text = TextFontUtils.textFontSize(this@StaffDetailActivity, response.goodsAnalyseVo.sumAmountWan.toString() + "万")
            }
        })
        // Runs straight after the request is sent, not inside the callback, so the list reloads
        // even when the summary request fails.
        customerDetailData()
    }

    /**
     * 品种明细列表，按输入框中的品种名称筛选
     */
    fun customerDetailData() {
        // goodsName carries the search box text; when the box is empty it is sent as an empty
        // value.
        val hashMap = mutableMapOf<String, String>("startDate" to mStartDate, "endDate" to mEndDate, "manufacturerUserId" to manufacturerUserId, "goodsName" to myBind.etSearch.text.toString())
        HttpManager.instance?.requestGet(URLManager.STAFF_ANALYSIS_GOODS, hashMap, object : OnHttpResultCall<CustomerBean>() {
            override fun onCall(response: CustomerBean?, code: Int) {
                // An empty or missing result clears the adapter and shows the empty layout;
                // mMingxiList keeps its old rows, but the empty list has no items to click.
                if (response == null || response.list.isEmpty()) {
                    productMingxiAdapter.setNewData(null)
                    productMingxiAdapter.setEmptyView(LayoutInflater.from(this@StaffDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi, false))
                    return
                }
                mMingxiList = response.list
                productMingxiAdapter.setNewData(response.list)
            }
        })
    }

    /**
     * 销售分析—品种分析—按品种销量（销售金额）
     */
    fun tabDetailData() {
        // Same endpoint as customerDetailData but without goodsName, so the chart always covers
        // every goods item in the range, whatever the search box holds.
        val hashMap = mutableMapOf<String, String>("startDate" to mStartDate, "endDate" to mEndDate, "manufacturerUserId" to manufacturerUserId)
        HttpManager.instance?.requestGet(URLManager.STAFF_ANALYSIS_GOODS, hashMap, object : OnHttpResultCall<CustomerBean>() {
            override fun onCall(response: CustomerBean?, code: Int) {
                // A null response clears the chart data. A non-null one replaces the chart data, and the
                // chart redraws for whichever tab is currently selected.
                listData = response?.list ?: ArrayList<CustomerBean.CustomerVo>()
                showBarChart()
            }
        })
    }
}
