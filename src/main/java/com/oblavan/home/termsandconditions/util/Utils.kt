/*
 * Builds the display text for a legal term. Each "{id}" placeholder is replaced by the matching
 * document's link text, styled bold and underlined and annotated with the document's URL under the
 * tag "URL".
 */
package com.oblavan.home.termsandconditions.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import com.oblavan.home.termsandconditions.model.response.Document
import com.oblavan.home.termsandconditions.model.response.LegalTerm

object Utils {

    @OptIn(ExperimentalTextApi::class)
    fun getTermsAndConditionsText(
        legalTerm: LegalTerm,
        documentList: List<Document>?
    ): AnnotatedString {
        return buildAnnotatedString {
            var currentText = legalTerm.text
            documentList?.forEach { document ->
                val boldTagMatchResult = Regex("\\{${document.id}\\}").find(currentText)

                boldTagMatchResult?.let {
                    val beforeBold = currentText.substring(0, it.range.first)
                    val between = document.linkText
                    append(beforeBold)
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        withAnnotation(tag = "URL", annotation = document.url) {
                            append(between)
                        }
                    }
                    // The remainder starts one character past range.last, which drops the closing
                    // brace of the placeholder.
                    currentText = currentText.substring(it.range.last + 1)
                }

            }
            // This appends the text after the last match. If the list is null or nothing matched,
            // it appends the whole term text.
            append(currentText)
        }
    }

}
