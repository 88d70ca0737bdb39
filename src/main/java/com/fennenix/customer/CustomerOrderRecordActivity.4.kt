package com.fennenix.customer

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.CustomerOrderBean
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.drarilin.composedemo.ui.theme.c_fa
import com.drarilin.composedemo.ui.theme.colorBlackText1
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightGrayLine
import com.drarilin.composedemo.ui.theme.colorLightRed5
import kotlin.ranges.coerceAtMost

/**
 * Screen listing customer orders as cards. In approval mode, pending orders also get a checkbox.
 */
class CustomerOrderRecordActivity : BaseActivity() {

    /**
     * Must be assigned before any card is composed; itemCard reads it for the tab position and for
     * checkbox bookkeeping.
     */
    private lateinit var mOrderListUpdModel: OrderListUpdModel

    /**
     * When true, cards for orders with processStatus 0 show a checkbox that feeds the view model's
     * selection state.
     */
    private var isApproval : Boolean = false

    /**
     * Draws one order card: customer, status button, order fields, remarks and the approval list.
     */
    @SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
    @Composable
    private fun itemCard(activity: AppCompatActivity,bean: CustomerOrderBean) {
        // Keyed on bean.isHideState, so a new value of that flag resets the toggle. Toggles made
        // on the card are never written back to the bean. While show is true the approval panel
        // stays hidden.
        var show by remember (bean.isHideState){mutableStateOf(bean.isHideState)}

        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { //点击
                // Tapping the card body opens the detail screen with only the id. The status
                // button below may add an isApproval extra instead.
                activity.startActivityNormal(
                    "示例ERP",
                    Intent(activity, DetailsOrderActivity::class.java).putExtra(
                        "id", bean.id
                    ),bean){

                }
            }
            .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(Modifier.width(12.dp))

            // Only pending orders (status 0) can be selected, and only in approval mode.
            if (isApproval && bean.processStatus==0){
                // The bean field is a plain property that Compose does not observe. This local
                // state is what redraws the icon.
                var isChecked by remember { mutableStateOf(bean.isChecked) }
                // Re-synced on every composition, so a change to bean.isChecked made elsewhere,
                // such as a bulk select, shows up here too.
                isChecked = bean.isChecked

                val icon = if (isChecked) R.drawable.baseline_check else R.drawable.baseline_uncheck

                Image(
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 18.dp, end = 12.dp)
                        .size(18.dp)
                        .clickable {
                            // The bean is flipped first so that the count below already includes
                            // this tap.
                            bean.isChecked = !bean.isChecked
                            isChecked = bean.isChecked
                            // indexOf returns -1 if this bean is no longer in the current list,
                            // and that value is still posted.
                            val position = mOrderListUpdModel.orderList.value.indexOf(bean)
                            // Tells the list which row changed, because mutating the bean alone
                            // triggers no refresh.
                            mOrderListUpdModel.orderListRefresh.value= position
                            // Compares counts, not identities. It is true when getApprovalOrders()
                            // has as many entries as there are checked status-0 orders in
                            // orderList.
                            mOrderListUpdModel.isOrderListChecked.value=
                                getApprovalOrders().size==
                                        mOrderListUpdModel.orderList.value.filter { it.processStatus==0 && it.isChecked }.size
                        }
                    ,
                )
            }

            Column(modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(0.dp,0.dp,12.dp,0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题
                Row(modifier = Modifier.padding(0.dp, 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = bean.customerName.toString(),
                        modifier = Modifier
                            .weight(1f),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )

                    //订单状态（待审核 0  审核中 1  已开票 2  已出库 3  已驳回 99）
                    when(bean.processStatus){
                        // In every status branch, an order without approval steps shows the button
                        // as checked and opens the detail screen on tap. Otherwise the tap shows
                        // or hides the approval panel.
                        0 ->{
                            smallStateButton(
                                color = Color.White,
                                textColor = Color(0xFFFF8C25),
                                text = "待审核",
                                horizontalPadding = 0.dp,
                                isCheck = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        // Only pending orders open the detail screen with
                                        // isApproval set to true.
                                        this@CustomerOrderRecordActivity.startActivityNormal(
                                            "示例ERP",
                                            Intent(this@CustomerOrderRecordActivity, DetailsOrderActivity::class.java).putExtra(
                                                "id", bean.id
                                            ).putExtra("isApproval",true),bean){

                                        }
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        1 ->{
                            smallStateButton(
                                color = Color.White,
                                textColor = Color(0xFFFF8C25),
                                text = "审核中",
                                horizontalPadding = 0.dp,
                                isCheck = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        // Orders under review open the detail screen with
                                        // isApproval explicitly false.
                                        this@CustomerOrderRecordActivity.startActivityNormal(
                                            "示例ERP",
                                            Intent(this@CustomerOrderRecordActivity, DetailsOrderActivity::class.java).putExtra(
                                                "id", bean.id
                                            ).putExtra("isApproval",false),bean){

                                        }
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        2 ->{
                            smallStateButton(
                                color = Color.White,
                                textColor = Color(0xFF4976F5),
                                text = "已开票",
                                horizontalPadding = 0.dp,
                                isCheck = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        this@CustomerOrderRecordActivity.startActivityNormal(
                                            "示例ERP",
                                            Intent(this@CustomerOrderRecordActivity, DetailsOrderActivity::class.java).putExtra(
                                                "id", bean.id
                                            ),bean){

                                        }
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        3 ->{
                            smallStateButton(
                                color = Color.White,
                                textColor = Color(0xFF25C570),
                                text = "已出库",
                                horizontalPadding = 0.dp,
                                isCheck = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        this@CustomerOrderRecordActivity.startActivityNormal(
                                            "示例ERP",
                                            Intent(this@CustomerOrderRecordActivity, DetailsOrderActivity::class.java).putExtra(
                                                "id", bean.id
                                            ),bean){

                                        }
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        99 ->{
                            smallStateButton(
                                color = Color.White,
                                textColor = Color(0xFFE80000),
                                text = "已驳回",
                                horizontalPadding = 0.dp,
                                isCheck = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        this@CustomerOrderRecordActivity.startActivityNormal(
                                            "示例ERP",
                                            Intent(this@CustomerOrderRecordActivity, DetailsOrderActivity::class.java).putExtra(
                                                "id", bean.id
                                            ),bean){

                                        }
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                    }
                }

                // A 0.5dp divider drawn as a filled Spacer between the title row and the order
                // fields.
                Spacer(Modifier.background(colorLightGrayLine)
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .padding(12.dp,0.dp)
                )

                Spacer(Modifier.height(8.dp))

                //订单信息
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "订单编号",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.orderNumber.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "发起时间",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.orderTime.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "提  交  人",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.userName.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )

                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "订单金额",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    // A null or empty amount shows as 0.00. Any other value is parsed as a double
                    // and formatted by PDApplication.formatAmountDouble.
                    val value = if(bean.orderAmount.isNullOrEmpty()) "0.00" else bean.orderAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                    Text(text = "￥$value",
                        modifier = Modifier.weight(1f),
                        color = if (mOrderListUpdModel.tabPosition ==2||mOrderListUpdModel.tabPosition ==3) colorBlackText1 else colorLightRed5,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }

                // The real-amount row appears only on tabs 2 and 3, the same condition that
                // recolours the order amount above.
                if (mOrderListUpdModel.tabPosition ==2||mOrderListUpdModel.tabPosition ==3) {

                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "实际金额",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        // Same fallback as the order amount: null or empty shows as 0.00.
                        val value = if(bean.realAmount.isNullOrEmpty()) "0.00" else bean.realAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                        Text(text = "￥$value",
                            color = colorLightRed5,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )

                        Spacer(Modifier.width(10.dp))
                        // The two amounts are compared as strings, not numbers. The tag appears
                        // only when both are non-empty and their text differs.
                        if (!TextUtils.isEmpty(bean.realAmount) && !TextUtils.isEmpty(bean.orderAmount) && bean.realAmount!=bean.orderAmount){
                            val picture = R.drawable.icon_tag_ych
                            Image(
                                imageVector = ImageVector.vectorResource(id = picture),
                                contentDescription = "有冲红",
                                modifier = Modifier
                                    .width(44.dp)
                                    .height(18.dp)
                            )
                        }
                    }

                }

                //订单备注
                if (!TextUtils.isEmpty(bean.remark)) {
                    Spacer(Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "备注信息",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = bean.remark,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                if (!TextUtils.isEmpty(bean.orderRemark)) {
                    Spacer(Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "备注信息2",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = bean.orderRemark,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // The panel needs both show set to false and at least one approval step. An order
                // with no steps never shows it, because its button forces isCheck to true.
                if (!show && !bean.approvalList.isNullOrEmpty()){

                    Spacer(Modifier.height(4.dp))

                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = c_fa,
                    ) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Text(text = "审批流程",
                                color = colorLightGray5,
                                fontSize = 14.sp
                            )

                            Spacer(Modifier.height(12.dp))

                            // Shows the steps up to and including the one after the last approved step
                            val position = bean.approvalList.orEmpty().withIndex().findLast { it.value.approvalState==2 }
                                ?.index?.plus(1)?.coerceAtMost(bean.approvalList.orEmpty().size - 1) ?: -1

                            // subList's end index is exclusive. Example: with five steps and the
                            // last state-2 step at index 1, position is 2 and steps 0 and 1 are
                            // shown. With no state-2 step, position is -1 and all five are shown.
                            val list = (if (position==-1)bean.approvalList else bean.approvalList?.subList(0, position)).orEmpty()

                            // heightIn caps the lazy list at 500dp, giving it a finite height.
                            // Longer approval lists scroll inside the panel.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .heightIn(max = 500.dp)
                            ) {

                                items(list.size) {
                                    // The second argument is true for every row except the last
                                    // one.
                                    stateView(list[it],it<list.size-1)
                                }

                            }
                        }
                    }

                }

                Spacer(Modifier.height(12.dp))
            }

        }

    }


}
