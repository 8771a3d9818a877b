package com.oblavan.payment.method.composables

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.payment.model.method.BankData
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * "App de tu banco"'s grid of four columns on the default 320 dp screen: the bank's name "Banco Ejemplo" shows whole
 * under its icon (a card that kept it to one line cut it to "Banc…").
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankNameWholeTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun bankNameShowsWhole() {
        compose.setContent { PaymentMethodBankList(listOf(BankData(banco = "Banco Ejemplo")), userIntent = {}) }
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("Banco Ejemplo", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val layout = layouts.single()
        assertFalse(layout.isLineEllipsized(layout.lineCount - 1) || layout.hasVisualOverflow)
    }
}
