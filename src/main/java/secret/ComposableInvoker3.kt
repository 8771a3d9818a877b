/*
 * Picks one of three composables by index and forwards four untyped arguments, a flag and a float
 * to it, casting each argument to the type that target takes.
 */
package secret

import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import com.oblavan.onboarding.login.view.LoginForm
import com.oblavan.onboarding.login.viewModels.LoginViewModel

@Composable
internal fun ComposableInvoker3(
    index: Int,
    first: Any,
    second: Any,
    third: Any,
    fourth: Any,
    flag: Boolean,
    value: Float,
) {
    // Index 0 goes to NavigationBarKt.a, 1 to NavigationRailKt.a, and any other value, negatives
    // included, to LoginForm, which gets the float wrapped as a Dp and the flag last; an argument
    // of the wrong type throws ClassCastException at its cast.
    when (index) {
        0 -> NavigationBarKt.a(
            first as Function2<*, *, *>,
            second as Function2<*, *, *>,
            third as Function2<*, *, *>,
            fourth as Function2<*, *, *>,
            flag,
            value,
        )
        1 -> NavigationRailKt.a(
            first as Function2<*, *, *>,
            second as Function2<*, *, *>,
            third as Function2<*, *, *>,
            fourth as Function2<*, *, *>,
            flag,
            value,
        )
        else -> LoginForm(
            first as LoginScreenDataModel,
            second as Function1<*, *>,
            third as LoginViewModel,
            fourth as MutableState<*>,
            Dp(value),
            flag,
        )
    }
}
