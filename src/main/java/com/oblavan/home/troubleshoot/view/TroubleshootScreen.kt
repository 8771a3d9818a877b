/*
 * Lays out the loaded troubleshoot screen, with a weighted lazy list above an optional full-width
 * send button, and maps section ids to icons. Both the list content and the button's click action
 * are built from the same uiState, and the action also receives the current Context and the
 * userIntent callback.
 */
package com.oblavan.home.troubleshoot.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.md_theme_light_onPrimary
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import secret.SendTroubleshootDetailsAction
import secret.TroubleshootListBuilder

@Composable
fun TroubleshootScreen(
    state: TroubleshootViewStates.LoadedData,
    userIntent: (TroubleshootIntent) -> Unit
) {
    val uiState = state.data
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(m_surrounding_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives the list only the height left after the unweighted button is measured,
        // so a long list scrolls instead of pushing the button off screen.
        val listModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
        LazyColumn(modifier = listModifier, content = TroubleshootListBuilder(uiState))
        // When the flag is false, no button is composed and the list fills the whole column.
        if(uiState.isTroubleshootCtaEnabled) {
            AppButtonWithIcon(
                modifier = Modifier.fillMaxWidth(),
                buttonTitle = "Enviar correo",
                startColor = md_theme_light_primaryButton,
                customColor = md_theme_light_onPrimary,
                iconRes = R.drawable.ic_share_2,
                onClickListener = SendTroubleshootDetailsAction(uiState, LocalContext.current, userIntent)
            )
        }
    }
}

/**
 * Resolves a section id to its icon. Both "consultant" and any unknown or null id yield
 * ic_consultant.
 */
@Composable
fun getSectionImage(sectionID: String?): Painter {
    return when (sectionID) {
        "cpu" -> painterResource(R.drawable.ic_cpu)
        "memory" -> painterResource(R.drawable.ic_cloud)
        "storage" -> painterResource(R.drawable.ic_database)
        "network" -> painterResource(R.drawable.ic_network)
        "device" -> painterResource(R.drawable.ic_device)
        "consultant" -> painterResource(R.drawable.ic_consultant)
        "general" -> painterResource(R.drawable.ic_info_2)
        else -> painterResource(R.drawable.ic_consultant)
    }
}
