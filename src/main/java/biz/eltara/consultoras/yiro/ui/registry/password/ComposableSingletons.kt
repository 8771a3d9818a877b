/*
 * Holds fixed composable lambdas, grouped by screen, that each render one registry screen with
 * default state and callbacks that do nothing.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.runtime.Composable

import biz.eltara.consultoras.yiro.model.state.PasswordState

object ComposableSingletons {
    /**
     * The arguments are positional, so their order must match PasswordScreen's parameter list; the
     * seventh returns false rather than Unit.
     */
    object PasswordScreenKt {
        /** PasswordScreen with a default state and no-op callbacks. */
        internal val `lambda-1`: @Composable () -> Unit = {
            PasswordScreen(
                PasswordState(),
                {},
                { _, _ -> },
                {},
                {},
                {},
                { false },
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
    object SuccessScreenKt {

        /**
         * Accepting the welcome does nothing here.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            SuccessScreen(
                onAcceptedWelcome = { }
            )
        }
    }
}
