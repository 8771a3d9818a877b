package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

import secret.AppBarMediaContent
import secret.AppToolBarActions
import secret.FocusAndShowKeyboard
import secret.HamburgerMenuSemantics
import secret.SearchToolBarContent

/**
 * Composable function for the App Toolbar.
 *
 * @param onMenuClick Callback invoked when the menu button is clicked.
 * @param onNotificationClick Callback invoked when the notification button is clicked.
 * @param onCartClick Callback invoked when the cart button is clicked.
 * @param searchQuery State holding the current search query.
 */


@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun AppToolBar(
    /** Optional analytics wrapper for tracking user actions. */
    analyticsWrapper: AnalyticsWrapper? = null,
    /** Callback for when the menu button is clicked. */
    onMenuClick: (() -> Unit),
    /** Callback for when the notification button is clicked. */
    onNotificationClick: (() -> Unit),
    /** Callback for when the cart button is clicked. */
    onCartClick: (() -> Unit),
    /** State holding the current search query. */
    searchQuery: MutableState<String>,
    /** Placeholder text for the search field. */
    searchPlaceholder: String,
    /** Whether to show the notification button. */
    showNotification: Boolean = true,
    /** Whether to show the navigation icon. */
    showNavigationIcon: Boolean = false,
    /** Callback for when the search query changes. */
    onQueryChange: ((String) -> Unit)? = null,
    /** State for controlling the active search. */
    searchActive: MutableState<Boolean>? = remember { mutableStateOf(true) },
    /** Interaction source for the search field. */
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    /** Callback for keyboard actions in the search field. */
    onKeyboardAction: ((KeyboardActionScope) -> Unit)? = null,
    /** Focus manager for handling keyboard focus. */
    focusManager: FocusManager? = null,
    onActionOne: (() -> Unit)? = null,
    /** Whether to automatically request focus on the search field. */
    requestFocusOnStart: Boolean = false,
    /** Callback for custom action two. */
    onActionTwo: (() -> Unit)? = null,
    /** Callback for custom action three. */
    onActionThree: (() -> Unit)? = null,
    /** Callback for handling back navigation. */
    onBackClick: (() -> Unit)? = null,
    /** Callback for when the search button is clicked. */
    onSearchClicked: () -> Unit,
    /** Whether the search bar is currently visible. */
    isSearchVisible: Boolean = true,
    /** Whether there are unread notifications (the bell shows its badge). */
    isNotificationUnread: Boolean = false
)  {
    // Remembered so the clear-button visibility survives recomposition; only SearchToolBarContent
    // reads or changes it.
    val showClearButton = remember { mutableStateOf(false) }
    // Starts true and is handed to FocusAndShowKeyboard, which receives the state itself rather
    // than a copied value.
    val shouldRequestFocus = remember { mutableStateOf(true) }
    // The same FocusRequester must be given to the search field and to the focus effect, so it is
    // remembered once per composition.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A caller-supplied focus manager wins; otherwise the one from the composition is used.
    val focusManager = focusManager ?: LocalFocusManager.current
    // One shared focus flag for the title, navigation icon and actions, so all three slots react
    // to the search field's focus together.
    val isFocused = remember { mutableStateOf(false) }

    // Checked on each composition: turning the flag off removes the effect and cancels it if still
    // running, and turning it on later starts it then.
    if (requestFocusOnStart) {
        // Keyed on the remembered requester, so the effect runs once on entering composition
        // rather than on every recomposition.
        LaunchedEffect(focusRequester) {
            FocusAndShowKeyboard(shouldRequestFocus, focusRequester, keyboardController)
        }
    }

    // Seeded once from searchQuery with the cursor at the end; "Search string" gives
    // TextRange(13). Because remember has no key, later changes to searchQuery do not re-seed this
    // value.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = searchQuery.value,
                selection = TextRange(searchQuery.value.length)
            )
        )
    }

    TopAppBar(
        title = {
            SearchToolBarContent(
                onSearchClicked = onSearchClicked,
                focusRequester = focusRequester,
                onActionThree = onActionThree,
                searchActive = searchActive,
                onKeyboardAction = onKeyboardAction,
                searchQuery = searchQuery,
                onQueryChange = onQueryChange,
                interactionSource = interactionSource,
                textFieldValueState = textFieldValueState,
                isFocused = isFocused,
                showClearButton = showClearButton,
                searchPlaceholder = searchPlaceholder,
                onActionOne = onActionOne,
                onBackClick = onBackClick,
            )
        },

        modifier = Modifier
            .shadow(
                elevation = s_vertical_spacing_2,
                spotColor = text_black,
                ambientColor = text_black,
                clip = false
            )
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // mergeDescendants is false, so the toolbar's children keep their own
                // accessibility nodes.
                HamburgerMenuSemantics(this)
            },
        navigationIcon = {
            AppBarMediaContent(
                showNavigationIcon,
                onMenuClick,
                isFocused,
                focusManager,
                onActionTwo ?: {}
            ).invoke()
        },
        actions = {
            with(AppToolBarActions(
                showNotification,
                isSearchVisible,
                onCartClick,
                isFocused,
                analyticsWrapper,
                isNotificationUnread,
                onNotificationClick
            )) { invoke() }
        }
    )
}

@Composable
@Preview
fun PreviewAppToolbar() {
    val query = remember {
        mutableStateOf("Search string")
    }
    // Only the plain string is passed on, so changing this state alone does not update the
    // toolbar.
    val searchPlaceholder = remember { mutableStateOf("Type here to search") }
    val isSearchActive = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Leaves room above the toolbar so the unclipped shadow has space to show in the preview.
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        AppToolBar(
            onMenuClick = {},
            onNotificationClick = {},
            onCartClick = {},
            searchQuery = query,
            searchPlaceholder = searchPlaceholder.value,
            showNavigationIcon = false,
            searchActive = isSearchActive,
            isSearchVisible = false,
            onSearchClicked = {}
        )
    }
}
