/*
 * Shows a full-screen, swipeable gallery of images whose paths arrive as a string-array intent
 * extra, and jumpTo builds that intent and starts the screen. onCreate reads the array and returns
 * early if it is null or empty. Otherwise it lays out a horizontal pager with one zoomable page
 * per path, overlaid by a back arrow and a "current/total" counter. Each page keeps its own scale
 * and offset state, which pinch and drag gestures update and a graphics layer applies.
 */
package com.fennenix.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fennenix.customer.data.Constants
import kotlin.math.abs

class LargeImageActivity : BaseActivity() {

    companion object {
        fun jumpTo(context: Context, paths: Array<String>) {
            val intent = Intent(context, LargeImageActivity::class.java)
            // The array is stored under Constants.IMAGES, the same key onCreate reads, so both
            // sides must keep using one key.
            intent.putExtra(Constants.IMAGES, paths)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        setCustomerContentView()
        val paths = intent.getStringArrayExtra(Constants.IMAGES)
        // Returning here skips setComposeBindingView, so no pager, back arrow or counter is shown.
        if (paths.isNullOrEmpty())return
        setComposeBindingView {
            // The page count comes from the lambda, and it stays fixed because paths never changes
            // after this point.
            val pagerState = rememberPagerState { paths.size }
            HorizontalPager(
                state = pagerState
            ) { index ->
                TransformableItem(paths[index])
            }
            // This Box comes after the pager in the same content, so the arrow and counter draw on
            // top of the images.
            Box(modifier = Modifier
                .padding(top = 36.dp)
                .fillMaxWidth()
                .wrapContentHeight()) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "close",
                    modifier = Modifier
                        .clickable {
                            finish()
                        }
                        .padding(start = 12.dp),
                    tint = Color.White
                )
                // currentPage is zero-based, so the first of five images reads "1/5".
                Text(text = "${pagerState.currentPage+1}/${paths.size}",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.TopEnd),
                    color = Color.White
                )
            }

        }
    }

    @Composable
    private fun TransformableItem(path: String) {
        var scale by remember {
            mutableStateOf(1f)
        }
        var offset by remember {
            mutableStateOf(Offset.Zero)
        }
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current.density
        val widthDp = configuration.screenWidthDp.toFloat()
        val heightDp = configuration.screenHeightDp.toFloat()
        // Only zoom and pan are used, and rotationChange is ignored.
        val state = rememberTransformableState { zoomChange, offsetChange, rotationChange ->
            println("${offsetChange.x},${offsetChange.y},${zoomChange}")
            // The scale compounds per gesture event and is capped at 3 with no lower bound, so
            // pinching in from 1 by 0.5 gives 0.5.
            scale *= zoomChange
            if (scale > 3f){
                scale = 3f
            }
            // Pan is accepted only while zoomed above 1, and the offset is not reset when the
            // scale drops back, so it keeps applying.
            if (scale > 1f){
                offset += offsetChange
            }
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray), contentAlignment = Alignment.Center){
            // Screen size is converted from dp to pixels before the comparison. For example, at
            // 400 dp and density 2.5 the limit is 1000 px, so at scale 2 an offset.x of 2400 gives
            // 1200 and translationX falls to 0, while the stored offset is kept.
            AsyncImage(
                model = path,
                contentDescription = "",
                modifier = Modifier
                    // Translation is dropped once the unscaled offset exceeds the screen size
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = if (abs(offset.x / scale) > widthDp * density) 0f else offset.x,
                        translationY = if (abs(offset.y / scale) > heightDp * density) 0f else offset.y
                    )
                    .transformable(state = state)
                    .wrapContentSize(),
                contentScale = ContentScale.Inside
            )
        }
    }
}
