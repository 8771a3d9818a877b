/*
 * Draws a preview of two read-only fields that show an identity number, and provides a numeric
 * code entry drawn as four boxes. The code entry keeps no text of its own. The caller holds the
 * text, passes it in as textValue and gets each accepted edit back through onTextChanged. The
 * boxes are drawn from textValue, so the caller must feed the reported text back in or the display
 * will not change.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Preview(showSystemUi = true)
@Composable
fun MyTextField() {
    IndigoTheme() {
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ){

            TextBody1(text = "Your DNI")

            // The value is fixed and onValueChange does nothing, so typing never changes the shown
            // text.
            OutlinedTextField(
                value = "30.505.123",
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                onValueChange = {},
                suffix = { TextButton(buttonText = "Edit", onClick = {}) },
                textStyle = MaterialTheme.typography.bodyLarge,

                )

            TextBody1(text = "Your DNI")

            // This matches the field above, but its modifier adds a 1dp gossip_300 border that is
            // drawn on top of the field's own outline.
            OutlinedTextField(
                value = "30.505.123",
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, color = gossip_300, RoundedCornerShape(10.dp)),
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                onValueChange = {},
                suffix = { TextButton(buttonText = "Edit", onClick = {}) },
                textStyle = MaterialTheme.typography.bodyLarge,

                )

        }
    }
}

/*
 * Numeric code input drawn as a row of single-digit boxes. Reports the new text and
 * whether all digits have been entered; longer input is ignored.
 */
@Composable
fun OTPInputBox(
    modifier: Modifier = Modifier,
    textValue: String,
    onTextChanged: (String,Boolean) -> Unit,
){

    // The same count sets both the length limit and the number of boxes drawn, so changing it
    // changes both.
    val otpCount = 4
    // The controller can be null when no software keyboard controller is available, which is why
    // hide is called with a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // The selection is rebuilt at the end of the text on every recomposition, so each new digit is
    // appended. For example, textValue "12" gives a cursor at 2.
    val tf = TextFieldValue(text = textValue, selection = TextRange(textValue.length))

    // The decoration lambda never calls the inner text field, so the field's own text and cursor
    // are never drawn and only the boxes below are visible.
    BasicTextField(
        modifier =modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        keyboardActions = KeyboardActions(onDone = {
            keyboard?.hide()

        }),
        value = tf, onValueChange = {
            if (it.text.length <= otpCount) {
            // For example, with "123" entered, typing a digit reports ("1234", true). A fifth
            // digit gives length 5, so no callback fires and the caller's text stays "1234".
            onTextChanged(it.text,it.text.length == otpCount)}
         },
        decorationBox = {
            Row (
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
                ){
                // This draws otpCount boxes, so the complete flag matches the boxes shown.
                repeat(otpCount) { index ->

                    val char = when {
                        // Positions past the entered text show an empty box. With "12", boxes 2
                        // and 3 are blank.
                        index >= textValue.length -> ""
                        else -> textValue[index].toString()
                    }
                    // The box at the current cursor position gets a different border
                    val isFocused = textValue.length == index

                    // Once all four digits are entered, the length 4 matches no index from 0 to 3,
                    // so every box uses the fuchsiaBlue_300 border.
                    TextH5(
                        modifier = Modifier
                            .width(46.dp)
                            .height(52.dp)
                            .border(
                                width = 1.dp,
                                color = if (isFocused) gossip_300 else fuchsiaBlue_300,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .background(white, RoundedCornerShape(10.dp))
                            .wrapContentHeight(Alignment.CenterVertically),
                        text = char,
                        textAlign = TextAlign.Center,
                    )
                    // A spacer follows every box, including the last one, so the centered row ends
                    // with a 12dp gap.
                    Spacer(Modifier.width(12.dp))                }
            }
        }
    )
}
