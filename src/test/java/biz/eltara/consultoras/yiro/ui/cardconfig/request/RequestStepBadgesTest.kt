package biz.eltara.consultoras.yiro.ui.cardconfig.request

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * "Solicitar tarjeta"'s three steps: each step's 28 dp badge shows its whole text (texts too long for it showed only
 * their first letter, "P", "P", "P").
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestStepBadgesTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun stepBadgesShowTheirWholeText() {
        compose.setContent { Column { RequestBoxComponent() } }
        val context: Context = ApplicationProvider.getApplicationContext()
        for (step in listOf(R.string.card_request_step_1, R.string.card_request_step_2, R.string.card_request_step_3)) {
            val badge = context.getString(step)
            val layouts = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText(badge, useUnmergedTree = true).fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertFalse(badge, layouts.single().hasVisualOverflow)
        }
    }
}
