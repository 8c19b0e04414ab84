/*
 * Shows a caller-supplied AdView only when the user has not purchased, with a shimmer placeholder
 * until the banner is loaded. CollapsibleBannerMainAds checks the purchase flag on an IO thread
 * and keeps the result in Compose state. It then places the AdView in a Box that records its own
 * measured height. ViewShimmer is drawn over the AdView at that height until bannerLoaded becomes
 * true.
 */
package com.lorbelix.saveig.view.activity.ui.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdView
import com.pellalia.beta_jsc_lib.utils.ManageSaveLocal
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Composable
fun CollapsibleBannerMainAds(
    modifier: Modifier = Modifier.fillMaxWidth(),
    view : AdView?,
    bannerLoaded : Boolean,
    colorShimmer: Color = Color.LightGray
){
    // Null means the purchase check has not finished, so nothing is drawn yet; false keeps the
    // banner hidden.
    var isShowAds by remember { mutableStateOf<Boolean?>(null) }
    var height by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the check runs once each time this enters composition; a purchase made
    // later is seen only when it re-enters.
    LaunchedEffect(Unit) {
        launch {
            // Purchase state is read off the main thread
            val v1 = async(Dispatchers.IO) {
                !ManageSaveLocal.isPurchase()
            }
            isShowAds = v1.await()
        }
    }

    if (isShowAds == true && view != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box's measured pixel height feeds the shimmer, so the placeholder matches the
            // banner's space; before the first measure it is 0, giving an empty shimmer.
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .onSizeChanged { height = it.height }
            ) {
                // The factory hands back the caller's AdView as is, and the empty update leaves it
                // untouched on recomposition.
                AndroidView(factory = { view }, modifier = Modifier, update = {})

                // Drawn in the same Box, so the shimmer covers the AdView.
                if (!bannerLoaded) {
                    ViewShimmer(height,colorShimmer)
                }
            }
        }
    }
}

@Composable
fun ViewShimmer(
    height: Int,
    colorShimmer :Color
){
    // Height arrives in pixels and is turned into dp with the current density, e.g. 150 px at
    // density 3 gives 50 dp.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .shimmer()
            .fillMaxWidth()
            .height(LocalDensity.current.run { height.toDp() })
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorShimmer)
        )

        // A small "Ad" label pinned to the top-left corner of the placeholder.
        Text(
            text = "Ad",
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                )
                .padding(horizontal = 6.dp)
                .padding(vertical = 2.dp)
                .align(Alignment.TopStart)
        )
    }
}
