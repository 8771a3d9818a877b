/*
 * Shows one fixed line of text in the middle of a full-screen column.
 */
package com.oblavan.home.view.extra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun GiftScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is a literal and the function takes no parameters, so callers cannot change
        // what it shows.
        Text("Pedido Screen")
    }
}
