package com.fennenix.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.CustomerMainBean
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.drarilin.composedemo.ui.theme.color111111
import com.drarilin.composedemo.ui.theme.colorE5F1FFFB
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightGray6

class DataAnalysisActivity: BaseActivity() {

    /**
     * Must be assigned before kehuTop is first composed, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    // Customer-analysis header card: cooperation, customer and coverage figures from the view model.
    @Composable
    private fun kehuTop(){
        // Background comes before padding in the chain, so the rounded colour fills the whole card
        // and the 12/16/12/14 dp insets fall inside it. Swapping them would shrink the coloured
        // area and leave the padding uncoloured.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorE5F1FFFB,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 14.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "本月已合作",
                    color = colorLightGray6,
                    fontSize = 12.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each figure reads goodsAnalyseVo.value with !!, so this card may only be
                    // composed once that value is non-null; a null value throws
                    // NullPointerException during composition.
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.monthCooperationCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    // The unit is bottom-aligned like the 20 sp number, then lifted 2 dp so the 12
                    // sp text sits near the number's baseline rather than at the bottom of its
                    // line box.
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            // The three equal weight(1f) spacers share the leftover width evenly, so the first
            // column stays at the start and the last column at the end, with the two middle
            // columns spaced evenly between them.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "累计已合作",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.cooperationCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // wrapContentWidth keeps this column only as wide as its text, so the spacers, not the
            // columns, absorb the spare width.
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "总客户数",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.customerCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "覆盖率",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // saleRatio is shown exactly as given, followed by a separate "%" label; for
                    // example, "42.5" reads as 42.5%.
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.saleRatio,
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "%",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
