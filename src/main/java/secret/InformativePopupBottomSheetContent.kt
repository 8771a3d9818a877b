package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import com.oblavan.capabilities.presentation.reusableComponents.web.NativeWebView
import com.oblavan.capabilities.presentation.theme.yruinvigintupl_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.yruinvigintuple_external_spacing

/**
 * A composable function representing the content of a bottom sheet that displays information provided by a web page.
 *
 * @param url The URL of the web page to be displayed in the bottom sheet.
 * @param onClose The action to be performed when the user closes the bottom sheet.
 */
@Composable
fun ColumnScope.InformativePopupBottomSheetContent(url: String, onClose: () -> Unit) {
    // The size comes from theme spacing, and a scale of 1.0 leaves it unchanged. Remembering the
    // wrapper keyed on onClose keeps the same lambda across recompositions until onClose changes.
    NativeWebView(
        url = url,
        modifier = Modifier
            .width(width = yruinvigintupl_internal_spacing_2)
            .height(height = yruinvigintuple_external_spacing)
            .scale(scale = 1.0f),
        showTopBar = false,
        onClose = remember(onClose) { { onClose() } }
    )
}
