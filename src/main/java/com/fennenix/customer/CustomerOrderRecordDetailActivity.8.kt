package com.fennenix.customer

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.OrderDetailBtuModel
import com.google.gson.JsonElement
import com.drarilin.composedemo.ui.theme.colorPrimary
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.util.JToast

class CustomerOrderRecordDetailActivity : BaseActivity() {

    /**
     * Must be assigned before an approval-visibility reply arrives, or the callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderDetailBtuModel: OrderDetailBtuModel

    companion object {
        /**
         * Keys "orderNumber" and "type" must match the names used when reading the extras. With
         * CLEAR_TOP, an instance already in the task has the activities above it closed; under the
         * default launch mode it is also recreated with this intent.
         */
        fun jumpTo(activity : AppCompatActivity, orderNumber : String, type : Int){
            val intent = Intent(activity, CustomerOrderRecordDetailActivity :: class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
    @Composable
    private fun payGive(status : String, textColor: Color, modifier: Modifier){
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(3.dp),
            color = Color(0xFFEEEEEE),
            border = BorderStroke(0.5.dp, Color(0xFFEEEEEE)),
        ) {
            Text(
                status,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = textColor,
                fontSize = 12.sp
            )
        }
    }

    @Composable
    private fun fillStr(str : String, modifier : Modifier){
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(3.dp),
            color = colorPrimary
        ) {
            Text(
                str,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Every form value is sent as a string, so approvalState is converted with toString().
     */
    private fun approval(orderNumber : String, approvalState : Int, remark : String){
        HttpManager.instance?.request(
            URLManager.MANUFACTURER_APPROVAL,
            mutableMapOf(
                Pair("orderNumber",orderNumber),
                Pair("approvalState",approvalState.toString()),
                Pair("remark",remark),
            ),
            object : OnHttpResultCall<JsonElement>(){
                // This callback does not read t or code before confirming and closing the screen.
                override fun onCall(t: JsonElement?, code: Int) {
                    JToast.showShort(this@CustomerOrderRecordDetailActivity, "提交成功")
                    finish()
                }
            }
        )
    }

    private fun isShowApproval(orderNumber : String){
        HttpManager.instance?.request(
            URLManager.IS_SHOW_APPROVAL,
            mutableMapOf(
                Pair("orderNumber",orderNumber)
            ),
            object : OnHttpResultCall<Boolean>(){
                override fun onCall(t: Boolean?, code: Int) {
                    // A missing answer hides the approval controls
                    if (t != null){
                        mOrderDetailBtuModel.updateShow(t)
                    }else {
                        mOrderDetailBtuModel.updateShow(false)
                    }
                }
            }
        )
    }

    /**
     * Holds one step's title, name and icon value.
     */
    data class FlowBean(
        val title : String,
        val name : String,
        val icon : Int,
    )

}
