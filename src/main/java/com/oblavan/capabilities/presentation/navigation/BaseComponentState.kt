package com.oblavan.capabilities.presentation.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblavan.capabilities.util.enums.ToolbarType

/**
 * The main scaffold's shared parts that screens switch: toolbar kind and title, bottom bar and
 * floating action button.
 */
class BaseComponentState(
    val toolbarType: MutableState<ToolbarType> = mutableStateOf(ToolbarType.DefaultAppBar),
    val toolbarTitle: MutableState<String> = mutableStateOf(""),
    val displayBottomNavigationBar: MutableState<Boolean> = mutableStateOf(true),
    val displayFloatingActionButton: MutableState<Boolean> = mutableStateOf(false)
) {

    fun showBottomBar() {
        displayBottomNavigationBar.value = true
    }

    fun hideBottomBar() {
        displayBottomNavigationBar.value = false
    }

    fun showFloatingActionButton() {
        displayFloatingActionButton.value = true
    }

    fun hideFloatingActionButton() {
        displayFloatingActionButton.value = false
    }

    /**
     * Sets the toolbar kind, then its title.
     */
    fun displayToolbar(type: ToolbarType, title: String) {
        toolbarType.value = type
        toolbarTitle.value = title
    }
}
