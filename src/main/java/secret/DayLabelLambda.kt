/*
 * Builds a composable that shows a centered day number as text and replaces its accessibility
 * semantics with ClearAndSetSemanticsLambda.
 */
package secret

import androidx.compose.material3.Text
import androidx.compose.material3.toLocalString
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

fun DayLabelLambda(day: Int): @Composable () -> Unit = {
    var text = (day + 1).toLocalString()
    Text(
        modifier = Modifier.clearAndSetSemantics(ClearAndSetSemanticsLambda),
        text = text,
        textAlign = TextAlign.Center,
    )
}
