package com.fennenix.customer.theme

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.fennenix.customer.R
import com.drarilin.composedemo.ui.theme.ColorKt
import java.util.regex.Pattern

@Composable
fun BackVector(needTitle: Boolean = true, backColor: Color, leftClick: () -> Unit, titleText: String? = null) {
    Box(modifier = Modifier.fillMaxWidth()) {
        //相对布局placeHolder

        Row {

            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .clickable { leftClick.let { it.invoke() } },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    tint = backColor,
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }


        }
        // The title is aligned in the full-width Box rather than the Row, so it stays centred
        // whatever the width of the back arrow.
        if (needTitle) Text(text = titleText ?: "", style = titleMedium, modifier = Modifier.align(Alignment.Center))
    }

}


@Composable
fun SwitchButton(isChecked: Boolean, size: Dp, endPadding: Dp, onCheckedChangeListener: ((Boolean) -> Unit)) {
    val color = if (isChecked) {
        ColorKt.colorPrimary
    } else {
        Color(0xFFD2D5DB)
    }

    // The thumb's start padding animates between 12% and 58% of size. For size 50.dp the track is
    // 50×32 dp, the thumb is 27.5 dp, and the start padding runs from 6 dp to 29 dp.
    val padding: Dp by animateDpAsState(
        targetValue = if (isChecked) (size * 0.58f) else (size * 0.12f),
        label = "switchButtonPadding"
    )

    // The 400.dp corner radius is far more than half the height, so the track is always drawn as a
    // pill.
    Card(
        modifier = Modifier
            .padding(end = endPadding)
            .width(size)
            .height(size * 0.64f),
        shape = RoundedCornerShape(400.dp),
        colors = CardDefaults.cardColors(
            containerColor = color
        )
    ) {
        Row(
            modifier = Modifier
                .padding(top = size * 0.04f, start = padding, end = size * 0.04f)
                .size(size * 0.55f)
                .clip(CircleShape)
                .background(Color.White)
                .clickable {
                    // Only the thumb takes clicks. It reports the flipped value, and the switch
                    // moves only when the caller passes the new isChecked back.
                    onCheckedChangeListener.invoke(!isChecked)
                }
        ) {}
    }

}

@Composable
fun RowScope.appTopView (leftClick: () -> Unit, topContainerColor: Color, onBackContent: String? = null, onEndContent: @Composable() () -> Unit? = {  }, titleText: String? = null) {

    topContainerColor.let { container ->
    }



}

@Composable
fun ChatHead(modifier: Modifier, headUrl: String?) {
    // Only a null headUrl falls back to the remote default. An empty string is passed to the
    // painter as is.
    val url = headUrl ?: "https://img.soogif.com/ajwBmUtZPqj6rYxlXUtYWcfgIEbRStUG_s.gif"
    Box(modifier = modifier){
        Image(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            painter = rememberAsyncImagePainter(url),
            contentDescription = "",
            contentScale = ContentScale.Crop)
    }
}

fun basicLoginView(title: String, isShow: Boolean, colorText: Color, onClick: () -> Unit) {

}

@Composable
fun smallStateFillButton(contentColor: Color = ColorKt.colorPrimary, containerColor: Color = ColorKt.colorPrimary, text: String, endPadding: Dp, onClick: () -> Unit) {
    // With zero content padding, the 13.sp label fits the 28.dp height. The minimum width keeps
    // short labels at 80.dp.
    Button(modifier = Modifier
        .padding(end = endPadding)
        .defaultMinSize(minWidth = 80.dp)
        .height(28.dp),
        colors = ButtonDefaults.buttonColors(contentColor = contentColor, containerColor = containerColor),
        contentPadding = PaddingValues(0.dp),
        onClick = { onClick.invoke() }) {
        Text(
            text = text,
            fontSize = 13.sp
        )
    }
}

@Composable
fun AsyImage80(goodsImg: String, onClick: () -> Unit) {
    // Only the first image of a comma-separated list is shown
    val url = if (goodsImg.contains(",")) goodsImg.split(",")[0] else goodsImg
    // The url is already comma-free here, so the split in AsyImage takes its else branch and
    // passes it on unchanged.
    AsyImage(80.dp , url, { onClick.invoke() })
}

@Composable
fun AsyImage(size: Dp, goodsImg: String, onClick: () -> Unit) {
    // Only the part before the first comma is loaded. "a.jpg,b.jpg" loads "a.jpg", and a string
    // that starts with a comma loads "".
    val url = if (goodsImg.contains(",")) goodsImg.split(",")[0] else goodsImg
    AsyncImage(model = url.toString(),
        contentDescription = "",
        modifier = Modifier
            .size(size)
            .background(ColorKt.colorBackground, RoundedCornerShape(6.dp))
            .clickable(onClick = { onClick.invoke() }),
        contentScale = ContentScale.Inside)
}

@Composable
fun AsyImageDef80() {
    // This is the fixed 80.dp placeholder with the same background and shape as AsyImage80, so
    // missing images line up with loaded ones.
    val defImg = ImageBitmap.imageResource(R.mipmap.icon_no_image)
    Image(bitmap = defImg, contentDescription = "", contentScale = ContentScale.Inside,
        modifier = Modifier
        .size(80.dp)
        .background(ColorKt.colorBackground, RoundedCornerShape(6.dp))
        )
}

@Composable
fun AsyImageDef(size: Dp) {
    val defImg = ImageBitmap.imageResource(R.mipmap.icon_no_image)
    Image(bitmap = defImg, contentDescription = "", contentScale = ContentScale.Inside,
        modifier = Modifier
            .size(size)
            .background(ColorKt.colorBackground, RoundedCornerShape(6.dp))
    )
}

fun checkEmojiText(): Pattern {
    return Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
}

@Composable
fun CustomerSearchText(value: String, hint: String, onValueChange: (String) -> Unit,
                       modifier: Modifier = Modifier, onSearchClick: (String) -> Unit,
                       onClearClick: (String) -> Unit, backgroundColor: Color,
                       shape: RoundedCornerShape = RoundedCornerShape(6.dp)){
    // A change is dropped whole if the new text contains any matched character. A paste with one
    // emoji in it therefore leaves the field unchanged.
    val emojiPattern = checkEmojiText()
    BasicTextField(
        value = value, onValueChange =
        {
            if (!emojiPattern.matcher(it).find()) onValueChange.invoke(it)
        },
        modifier = modifier,
        textStyle = LocalTextStyle.current.copy(color = ColorKt.colorLightGray5, fontSize = 14.sp,textAlign= TextAlign.Start),
        interactionSource = remember { MutableInteractionSource() },
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearchClick.invoke(value) }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                Modifier
                    .background(
                        backgroundColor,
                        shape
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {


                // Both this icon and the keyboard search action send value as last passed in, so
                // the caller must keep value updated through onValueChange.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = "search", tint = ColorKt.colorPrimary,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .clickable { onSearchClick.invoke(value) }
                )
                // innerTextField is still placed while the hint shows, so the field stays
                // focusable and typing works when it is empty.
                if (value.isEmpty()) Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        hint,
                        style = bodySmall.copy(color = ColorKt.black_bdbdbd, fontSize = 14.sp),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    innerTextField()
                }else Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                    // The weight lets the text take the remaining width, which keeps the clear
                    // icon at the end of the row.
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }
                    // Clearing only reports an empty string. The text is emptied only when the
                    // caller passes "" back as value.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "search", tint = ColorKt.colorPrimary,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(16.dp)
                            .clickable { onClearClick.invoke("") }
                    )
                }
            }

        })
}

/**
 * onDismiss and onConfirm are called from inside other lambdas, so they must be crossinline.
 * dateValidator is handed on to rememberDatePickerState as a value, so it has to be noinline.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
inline fun DatePickerEntry(
    initialSelectedDateMillis: Long? = null,
    initialDisplayMode: DisplayMode = DisplayMode.Picker,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    showModeToggle: Boolean = true,
    noinline dateValidator: (Long) -> Boolean = { true },
    crossinline onDismiss: ()->Unit,
    crossinline onConfirm: (Long?) -> Unit
) {

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        initialDisplayMode = initialDisplayMode,
        yearRange = yearRange,
        dateValidator = dateValidator
    )
    // Reading selectedDateMillis here recomposes the dialog on each pick, so confirm always sends
    // the latest choice. It is null when no date has been picked.
    val selectedDate = datePickerState.selectedDateMillis

    DatePickerDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm.invoke(selectedDate)
            }) {
                Text(
                    text = "确定 ",
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                )
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) {
                Text(
                    text = "取消 ",
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                )
            }
        }
    ) {
        DatePicker(
            state = datePickerState,
        )
    }
}
