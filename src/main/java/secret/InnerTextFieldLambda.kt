package secret

import androidx.compose.runtime.Composable

/**
 * Default decoration box that shows the inner text field unchanged
 */
val InnerTextFieldLambda: @Composable (@Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() }
