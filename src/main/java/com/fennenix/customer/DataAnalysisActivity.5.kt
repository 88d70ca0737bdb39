package com.fennenix.customer

import android.graphics.Typeface
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.drarilin.composedemo.ui.theme.colorLightGray4

class DataAnalysisActivity : BaseActivity() {

    /**
     * Must be assigned before any tab is composed or clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    private fun queryData() {
        queryAnalyseData()
    }

    // One tab of the analysis header; selecting it resets the period selection and reloads the data.
    @Composable
    private fun itemTab(tabIndex: Int, text: String?) {
        // Both the tab highlight and the text colour follow tabPosition.
        val selected = dataAnalysisViewModel.tabPosition == tabIndex
        // The click handler sets the tab, button and day before querying, so the reload uses the
        // new tab's state.
        Tab(
            selected = selected,
            onClick = {
                dataAnalysisViewModel.tabPosition = tabIndex
                dataAnalysisViewModel.selectedButton = 0
                dataAnalysisViewModel.updateSelectCurrentDay()
                queryAnalyseData()
            },
            modifier = Modifier.height(40.dp)
        ) {
            // A null text shows as the literal "null".
            Text(
                text = text.toString(),
                color = if (dataAnalysisViewModel.tabPosition == tabIndex) {
                    MaterialTheme.colorScheme.primary
                } else {
                    colorLightGray4
                },
                fontSize = 15.sp,
                fontFamily = FontFamily(
                    Typeface.DEFAULT_BOLD
                ),
            )
        }
    }

}
