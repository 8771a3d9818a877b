/*
 * Shows the frequently asked questions page by loading a URL from string resources into an
 * embedded WebView inside a Compose scaffold. The route collects the view model's UI state and
 * shows a loader while it reports loading. It also sends a screen-view analytics event and routes
 * the toolbar exit. When the WebView finishes a page, it calls the view model's onPageLoaded. The
 * WebView is kept in a remembered state object so it can be destroyed when the screen leaves
 * composition.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig

@Composable
fun FrequentQuestionsRoute(
    navController: NavController,
    viewModel: FrequentQuestionsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val url = stringResource(R.string.url_webview_frequent_questions)
    // Keyed on Unit, so the screen-view event is sent once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )
    }
    // On exit, the toolbar's event is forwarded, then navigateUp is tried; if there is nothing to
    // pop, the hosting activity's back dispatcher handles it instead.
    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { event, _ ->
                    viewModel.sendEvent(event)
                    if (!navController.navigateUp()) {
                        (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                    }
                },
                title = stringResource(id = R.string.menu_frequent_questions_title_screen)
            )
        }
    ) { _ ->
        if (uiState.isLoading) {
            LoaderComponent()
        }
        // Composed regardless of loading, so the page starts loading while the loader is shown.
        FrequentQuestionsScreen(url, viewModel::onPageLoaded)
    }
}

@Composable
fun FrequentQuestionsScreen(url: String, onPageLoaded: () -> Unit) {
    val state = rememberWebViewState(url = url)
    // Keyed on the state object; leaving composition destroys the WebView stored in it.
    DisposableEffect(state) {
        onDispose {
            state.webView?.destroy()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory builds the WebView once; the update block finds it by tag and calls loadUrl
        // again.
        AndroidView(
            factory = { context ->
                FrameLayout(context).apply {
                    val myWebView = WebView(context).apply {
                        // Lets the update block find this WebView inside the FrameLayout.
                        tag = "faqWebViewTag"
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                // Runs for every finished page load, including reloads triggered
                                // by update.
                                onPageLoaded()
                            }
                        }

                        with(settings) {
                            javaScriptEnabled = true
                        }
                        this.loadUrl(url)
                    }
                    // Kept here so the dispose step can reach it.
                    state.webView = myWebView
                    addView(myWebView)
                }
            },
            update = { frameLayout ->
                frameLayout.findViewWithTag<WebView>("faqWebViewTag").loadUrl(url)
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The remember call has no key, so only the first url is used; later values don't replace the
 * state.
 */
@Composable
fun rememberWebViewState(url: String = "") = remember {
    mutableStateOf(WebViewState(url = url))
}.value
