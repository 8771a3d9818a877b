/*
 * Draws a top app bar that shows either a plain title or a single-line search field, with a
 * navigation icon on the left and up to two action icons on the right. The field keeps its own
 * TextFieldValue, copies each edit into the caller's searchQuery and then reports it through
 * onSearchQueryChange. Focus state is shared between the field and the actions, so the search
 * action icon is hidden while the field holds focus. Focus can be requested once when the field
 * first appears, and the close icon either clears the text or passes the tap to onTrailingClick.
 */
package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.oblavan.capabilities.R

/**
 * showTitle takes precedence over the search field, so with showTitle true the title is drawn even
 * when isSearchExpanded is true. Each callback is optional, and a null one makes its button do
 * nothing when tapped.
 */
@Composable

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
fun AppToolBarBack(
    onBackClick: (() -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null,
    searchQuery: MutableState<String>,
    searchPlaceholder: String,
    isSearchEnabled: Boolean = true,
    isSearchActive: Boolean = false,
    showNavigationIcon: Boolean = true,
    onSearchQueryChange: ((String) -> Unit)? = null,
    iconRes: Int = R.drawable.chevron_drop_left,
    isSearchExpanded: MutableState<Boolean>? = mutableStateOf(true),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    onSearchAction: ((KeyboardActionScope) -> Unit)? = null,
    focusManager: FocusManager? = null,
    onSearchClose: (() -> Unit)? = null,
    requestFocusOnStart: Boolean = false,
    onExtraClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    title: String? = "",
    showTitle: Boolean = false,
    showActions: Boolean = false,
    showDivider: Boolean = false
) {
    // Written on every edit and every clear so that it mirrors whether the query is non-empty.
    var searchText = remember { mutableStateOf(false) }
    // Remembered outside the focus branch, so if that branch leaves and re-enters composition the
    // effect starts again but finds the flag false and skips the focus request.
    val shouldRequestFocus = remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // An injected FocusManager wins over the composition's own one, and the navigation icon uses
    // whichever is chosen to drop focus.
    val localFocusManager = focusManager ?: LocalFocusManager.current
    // Tracks the field's focus so the actions slot can hide its search icon while the user is
    // typing.
    var isFocused by remember { mutableStateOf(false) }

    if (requestFocusOnStart && !showTitle && isSearchExpanded?.value == true) {
        // Focus the search field and open the keyboard once when first shown
        LaunchedEffect(focusRequester) {
            // focusRequester is remembered, so the key never changes and the body runs once each
            // time this branch enters composition.
            if (shouldRequestFocus.value) {
                // The requester is attached only to the TextField, so the effect runs only while
                // showTitle is false and isSearchExpanded is true.
                focusRequester.requestFocus()
                keyboardController?.show()
                // Cleared only after focus and the keyboard were requested, so a later pass
                // through the effect leaves focus alone.
                shouldRequestFocus.value = false
            }
        }
    }
    // Seeded once from searchQuery with the cursor after the last character, so "cat" puts the
    // cursor at 3. After that the field writes to searchQuery but never reads it back.
    var textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(searchQuery.value, TextRange(searchQuery.value.length))
        )
    }
    TopAppBar(
        title = {
            if (showTitle) {
                // A null title is drawn as an empty string.
                Text(text = title ?: "")
            } else if (isSearchExpanded?.value == true) {
                // The focus requester and focus listener are attached only here, so isFocused
                // changes only while this field is composed. The IME shows a search key that calls
                // onSearchAction, and the leading search glyph is decorative and appears only when
                // showNavigationIcon is true.
                TextField(
                    value = textFieldValue.value,
                    onValueChange = { newValue ->
                        textFieldValue.value = newValue
                        searchQuery.value = newValue.text
                        searchText.value = newValue.text.isNotEmpty()
                        onSearchQueryChange?.invoke(newValue.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused = it.isFocused },
                    placeholder = { Text(text = searchPlaceholder) },
                    leadingIcon = if (showNavigationIcon) {
                        { Icon(imageVector = Icons.Default.Search, contentDescription = null) }
                    } else {
                        null
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            if (textFieldValue.value.text.isNotEmpty()) {
                                // With text present, a tap clears the field, searchQuery and the
                                // flag, then calls onSearchClose. onSearchQueryChange is not
                                // called for this clear.
                                textFieldValue.value = TextFieldValue("")
                                searchQuery.value = ""
                                searchText.value = false
                                onSearchClose?.invoke()
                            } else {
                                // Reached only when the field is already empty, so the same close
                                // icon also serves as a second action.
                                onTrailingClick?.invoke()
                            }
                        }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = onSearchAction),
                    singleLine = true,
                    interactionSource = interactionSource ?: remember { MutableInteractionSource() }
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        navigationIcon = {
            if (!showTitle || showActions) {
                // Shown unless a title is displayed without showActions. For example, showTitle
                // true with showActions false hides it, and any other combination shows it. A tap
                // clears focus first and then calls onExtraClick.
                IconButton(onClick = {
                    localFocusManager.clearFocus()
                    onExtraClick?.invoke()
                }) {
                    Icon(painter = painterResource(id = iconRes), contentDescription = null)
                }
            }
            if (showDivider) {
                // The divider is composed inside the navigation icon slot, so it is sized by that
                // slot and not by the whole bar.
                Divider()
            }
        },
        actions = {
            if (isSearchEnabled && !isFocused) {
                // Hidden while the field is focused. A tap calls onBackClick, not onSearchClick.
                IconButton(onClick = { onBackClick?.invoke() }) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            }
            if (isSearchActive && !showTitle) {
                // The overflow icon needs both isSearchActive and no title, and a tap on it calls
                // onSearchClick.
                IconButton(onClick = { onSearchClick?.invoke() }) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            }
        }
    )
}
