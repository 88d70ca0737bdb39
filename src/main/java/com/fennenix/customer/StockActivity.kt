/*
 * Shows a searchable list of goods stock: a toolbar, a search field, and one card per item with
 * its picture, code and name, specification, manufacturer and a table of batches. onCreate creates
 * the view model, builds the Compose content and sends a first query with an empty keyword.
 * queryStock writes each response list into the view model's LiveData. refreshColumn observes that
 * list and redraws the cards, so every search or clear only has to call queryStock again. The
 * search text is kept in the view model's keyword, not in local Compose state.
 */
package com.fennenix.customer

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.StockBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.AsyImage80
import com.fennenix.customer.theme.AsyImageDef80
import com.fennenix.customer.theme.CustomerSearchText
import com.fennenix.customer.viewmodel.StockViewModel
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray2
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightRed3
import com.platform.comm.okhttp.http.OnHttpResultListCall

class StockActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the Compose content is set, because refreshColumn reads it;
     * touching it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var stockViewModel: StockViewModel

    /**
     * Runs in this order: the view model first, then the content that reads it, then the first
     * query, whose answer fills the list asynchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay above setComposeBindingView, since the composable lambda reads
        // stockViewModel.
        stockViewModel = StockViewModel()
        setCustomerContentView()
        setComposeBindingView {
            refreshColumn()
        }
        // 获取库存数据
        queryStock("")
    }

    /**
     * Lays out the whole screen and recomposes whenever the observed stock list changes.
     */
    @Composable
    private fun refreshColumn() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground),
        ) {
            // Back finishes the activity; the empty trailing lambda adds nothing to the toolbar's
            // right side.
            setCustomerToolbar(title = "商品库存",
                onBackClick = {
                finish()
            }) {
            }
            // Starts as an empty list, so the empty view shows until the first response is written
            // to the LiveData.
            val stockBeanList by stockViewModel.list.observeAsState(listOf())
            // Typing only updates keyword and sends nothing. The search action queries with the
            // text it passes back, and clear resets keyword and queries again with the empty
            // value.
            CustomerSearchText(
                stockViewModel.keyword,
                "搜索商品名称/编号/首字母",
                onValueChange = {
                    stockViewModel.keyword = it
                               },
                modifier = Modifier.padding(8.dp),
                onSearchClick = {
                    queryStock(it)
                },
                onClearClick = {
                    stockViewModel.keyword = ""
                    queryStock(stockViewModel.keyword)
                },
                backgroundColor = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            // Shown both before any response arrives and when a response holds no items.
            if (stockBeanList.isEmpty()){
                emptyView("未查询到库存信息")
            }else {
                // Side padding of 8dp with 10dp gaps between cards; the top padding is 0 because
                // the search field above already has 8dp padding.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are laid out by position, with no stable key.
                    items(stockBeanList) { stockBean ->
                        itemCardClose(stockBean, function = {

                        })
                    }
                }
            }
        }
    }
        /**
         * Draws one white card for a single stock item: a row with the image and the text, then an
         * optional batch table, then bottom spacing.
         */
        @Composable
    fun itemCardClose(
        stockBean: StockBean,
        function: () -> Unit
    ){
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ){
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //图片
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                top = 10.dp
                            )
                            .background(colorBackground, shape = RoundedCornerShape(6.dp))
                    ) {
                        // TextUtils.isEmpty is true for both null and "", so a missing image shows
                        // the default 80 picture instead.
                        if (TextUtils.isEmpty(stockBean.goodsImg)) {
                            AsyImageDef80()
                        } else {
                            // The trailing lambda given to AsyImage80 opens the image through
                            // showImage with the same URL.
                            AsyImage80(stockBean.goodsImg){
                                if (!TextUtils.isEmpty(stockBean.goodsImg))
                                    showImage(stockBean.goodsImg)
                            }
                        }
                    }
                    // Stacks the "(code) name" title, the specification and the manufacturer. The
                    // string templates turn any value into text, so a null field would show as the
                    // word null.
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                    ) {
                        //商品名称
                        Text(
                            "(${stockBean.goodsSpbh}) ${stockBean.goodsName}",
                            modifier = Modifier.padding(top = 14.dp, start = 0.dp, end = 0.dp, bottom = 4.dp),
                            fontSize = 15.sp,
                            color = Color.Black,
                            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                            overflow = TextOverflow.Ellipsis
                        )
                        //商品规格
                        Text(
                            "${stockBean.goodsSpecification}",
                            modifier = Modifier.padding(top = 0.dp,start = 0.dp, end = 0.dp, bottom = 4.dp),
                            fontSize = 13.sp,
                            color = colorLightGray3
                        )
                        //生产厂家
                        Text(
                            "${stockBean.manufacturer}",
                            modifier = Modifier.padding(top = 0.dp,start = 0.dp, end = 0.dp, bottom = 14.dp),
                            fontSize = 13.sp,
                            color = colorLightGray3
                        )
                    }
                }
                //批次库存
                if (!stockBean.batchStockList.isNullOrEmpty()){
                    // Gap between the product row and the batch table, drawn only when
                    // batchStockList has at least one entry.
                    Spacer(Modifier.height(15.dp))
                    // Table header. Padding comes before background, so the light blue fill is
                    // inset 13dp from the card edges. Only its top corners are rounded, so it
                    // joins the last data row, whose bottom corners are rounded, into one box.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 30.dp)
                            .padding(horizontal = 13.dp)
                            .background(Color(0xFFF5F8FF), RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // All three header cells and all three cells in each data row use weight
                        // 1f, so each column takes a third of the width and the headers line up
                        // with the values.
                        Text(
                            "批号",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            "库存",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            "效期",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    // Loops by index rather than by element, because the last row needs different
                    // corners and no divider after it.
                    for (index in stockBean.batchStockList.indices){

                        val batchStockBean = stockBean.batchStockList[index]
                        // The last row rounds its bottom corners. For example, with 3 batches only
                        // index 2 (size 3 minus 1) gets this modifier.
                        val modifier = if (index == stockBean.batchStockList.size-1){
                            Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 30.dp)
                                .padding(horizontal = 13.dp)
                                .background(
                                    Color.White,
                                    RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp)
                                )
                        }else{
                            // Rows other than the last are square white strips, so they fit flush
                            // between the header and the rounded last row.
                            Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 30.dp)
                                .padding(horizontal = 13.dp)
                                .background(Color.White)
                        }

                        // One batch row, using the modifier chosen above.
                        Row(
                            modifier = modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "${batchStockBean.productionBatch}",
                                fontSize = 13.sp,
                                color = colorLightGray5,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.weight(1f)
                            )
                            // The stock count is the one column drawn in colorLightRed3, which
                            // sets it apart from the gray batch number and expiry date.
                            Text(
                                "${batchStockBean.stockCount}",
                                fontSize = 13.sp,
                                color = colorLightRed3 ,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.weight(1f)
                            )
                            Text(
                                "${batchStockBean.overdueDate}",
                                fontSize = 13.sp,
                                color = colorLightGray5,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        // Adds a 0.5dp divider only between rows. For 3 batches, dividers follow
                        // indices 0 and 1 but not 2. Its padding also comes before background, so
                        // the line is inset by the same 13dp as the rows.
                        if (index != stockBean.batchStockList.size-1){
                            Spacer(Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .padding(horizontal = 13.dp)
                                .background(colorLightGray2))
                        }
                    }
                }
                // Fixed 10dp space at the bottom of every card, whether or not it has a batch
                // table.
                Spacer(
                    Modifier
                        .height(10.dp)
                        .fillMaxWidth())
            }
        }

    //查询商品库存
    private fun queryStock(goodsQueryKey: String){
        // Sends a GET to QUERY_STOCK with goodsQueryKey as the only parameter. If getInstance()
        // returns null, the safe call skips the request and the list keeps its previous value.
        HttpManager.getInstance()?.requestGet(URLManager.QUERY_STOCK, mutableMapOf(
            "goodsQueryKey" to goodsQueryKey
        ), object :OnHttpResultListCall<StockBean>("list"){
            override fun onCall(response: MutableList<StockBean>, id: Int) {
                // Replacing the LiveData value makes refreshColumn recompose with the new list.
                // Assigning value directly requires this callback to run on the main thread,
                // because LiveData.setValue throws otherwise.
                stockViewModel.list.value = response
            }
        })
    }
}
