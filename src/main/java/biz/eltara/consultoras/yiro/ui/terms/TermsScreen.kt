/*
 * Shows the terms page in an Android WebView inside Compose. TermsRoute sends a screen-view
 * analytics event once, then draws TermsScreen, which passes a fixed path to TermsComponent.
 * TermsComponent joins that path to a base URL taken from string resources. It builds and
 * configures the WebView in the AndroidView factory and stores it in a remembered WebViewState, so
 * a DisposableEffect can destroy it when the composable leaves composition.
 */
package biz.eltara.consultoras.yiro.ui.terms

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import secret.NoOpTouchListener

/**
 * The lint warning is suppressed because the settings below turn JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun TermsComponent(mUrl: String, modifier: Modifier = Modifier) {
    // The path is appended with no separator, so mUrl must carry its own leading slash, as
    // "/contracts" does.
    val webUrl: String = stringResource(id = R.string.url_yiro) + mUrl
    val webViewState = rememberWebViewState(webUrl)
    // webViewState is remembered without keys, so this key never changes across recompositions and
    // onDispose runs only when the composable leaves composition.
    DisposableEffect(webViewState) {
        onDispose {
            webViewState.webView?.destroy()
        }
    }
    Column(modifier = modifier.background(color = fuchsiaBlue_200), verticalArrangement = Arrangement.Top) {
        AndroidView(
            factory = {
                WebView(it).apply {
                    // Storing the instance here is what lets the dispose block above reach the
                    // WebView and destroy it.
                    webViewState.webView = this
                    tag = "WEB_VIEW_TAG"
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundColor(fuchsiaBlue_200.toArgb())
                    // Setting a WebViewClient makes clicked links load inside this WebView instead
                    // of being handed to another app.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                        }
                    }
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = false
                        setSupportZoom(true)
                        displayZoomControls = false
                    }
                    isHorizontalScrollBarEnabled = true
                    isVerticalScrollBarEnabled = true
                    setOnTouchListener(NoOpTouchListener())
                    loadUrl(webUrl)
                }
            },
            modifier = Modifier
                .background(color = fuchsiaBlue_200)
                .fillMaxSize(),
            update = {
                it.loadUrl(webUrl)
            }
        )
    }
}

@SuppressLint("ConflictingOnColor")
@Composable
fun TermsPreview() {
    IndigoTheme {
    }
}


@Composable
fun TermsRoute(
    viewModel: TermsViewModel = hiltViewModel()
) {
    // Keyed on Unit, the event is sent once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        val eventBuilder =
            AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        viewModel.sendEvent(eventBuilder)
    })
    TermsScreen()
}

@Composable
internal fun TermsScreen()
{
    TermsComponent(
        mUrl = "/contracts",
        modifier = Modifier.background(color = fuchsiaBlue_200))
}

/**
 * remember has no key, so a later call with a different url still returns the first WebViewState.
 */
@Composable
fun rememberWebViewState(url: String = ""): WebViewState =
    remember { mutableStateOf(WebViewState(url)) }.value
