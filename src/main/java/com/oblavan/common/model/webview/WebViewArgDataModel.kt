/*
 * Carries the web URL and header text passed as arguments to a web view.
 */
package com.oblavan.common.model.webview

data class WebViewArgDataModel(
    val webUrl: String,
    val header: String
)
