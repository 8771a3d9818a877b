/*
 * Composes a fixed share icon from the ic_share drawable, tinted with the theme's primary color.
 */
package secret

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.primary

/**
 * Share icon tinted with the primary color.
 */
object ShareIconLambda {
    @Composable
    operator fun invoke() {
        // The size is a literal 30.dp rather than a theme spacing value, so it stays the same when
        // the spacing values change.
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = "Share",
            modifier = Modifier.size(30.dp),
            tint = primary
        )
    }
}
