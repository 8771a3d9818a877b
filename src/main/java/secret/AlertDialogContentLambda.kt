@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.AlertDialogBaselineLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.DialogTokens
import androidx.compose.runtime.Composable

class AlertDialogContentLambda(private val scope: ColumnScope, private val title: (@Composable () -> Unit)?, private val text: @Composable () -> Unit, private val changedFlags: Int, private val mode: Int) {
	@Composable
	operator fun invoke() {
		// Mode 0 lays out title and text in the column scope; any other mode renders only the
		// text in the headline font.
		when (mode) {
			0 -> with(scope) {
				AlertDialogBaselineLayout(title = title, text = text)
			}
			else -> ProvideTextStyle(value = MaterialTheme.typography.fromToken(DialogTokens.HeadlineFont)) {
				text()
			}
		}
	}
}
