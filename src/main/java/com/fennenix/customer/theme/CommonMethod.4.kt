package com.fennenix.customer.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarilin.composedemo.ui.theme.colorPrimary

@Composable
// 작은 크기의 버튼
fun smallStateButton(textColor:Color, backgroundColor:Color, text:String, endPaddingValue:Dp, onClick:()->Unit){
    // End padding precedes the background, so the gap is neither filled nor clickable. A 14dp
    // radius is half the 28dp height, which gives fully round ends.
    Box(modifier = Modifier
        .padding(end = endPaddingValue)
        .background(backgroundColor, shape = RoundedCornerShape(14.dp))
        .height(28.dp)
        .wrapContentWidth()
        .clickable(onClick = {onClick()}),
        contentAlignment = Alignment.Center)
    {
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp), color =  textColor, fontSize = 14.sp)
    }
}

@Composable
// 메인컬러인 버튼
fun mainStateButton(text:String, endPaddingValue:Dp, onClick:()->Unit){
    // End padding comes first, so the gap sits outside the border, the fill and the touch area.
    Box(modifier = Modifier
        .padding(end = endPaddingValue)
        .height(28.dp)
        .wrapContentWidth()
        .border(BorderStroke(0.5.dp, Color(0xFFDCE8FF)), shape = RoundedCornerShape(14.dp))
        .padding(0.5.dp)
        .border(BorderStroke(0.5.dp, Color(0xFFECF2FF)), shape = RoundedCornerShape(13.5.dp))
        .background(Color(0xFFECF2FF), shape = RoundedCornerShape(13.5.dp))
        .clickable(onClick = {onClick()}),
        contentAlignment = Alignment.Center)
    {
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp), color =  Color(0xFF4483FF), fontSize = 12.sp)
    }
}

@Composable
// 버튼 상태표 작은 테두리 표시버튼
fun smallStateBorderButton(textColor:Color = colorPrimary, borderColor:Color = colorPrimary, text:String, endPaddingValue:Dp, onClick:()->Unit){
    // Zero content padding lets the 13sp text fit the fixed 28dp height. The width never drops
    // below 80dp.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(end = endPaddingValue)
            .defaultMinSize(minWidth = 80.dp)
            .height(28.dp),
        border = BorderStroke(0.5.dp, borderColor),
        contentPadding = PaddingValues(0.dp)
    ){
        Text(text = text, color = textColor, fontSize = 13.sp)
    }
}
