/*
 * Shows a web page in Compose, with an optional top bar holding a back button and title, and
 * covers it with a loading view until the page finishes. The URL is rewritten for PDFs and loaded
 * through an Accompanist WebView state. The title comes from the caller or, when the caller passes
 * none, from the page's own title. After each page load, a script wires the page's share element
 * to a JavaScript bridge named "Android", which ShareJavascriptInterface backs. Links with
 * messaging schemes go to other apps instead of the WebView.
 */
package com.oblavan.capabilities.presentation.reusableComponents.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.rememberWebViewState
import com.oblavan.capabilities.presentation.reusableComponents.button.BackButton
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.white
import secret.WebPageRendererSemantics
import secret.WebviewBackCtaSemantics
import secret.WebviewHeaderSemantics

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun NativeWebView(
    url: String,
    title: String = "",
    modifier: Modifier = Modifier.fillMaxWidth(),
    showTopBar: Boolean = true,
    onClose: () -> Unit
) {
    // Captured so the WebView client can launch intents and show toasts, and so the bridge object
    // can start the share chooser.
    val context = LocalContext.current
    // Kept in state so the chrome client can swap in the page title and recompose the top bar and
    // loading view.
    var titleState by remember { mutableStateOf(title) }
    // Starts true so the overlay shows from the first composition; the code below only ever sets
    // it to false, so the overlay does not come back on later navigations.
    val showLoading = remember { mutableStateOf(true) }
    // Any URL containing ".pdf" anywhere, e.g. one ending "a.pdf?x=1", is URL-encoded and passed
    // as a query parameter to an embedded document viewer page, so the WebView loads that viewer
    // rather than the raw file.
    val urlToLoad = if (url.contains(".pdf"))
        "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)
    else
        url
    val webViewState = rememberWebViewState(urlToLoad)
    // Checked on every recomposition; once Accompanist reports Finished the flag becomes false,
    // which starts the overlay's fade-out.
    if (webViewState.loadingState is LoadingState.Finished) {
        showLoading.value = false
    }

    // Web View Client
    val webViewClient = object : AccompanistWebViewClient() {
        // Runs after every page load; the script finds the element with id 'CompartirMTO', cancels
        // its default click navigation, and passes its data-titulo, data-subject, data-msj and
        // href values to Android.onShareButtonClick joined by '|'.
        override fun onPageFinished(view: WebView, url: String?) {
            // Calling super keeps Accompanist's own handling, which sets the loading state to
            // Finished for the check above.
            super.onPageFinished(view, url)
            view.evaluateJavascript(
                "\n    document.getElementById('CompartirMTO').addEventListener('click', function(event) {\n        event.preventDefault();\n        var titulo = event.target.getAttribute('data-titulo');\n        var subject = event.target.getAttribute('data-subject');\n        var message = event.target.getAttribute('data-msj');\n        var url = event.target.getAttribute('href');\n        Android.onShareButtonClick(titulo + '|' + subject + '|' + message + '|' + url);\n    });\n",
                null
            )
        }

        // Returning true stops the WebView from loading the URL; false lets it load normally,
        // which is the result for a null request and for any scheme not listed.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url ?: return false
            return when {
                // Prefixes are matched on the whole URL string, so both "sms:" and "smsto:" links
                // match "sms".
                url.toString().startsWith("mailto") || url.toString().startsWith("sms") || url.toString().startsWith(
                    "whatsapp"
                ) || url.toString().startsWith("fb-messenger") -> {
                    Intent(Intent.ACTION_VIEW, url).run {
                        // resolveActivity gives null when no installed app handles the intent, and
                        // then nothing is launched.
                        if (resolveActivity(context.packageManager) != null) {
                            context.startActivity(this)
                            true
                        } else {
                            // A missing app for a whatsapp link fails silently while other schemes
                            // show a toast; either way these schemes are never loaded in the
                            // WebView.
                            if (!url.toString().startsWith("whatsapp")) {
                                // Show error notification if app is not available
                                Toast.makeText(
                                    context,
                                    "App not found. Please install to share, or use an alternate share method.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            true // Return true to prevent the default WebView behavior
                        }
                    }
                }

                else -> false
            }
        }
    }

    // WebChrome Client
    val webChromeClient = remember {
        // Remembered so the same client instance lasts across recompositions; it writes titleState
        // through the delegated state captured here.
        object : AccompanistWebChromeClient() {
            override fun onReceivedTitle(view: WebView, webViewTitle: String?) {
                // Only update if title parameter is not provided
                if (webViewTitle != null && title.isEmpty()) {
                    titleState = webViewTitle
                }
                // Super runs after the update so Accompanist still records the page title in its
                // own state.
                super.onReceivedTitle(view, webViewTitle)
            }
        }
    }


    // Box Compose Container
    Box(
        modifier = modifier.background(color = Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Web View Content
        Column(
            verticalArrangement = Arrangement.Top,
        ) {

            // App Bar with title & navigation
            if (showTopBar) {
                // Shows titleState, so the bar switches from the caller's title, or blank, to the
                // page title when one arrives.
                WebTopAppBar(titleState, onClose)
            }

            // Web View
            AccompanistWebView(
                state = webViewState,
                client = webViewClient,
                chromeClient = webChromeClient,
                modifier = Modifier
                    .weight(1f)
                    .semantics(properties = WebPageRendererSemantics),
                onCreated = {
                    it.settings.run {
                        // Needed both for the injected share script and for page scripts to call
                        // the "Android" bridge added when the WebView is created.
                        javaScriptEnabled = true
                        // Exposed to page scripts as "Android" for the share button
                        it.addJavascriptInterface(
                            ShareJavascriptInterface(context),
                            "Android"
                        )
                    }
                }
            )

            // Without the top bar, the overlay sits in the Column below the WebView and its close
            // action does nothing; with the bar, the overlay below is used instead.
            if (!showTopBar) {
                // The fade-out waits 2000 ms and then runs for 1000 ms, so the overlay stays fully
                // visible for about 2 seconds after loading finishes and is gone after about 3.
                AnimatedVisibility(
                    visible = showLoading.value,
                    enter = fadeIn(
                        animationSpec = tween(),
                        initialAlpha = 0f
                    ),
                    exit = fadeOut(
                        animationSpec = tween(
                            durationMillis = 1000,
                            delayMillis = 2000,
                            easing = FastOutLinearInEasing
                        ),
                        targetAlpha = 0f
                    )
                ) {
                    LoadingView(closeContent = {})
                }
            }
        }
        // As a later child of the Box, this overlay is drawn over the Column, centered, above the
        // bar and the WebView.
        if (showTopBar) {
            AnimatedVisibility(
                visible = showLoading.value,
                enter = fadeIn(
                    animationSpec = tween(),
                    initialAlpha = 0f
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 1000,
                        delayMillis = 2000,
                        easing = FastOutLinearInEasing
                    ),
                    targetAlpha = 0f
                )
            ) {
                // Routes the overlay's close action to onClose, so closing from it leaves the
                // screen the same way the back button does.
                LoadingView(title = titleState, closeContent = {
                    onClose()
                })
            }
        }
    }
}

/**
 * A row of fixed height with the back button, a title that takes the remaining width, and a
 * trailing spacer.
 */
@Composable
fun WebTopAppBar(
    text: String,
    onCloseWebView: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(octuple_internal_spacing_1)
            .background(color = white)
            .padding(horizontalSpacingLarge),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Back Button
        BackButton(
            modifier = Modifier.semantics(properties = WebviewBackCtaSemantics),
            color = light_gray,
            onClick = {
                onCloseWebView()
            }
        )

        Spacer(Modifier.width(horizontalSpacingLarge))

        // Title
        Text(
            text, modifier = Modifier
                .weight(1f)
                .semantics(properties = WebviewHeaderSemantics),
            textAlign = TextAlign.Center, style = montserratH6
        )

        // The title is centered in the width left between the two spacers, so its visual center
        // depends on this width compared with the back button plus the leading spacer.
        Spacer(Modifier.width(verticalSpacingXXXLarge))
    }

}
