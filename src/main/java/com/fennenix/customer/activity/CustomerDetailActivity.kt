/*
 * Shows a detail screen for one goods item with four summary figures from the launching Intent, a
 * row of region tabs, a ranking list by customer type and a customer detail list. At startup
 * initData reads the Intent extras. cityData then loads the child regions of the given city,
 * builds the tabs with an added 全部 entry and starts the first query. Every query goes through
 * statisticalRankingData, which on its response always chains customerDetailData, so both lists
 * use the same mStartDate, mEndDate and regionId. Tab changes, preset date buttons and a custom
 * date range each update that shared state and rerun the chain.
 */
package com.fennenix.customer.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.app.AlertDialog
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.R
import com.fennenix.customer.adapter.ProductMingxiAdapter
import com.fennenix.customer.adapter.ProductPaiHangAdapter
import com.fennenix.customer.data.CityBean
import com.fennenix.customer.data.CustomerAnalysisProBean
import com.fennenix.customer.data.CustomerBean
import com.fennenix.customer.data.ProductTopBean
import com.fennenix.customer.databinding.ActivityCustomerDetailBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.util.TextFontUtils
import com.fennenix.customer.widget.MulDateDialog
import com.fennenix.customer.widget.TabSelectView
import com.google.android.material.tabs.TabLayout
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall
import com.platform.comm.util.DateTimeUtil
import java.util.Calendar

class CustomerDetailActivity : BaseActivity() {
    private val TAG = "CustomerDetailActivity"
    private lateinit var myBind:ActivityCustomerDetailBinding
    private lateinit var mMingXiList:List<CustomerBean.CustomerVo>
    private lateinit var mTabList:MutableList<CityBean>
    private lateinit var mPaiHangList:MutableList<ProductTopBean.CityData>
    /**
     * Sent unchanged as the customerTypeId filter of the detail request. It is never changed after
     * initData.
     */
    private var customerTypeId = ""
    /**
     * Region filter shared by both requests. It stays 0 until cityData sets it to the 全部 entry's
     * id, which is mCityId, and after that it follows the selected tab.
     */
    private var regionId = 0
    private lateinit var productMingxiAdapter:ProductMingxiAdapter
    private lateinit var productPaiHangAdapter:ProductPaiHangAdapter
    //筛选时间
    private var mSelectedButton = 0
    private lateinit var mStartDate:String
    private lateinit var mEndDate:String
    /**
     * Parent id used to load the child regions, and also the id given to the 全部 tab so that tab
     * queries the whole city.
     */
    private var mCityId = 0
    private lateinit var mGoodsName:String

    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        myBind = ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(myBind.root)
        initData()
    }

    private fun initData() {
        mMingXiList = ArrayList()
        mTabList = ArrayList()
        mPaiHangList = ArrayList()
        //获取数据
        mCityId = intent.getIntExtra("cityId",0)
        // Calling toString on a missing extra yields the text "null" instead of throwing, so these
        // lateinit strings are always initialized.
        mGoodsName = intent.getStringExtra("goodsName").toString()
        mStartDate = intent.getStringExtra("startDate").toString()
        mEndDate = intent.getStringExtra("endDate").toString()
        customerTypeId = intent.getStringExtra("customerTypeId").toString()
        mSelectedButton = intent.getIntExtra("selectedButton",0)
        val monthCooperationCount = intent.getIntExtra("monthCooperationCount",0)
        val cooperationCount = intent.getIntExtra("cooperationCount",0)
        val customerCount = intent.getIntExtra("customerCount",0)
        val saleRatio = intent.getStringExtra("saleRatio").toString()

        // The four summary figures come straight from the extras, so a missing integer extra shows
        // as 0家.
        myBind.tvKehuContent.text= TextFontUtils.textFontSize(
            this,
            "${monthCooperationCount}家"
        )
        myBind.tvXiaoliangContent.text = TextFontUtils.textFontSize(
            this,
            "${cooperationCount}家"
        )
        myBind.tvJineContent.text = TextFontUtils.textFontSize(
            this,
            customerCount.toString()+"家"
        )

        myBind.tvFugaiContent.text = TextFontUtils.textFontSize(
            this,
            "$saleRatio%"
        )

        //获取城市数据
        cityData()
        onClick()
        myBind.rlTitle.titleTv.text = "$mGoodsName" + "客户覆盖率分析"

        // Restores the preset button chosen on the launching screen before the listener is
        // attached.
        myBind.tabDateSelect.updClick(mSelectedButton)
        myBind.tabDateSelect.setInputCompleteListener(object : TabSelectView.clickDateListener{
            override fun onClick(
                pos: Int,
                isSelect: Boolean,
                startDate: String,
                endDate: String
            ) {
                // isSelect marks the custom-range button. For presets, startDate and endDate
                // already carry the preset's range.
                if (isSelect) {
                    //跳转时间选择器
                    val startDate: Calendar = Calendar.getInstance()
                    startDate.setTime(
                        DateTimeUtil.strToDate(
                            DateTimeUtil.getCurrentDate()
                        )
                    )
                    val endDate: Calendar = Calendar.getInstance()
                    endDate.setTime(
                        DateTimeUtil.strToDate(
                            DateTimeUtil.getCurrentDate()
                        )
                    )


                    val dateDialog = MulDateDialog(this@CustomerDetailActivity)
                        .selectedStart(startDate)
                        .selectedEnd(endDate)
                        .setOnDoubleDateSelectListener(object : MulDateDialog.OnDoubleDateSelectListener { override fun onChangeDataValue(
                            dialog:AlertDialog,
                            startDate:String?,
                            endDate:String?
                        ) {
                            dialog.dismiss();
                            // The dialog returns dates separated by dots, and these are turned
                            // into hyphens before being sent. The !! means a null date from the
                            // dialog throws here.
                            mStartDate  = startDate!!.replace(".", "-")
                            mEndDate  = endDate!!.replace(".", "-")
                            statisticalRankingData()
                        }
                        })
                    if (!dateDialog.isShowing) {
                        dateDialog.show()
                    }
                }else{
                    //今天,本周
                    mStartDate = startDate
                    mEndDate = endDate
                    mSelectedButton = pos
                    statisticalRankingData()

                }

            }


        })

        //设置明细
        productMingxiAdapter = ProductMingxiAdapter()
        productMingxiAdapter.setGoType(1)
        myBind.rvMingxi.layoutManager = LinearLayoutManager(this)
        myBind.rvMingxi.adapter = productMingxiAdapter

        productMingxiAdapter.setOnItemClickListener { adapter, view, position ->
        }

        //设置排行
        productPaiHangAdapter = ProductPaiHangAdapter()
        productPaiHangAdapter.setTypeActivity(1)
        myBind.rvPaihang.layoutManager = LinearLayoutManager(this)

        myBind.rvPaihang.adapter = productPaiHangAdapter
    }

    private fun tabClick(){
        // Only the first tab gets the custom view up front. Later tabs get one when selectTabView
        // runs on selection.
        val tab = myBind.tabArea.getTabAt(0)!!.setCustomView(R.layout.item_cj_tab_text)
        selectTabView(tab)
        myBind.tabArea.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This lookup works because mTabList indices equal tab positions, with 全部 at 0 in
                // both.
                regionId = mTabList[tab.position].id
                statisticalRankingData()
                selectTabView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Dropping the custom view makes the tab fall back to its plain text, so only the
                // selected tab is drawn bold.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        //默认选中
        myBind.tabArea.getTabAt(0)!!.select()

    }


    fun selectTabView(tab:TabLayout.Tab?){
        // An existing custom view is reused, so calling this twice on the same tab does not
        // inflate a second layout.
        if (tab!!.customView==null){
            tab.setCustomView(R.layout.item_cj_tab_text)
        }
        val textView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.text = tab.text
        // The float setter interprets the size in sp units.
        textView.textSize = 12f
    }


    //统计排行数据
    fun statisticalRankingData(){
        // Unlike the detail query, the ranking query is not filtered by customerTypeId.
        val param =  mutableMapOf<String,String>("startDate" to mStartDate,"endDate" to mEndDate,"regionId" to regionId.toString())

        HttpManager.getInstance()?.requestGet(URLManager.CUSTOMER_ANALYSIS_TONGJI,
            param.toMutableMap(),
            object : OnHttpResultOutListCall<CustomerAnalysisProBean>() {
                override fun onCall(result: List<CustomerAnalysisProBean>?, code: Int) {
                    // A fresh list is built for each response, so a null result clears the ranking
                    // instead of leaving the old rows.
                    mPaiHangList = ArrayList()
                    if (result!=null){

                        for (datum in result){
                            // Each customer-type row is stored in the CityData shape that the
                            // ranking adapter takes. The type id goes into cityId,
                            // cooperationCount into customerCount and cooperationRatio into
                            // saleRatio. A null count becomes 0, a null ratio becomes "0", and
                            // sumQuantity is always 0.
                            var cityData = ProductTopBean.CityData()
                            cityData.cityId = if (datum.customerTypeId==null) 0 else datum.customerTypeId!!
                            cityData.cityName = datum.customerTypeName
                            cityData.sumQuantity = 0
                            cityData.customerCount = if (datum.cooperationCount ==null) 0 else datum.cooperationCount!!
                            cityData.saleRatio = if (datum.cooperationRatio==null) "0" else
                                datum.cooperationRatio!!

                            mPaiHangList.add(cityData)
                        }


                    }
                    productPaiHangAdapter.setNewData(mPaiHangList)

                    // The detail request starts only after the ranking response arrives, whatever
                    // its result or code, so the two lists always refresh in this order.
                    customerDetailData()
                }

            }

        )
    }

    //客户明细
    fun customerDetailData(){
        val param =  mutableMapOf<String,String>(
            "startDate" to mStartDate,"endDate" to mEndDate,
            "regionId" to regionId.toString(),"customerTypeId" to customerTypeId)

        HttpManager.getInstance()?.requestGet(URLManager.CUSTOMER_ANALYSIS_GOODS,
            param.toMutableMap(),
            object : OnHttpResultCall<CustomerBean>(){
                override fun onCall(customerBean: CustomerBean?, code: Int) {
                    // A null or empty response clears the list and shows the empty layout.
                    // Inflating with rvMingxi as parent but attachToRoot false gives the layout
                    // the list's layout params without attaching it directly.
                    if (customerBean==null||customerBean.list.isEmpty()){
                        productMingxiAdapter.setNewData(null)
                        val vEmptyView = LayoutInflater.from(this@CustomerDetailActivity).inflate(R.layout.item_empty_data, myBind.rvMingxi, false)
                        productMingxiAdapter.setEmptyView(vEmptyView)
                    }else{
                        // mMingXiList keeps the last non-empty list, and an empty response leaves
                        // the previous value in place.
                        mMingXiList = customerBean.list
                        productMingxiAdapter.setNewData(customerBean.list)

                    }
                }

            }

        )

    }



    //获取城市数据
    fun cityData(){

        // Requests the regions whose parent is mCityId.
        val param =  mutableMapOf<String,String>("parentId" to mCityId.toString())

        HttpManager.getInstance()!!.requestGet(URLManager.PRODUCT_ANALYSIS_INFO,
            param.toMutableMap(),
            object : OnHttpResultOutListCall<CityBean>(){
                override fun onCall(result: List<CityBean>?, code: Int) {

                    // With a null or empty response, no tabs are built and no first query is made.
                    if (result!=null&&!result.isEmpty()){
                        // mTabList and result are the same list, so inserting "全部" at index 0 keeps
                        // tab positions equal to mTabList indices, which onTabSelected relies on.
                        // The loop below therefore also creates the "全部" tab first.
                        mTabList = result as MutableList<CityBean>
                        var cityBean = CityBean()
                        cityBean.id = mCityId
                        cityBean.name = "全部"
                        mTabList.add(0,cityBean)
                        for (tab in result){
                            myBind.tabArea.addTab(myBind.tabArea.newTab().setText(tab.name))

                        }
                        // Listener setup runs only after all tabs exist, because tabClick reads
                        // tab 0.
                        tabClick()
                        //默认查询全部客户
                        regionId = result[0].id
                        statisticalRankingData()
                    }

                }

            }
        )


    }


    //点击
    fun onClick(){
        // The back area in the title bar closes the screen.
        myBind.rlTitle.backRl.setOnClickListener{
            finish()
        }
    }


}
