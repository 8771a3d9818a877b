package secret

import androidx.compose.runtime.Composable

/**
 * Empty composable content used by the forgot password screen.
 */
val ForgotPasswordLambdaComposable: @Composable () -> Unit = {}
