/*
 * Draws a back button for the confirm-password screen: a Surface whose content comes from a shared
 * composable singleton, followed by a left-arrow icon in the same composer. The Surface is sized
 * to the extra-large spacing and clipped to rounded corners of the medium spacing, and the icon is
 * sized to the medium spacing.
 */
package secret

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import com.oblavan.capabilities.presentation.theme.ColorsKt
import com.oblavan.capabilities.presentation.theme.DimentionsKt
import com.oblavan.onboarding.forgotpassword.view.`ComposableSingletons$ConfirmPasswordScreenKt`
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ConfirmPasswordBackButtonContent : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        var composer = p1 as Composer
        p2 as Int
        val companion = Modifier.Companion
        // The Surface color is transparent, so the light gray drawn by the background modifier is
        // the visible fill; the clip and the Surface use the same corner radius, so their outlines
        // match.
        SurfaceKt.Surface_T9BRK9s(
            ClipKt.clip(
                SizeKt.size_3ABfNKs(
                    BackgroundKt.`background_bw27NRU$default`(companion, ColorsKt.getLight_gray(), null, 2, null),
                    DimentionsKt.getXl_surrounding_spacing()
                ),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(DimentionsKt.getM_surrounding_spacing())
            ),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(DimentionsKt.getM_surrounding_spacing()),
            Color.Companion.getTransparent_0d7_KjU(),
            0L,
            0.0f,
            0.0f,
            null,
            `ComposableSingletons$ConfirmPasswordScreenKt`.INSTANCE.`getLambda_1$features_onboarding_peruRelease`(),
            composer,
            12583296,
            120
        )
        // Emitted after the Surface rather than inside it, so where it sits relative to the
        // Surface depends on the enclosing layout.
        IconKt.Icon_ww6aTOc_3(
            PainterResources_androidKt.painterResource(
                com.oblavan.features.login.R.drawable.ic_left_arrow,
                composer, 0
            ),
            "Forgot Password Confirm Password Back Button",
            SizeKt.size_3ABfNKs(companion, DimentionsKt.getM_surrounding_spacing()),
            0L,
            composer,
            56,
            8
        )
        return Unit
    }
}
