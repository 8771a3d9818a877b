package com.oblavan.referrals.presentation.ui

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Draws the SVG image at [source] (a URL) in a transparent web view, which renders SVG natively;
 * the image is reloaded only when [source] changes.
 */
@Composable
fun SvgImage(source: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> WebView(context).apply { setBackgroundColor(Color.TRANSPARENT) } },
        update = { webView -> if (webView.url != source) webView.loadUrl(source) },
        modifier = modifier
    )
}
