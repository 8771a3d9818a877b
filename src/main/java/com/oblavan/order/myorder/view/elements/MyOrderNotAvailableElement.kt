package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_gray_black

/**
 * This file contains the MyOrderNotAvailableElement composable function, responsible for displaying a message
 * indicating that order details are not available.
 */


/**
 * Composable function for displaying a message indicating that order details are not available.
 */
@Composable
fun MyOrderNotAvailableElement() {
    // Column for displaying the message and accompanying image
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = couple_internal_spacing, end = couple_internal_spacing)
            .semantics { testTag = "MyOrderContent" },
        horizontalAlignment = Alignment.CenterHorizontally // Centre align horizontally
    ) {
        // Image representing a placeholder for unavailable data
        Image(
            painter = painterResource(
                id = R.drawable.ic_no_result
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    top = quadruple_internal_spacing
                )
        )

        // Text message indicating that data is not available
        Text(
            text = "Datos no disponibles",
            modifier = Modifier
                .padding(
                    top = m_vertical_spacing
                ),
            style = subtitle3.copy(
                text_gray_black
            ), // Subtitle style with gray color
            textAlign = TextAlign.Center // Centre align the text
        )
    }
}
