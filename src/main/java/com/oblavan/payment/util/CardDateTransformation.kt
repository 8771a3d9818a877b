package com.oblavan.payment.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardDateTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Keep at most the first five characters ("MM/YY") of the space-free input
        val trimmed = if (text.text.replace(" ", "").length > 5) {
            text.text.replace(" ", "").substring(IntRange(0, 4))
        } else {
            text.text.replace(" ", "")
        }

        var out = ""

        // When the input already has a slash, no separator is inserted. Input of two or fewer
        // characters loses its slash, so "1/" shows as "1".
        if (text.text.replace(" ", "").contains("/")){
            out = if (text.text.replace(" ", "").length <= 2){
                if (text.text.replace(" ", "").contains("/"))
                    trimmed.replace("/","")
                else
                    trimmed
            }else{
                trimmed
            }
        }else {
            // Insert the month/year separator after the first two digits
            for (i in trimmed.take(4).indices) {
                if (i == 2 && !out.contains("/")) out += "/"
                out += trimmed[i]
            }
        }
        // When a slash was inserted, offsets 0–1 are unchanged and later ones shift by one, so
        // offset 3 in "1225" maps to 4 in "12/25". Every offset is clamped to the text length.
        val slashAdded = !text.text.contains("/") && trimmed.length > 2
        val creditCardOffsetTranslator = object: OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 1 || !slashAdded) return offset.coerceAtMost(out.length)
                return (offset + 1).coerceAtMost(out.length);
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 2 || !slashAdded) return offset.coerceAtMost(text.length)
                return (offset - 1).coerceAtMost(text.length)
            }
        }
        return TransformedText(AnnotatedString(out), creditCardOffsetTranslator)
    }
}
