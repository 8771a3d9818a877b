/*
 * Captures every argument of a TimerComponent call and replays them, in the same order, each time
 * invoke runs inside composition.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.oblavan.common.presentation.components.digitalcatalog.TimerComponent

/** 以保存的参数重新调用 TimerComponent。 */
internal class TimerComponentLambda(
    private val modifier: Modifier,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val text4: String,
    private val text5: String,
    private val text6: String,
    private val text7: String,
    private val text8: String,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val color1: Color,
    private val color2: Color,
) {
    @Composable
    operator fun invoke() {
        // The eight strings and two colors are passed by position. Reordering the fields here
        // would change which TimerComponent parameter gets each value, and it would still compile.
        TimerComponent(
            modifier, text1, text2, text3, text4, text5, text6,
            text7, text8, horizontalArrangement, color1, color2,
        )
    }
}
