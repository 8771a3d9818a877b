/*
 * Factories for composable content slots: each captures its arguments and returns a lambda with a
 * receiver scope, so the host decides where it is composed. The web view slot reads the box
 * constraints on every composition to pick match-parent or wrap-content layout params. It then
 * passes them, with the creation and client callbacks, to WebViewFactory inside AndroidView. The
 * toolbar slot builds its click handlers and search state locally and wires them into AppToolBar.
 */
package secret

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBar
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.home.view.profile.popups.GalaryPickBottomSheetContent
import kotlinx.coroutines.CoroutineScope

/**
 * Web view content: matches the parent in each direction whose constraint is fixed, else wraps its content.
 */
fun webViewContent(
    createView: (Context) -> WebView,
    onCreated: (WebView) -> Unit,
    chromeClient: AccompanistWebChromeClient,
    client: AccompanistWebViewClient,
    webViewState: MutableState<WebView?>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val width =
        if (constraints.hasFixedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    val height =
        if (constraints.hasFixedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    AndroidView(
        factory = WebViewFactory(createView, width, height, onCreated, chromeClient, client, webViewState)
    )
}

/**
 * Forwards every argument unchanged; the two MutableState objects are shared with the caller, so
 * any write made by the sheet is seen on the caller's side.
 */
fun galleryPickSheetContent(
    sheetState: MutableState<Boolean>,
    title: String,
    description: String,
    selection: MutableState<Boolean>,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    GalaryPickBottomSheetContent(sheetState, title, description, selection, onDismiss)
}

/**
 * The search-active flag and search text start as false and empty and survive recomposition
 * through remember. Click handlers are remembered keyed on onNavigate, or on both states for
 * search, so they are rebuilt only when those keys change. The menu handler also captures
 * drawerState and scope and is created anew on each composition. The unread flag is read from
 * CommonUtils at composition time.
 */
fun offerToolbarItem(
    onNavigate: (Any?) -> Unit,
    primaryState: MutableState<Boolean>,
    secondaryState: MutableState<Boolean>,
    scope: CoroutineScope,
    drawerState: DrawerState,
): @Composable LazyItemScope.() -> Unit = {
    val isSearchActive = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }
    val isNotificationUnread = CommonUtils.isNotificationUnread.value
    val onMenuClick = OfferMenuClickAction(drawerState, onNavigate, scope)
    val onLogoClick = remember(onNavigate) { OfferLogoClickAction(onNavigate) }
    val onCartClick = remember(onNavigate) { OfferCartClickAction(onNavigate) }
    val onNotificationClick = remember(onNavigate) { OfferNotificationClickAction(onNavigate) }
    val onSearchClick = remember(primaryState, secondaryState) { StatePairAction(primaryState, secondaryState, 1) }
    val onProfileClick = remember(onNavigate) { OfferProfileClickAction(onNavigate) }
    AppToolBar(
        onMenuClick = onMenuClick,
        onLogoClick = onLogoClick,
        onCartClick = onCartClick,
        searchText = searchText,
        searchHint = "Buscar ofertas",
        showBackButton = false,
        onSearchTextChange = OfferSearchTextChange,
        isSearchActive = isSearchActive,
        onNotificationClick = onNotificationClick,
        onSearchClick = onSearchClick,
        onProfileClick = onProfileClick,
        isNotificationUnread = isNotificationUnread,
    )
}
