/*
 * Shows a customer search screen and returns the customer the user picks to the caller. On create,
 * it sends a first query and installs the Compose content. Each query's response replaces the list
 * in the view model, and the screen redraws from that observed list. Typing in the search field
 * stores the keyword, and its submit-style callbacks send new queries. Tapping a card either shows
 * why that customer cannot be picked, or puts the customer into the result intent with code 102
 * and closes the screen.
 */
package com.fennenix.customer

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.CustomerItemBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.CustomerSearchText
import com.fennenix.customer.viewmodel.SearchCustomerViewModel
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightGrayLine
import com.drarilin.composedemo.ui.theme.colorLightRed3
import com.platform.comm.okhttp.http.OnHttpResultListCall

/**
 * 搜索客户
 */
class SearchCustomerActivity : BaseActivity() {

    /**
     * Holds the keyword and the result list that both the composables and the network callback
     * use. It is created directly, so each activity instance gets its own.
     */
    private var viewModel = SearchCustomerViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshData runs after this, so the first query is sent and the Compose content is
        // installed only once this call returns.
        setCustomerContentView()
        refreshData()
    }

    @Composable
    private fun pushView(activity: BaseActivity) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            statusBarView(Color.White)
            // The empty default means the empty view shows until the first response sets a value.
            // Every later assignment to the list causes a recompose.
            val list by viewModel.list.observeAsState(listOf())
            //搜索框
            Row(Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                val keyword = viewModel.keyword
                val cornerShape = RoundedCornerShape(8.dp)
                // The first lambda only stores the edited text. The two later lambdas both run
                // queryCustomer, and the last one stores the text first.
                CustomerSearchText(keyword, "支持客户名称搜索", {
                    viewModel.keyword = it
                }, Modifier
                    .weight(1f)
                    .padding(12.dp, 8.dp, 0.dp, 8.dp),
                    { new->
                        queryCustomer(new)
                    }, {
                        viewModel.keyword = it
                        queryCustomer(it)
                    }, colorBackground, cornerShape)
                // Closes the screen without calling setResult, so the caller gets no customer.
                Text(text = "取消", Modifier
                    .padding(12.dp, 0.dp, 12.dp)
                    .clickable { finish() }, Color(0xFF4861AB), fontSize = 15.sp)
            }
            Spacer(Modifier
                .height(10.dp)
                .fillMaxWidth()
                .background(colorBackground))
            //客户列表
            if (list.isNotEmpty()) {
                LazyColumn(){
                        // Items are looked up by position in the current list, so a new response
                        // redraws the rows from the first position.
                        items(count = list.size, itemContent = { index ->
                            val bean = list[index]
                            itemCardView(bean)
                        })
                }
            } else {
                emptyView("")
            }
        }
    }


    /**
     * 根据客户名称搜索客户
     * @param keyword: 搜索关键字
     */
    private fun queryCustomer(keyword: String) {
        // getInstance may return null. In that case no request is sent and the current list stays
        // as it is.
        HttpManager.getInstance()
            ?.requestGet(URLManager.QUERY_CUSTOMER,
                mutableMapOf("queryKey" to keyword),
                object : OnHttpResultListCall<CustomerItemBean>("list") {
                    // Each response replaces the whole list rather than adding to it, so the
                    // screen shows only the latest result.
                    override fun onCall(response: MutableList<CustomerItemBean>, id: Int) {
                        viewModel.list.value = response
                    }
                })
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The first load uses an empty keyword and is sent before the content is bound.
        queryCustomer("")

        setComposeBindingView {
            pushView(this)
        }
    }

    @Composable
    private fun itemCardView(bean: CustomerItemBean) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                //选择客户
                if (bean.isLimitSell != 0) {
                    BaseActivity.showToast(bean.limitSellReason)
                    return@clickable
                }
                bean?.apply {
                    // The customer goes into this activity's own intent under "info". The caller
                    // reads it from the result that has code 102.
                    intent.putExtra("info", this)
                    setResult(102, intent)
                }
                finish()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            //客户名称
            Text(text = "${bean.customerName}",
                Modifier.padding(12.dp, 10.dp, 12.dp,
                    7.dp),
                color = colorLightGray5,
                fontSize = 14.sp,
                fontFamily = FontFamily(Typeface.DEFAULT_BOLD))
            //客户标签
            Surface(modifier = Modifier.padding(12.dp, 0.dp, 12.dp,
                7.dp),
                shape = RoundedCornerShape(3.dp),
                color = Color(0xFFF4F4F4)
            ) {
                // The type tag is always drawn, even when the name is empty.
                Text(text = "${bean.customerTypeName}",
                    Modifier.padding(2.dp, 1.dp),
                    color = colorLightGray3,
                    fontSize = 12.sp)
            }
            //客户地址
            if (!TextUtils.isEmpty(bean.customerAddress)) {
                // The address line is left out when the address is null or empty, because
                // TextUtils.isEmpty covers both cases.
                Text(text = "${bean.customerAddress}",
                    Modifier.padding(12.dp, 0.dp, 12.dp,
                        7.dp),
                    color = colorLightGray3, fontSize = 13.sp)
            }
            //联系人
            Row(Modifier
                .fillMaxWidth()
                .padding(12.dp, 0.dp, 12.dp,
                    7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Name and mobile are joined with two spaces and take all the width left over.
                // This line is drawn even when there is no mobile number.
                Text(text = "${bean.contactPersonName}  ${bean.contactMobile}",
                    Modifier.weight(1f),
                    color = colorLightGray3, fontSize = 13.sp)
                // The phone icon and the spacer after it appear only when there is a mobile number
                // to dial.
                if (!TextUtils.isEmpty(bean.contactMobile)) {
                    //客户电话
                    Image(ImageBitmap.imageResource(id = R.mipmap.ld_phone), "",
                        Modifier
                            .requiredSizeIn(minWidth = 32.dp, minHeight = 32.dp)
                            .clickable {
                                // The listener's onEnable does nothing, so nothing else happens
                                // here after callPhone is called.
                                callPhone(bean.contactMobile.toString(),
                                    object : OnEnableCallListener {
                                        override fun onEnable() {
                                        }
                                    })
                            }, contentScale = ContentScale.Inside)
                    Spacer(Modifier.width(26.dp))
                }
            }
            //限售标记
            Row(Modifier.padding(12.dp, 0.dp, 12.dp,
                7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // This uses the same test as the click guard, so every card that shows this badge
                // also refuses to be picked.
                if (bean.isLimitSell != 0) {
                    Surface(
                        shape = RoundedCornerShape(3.dp),
                        color = colorLightRed3,
                        contentColor = Color.White,
                    ) {
                        // The badge text is the same reason that the toast shows when the card is
                        // tapped.
                        Text(text = "${bean.limitSellReason}",
                            Modifier.padding(2.dp, 1.dp),
                            fontSize = 12.sp)
                    }
                }
            }
            //分割线
            Spacer(Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(colorLightGrayLine))
        }
    }
}
