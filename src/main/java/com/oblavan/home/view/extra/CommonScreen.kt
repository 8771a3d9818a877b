/*
 * Shows a full-screen message on the theme's primary background, with an optional button that runs
 * the given callback.
 */
package com.oblavan.home.view.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.primaryBackground

@Composable
fun CommonScreen(text: String, function: (() -> Unit)? = null) {
    // Box centers every child at the same point, so the text and the optional button are drawn on
    // top of each other, with the button above.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primaryBackground), contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = h6
        )
        // The button appears only when a callback is supplied, and clicking it runs that callback.
        // With the default null, only the text is shown.
        function?.let {
            Button(
                content = {
                    Text(text = "Back")
                },
                onClick = function
            )
        }
    }
}
