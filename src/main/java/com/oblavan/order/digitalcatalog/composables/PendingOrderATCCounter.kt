/*
 * Shows a product quantity as a read-only number field. Its surrounding controls come from
 * CounterTextFieldLambda, which receives the count state, the interaction source, the job holder
 * and both id callbacks. The displayed text is rebuilt from productCount on each recomposition, so
 * changes made through that state appear without any edit path in the field itself. The preview
 * composes the counter with a count of 1 and callbacks that ignore their id.
 */
package com.oblavan.order.digitalcatalog.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import kotlinx.coroutines.Job
import secret.IgnoreIntLambda2
import secret.IgnoreIntLambda3
import secret.NoOpStringAction

@Composable
fun PendingOrderATCCounter(
    productCount: MutableIntState,
    onRemove: (id: Int) -> Unit,
    onAdd: (id: Int) -> Unit
) {
    // Remembered so one interaction source survives recompositions and is shared by the text field
    // and its decoration box.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds at most one coroutine Job across recompositions. It starts as null and is handed only
    // to the decoration lambda.
    val clickJob = remember { mutableStateOf<Job?>(null) }
    val text = productCount.intValue.toString()

    // enabled is false and onValueChange is NoOpStringAction, so typing never changes the count,
    // and the number keyboard options cannot take effect while the field is disabled.
    BasicTextField(
        value = text,
        onValueChange = NoOpStringAction,
        modifier = Modifier
            .height(height = xxl_vertical_spacing)
            .padding(horizontal = half_internal_spacing, vertical = 0.dp)
            .semantics { stateDescription = "Modify Button" },
        textStyle = buttonMediumStyle.copy(color = text_black, textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        enabled = false,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = secret.CounterTextFieldLambda(productCount, interactionSource, onRemove, clickJob, onAdd)
    )
}

@Preview
@Composable
fun PendingOrderATCPreview() {
    PendingOrderATCCounter(
        productCount = remember { mutableIntStateOf(1) },
        onRemove = IgnoreIntLambda2,
        onAdd = IgnoreIntLambda3
    )
}
