/*
 * Builds a dismissible sheet body: a close icon at the top end, a centered title, and a scrollable
 * list made from body, where each non-empty line becomes a bullet row and each empty line becomes
 * a vertical gap. Only the list scrolls, so the icon and title stay in place. The close icon
 * reports taps through onDismiss, and the composable keeps no state of its own beyond the list's
 * scroll position.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.bulletPoint
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

/**
 * It has a ColumnScope receiver, so it can only be called from inside a Column; body is read as
 * newline-separated text.
 */
@Composable
fun ColumnScope.ConditionsSheetContent(
    onDismiss: () -> Unit,
    title: String,
    body: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Because clickable comes after padding in the modifier chain, only the area inside the
        // padding reacts to taps, not the padded margin around the icon.
        Icon(
            painter = painterResource(
                id = R.drawable.close
            ),
            contentDescription = "Close",
            modifier = Modifier
                .scale(0.80f)
                .align(Alignment.End)
                .padding(
                    top  =monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = monuple_internal_spacing
                )
                .clickable {
                    onDismiss()
                }
        )

        Column(
            modifier = Modifier.padding(horizontal = couple_internal_spacing)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    ,
                color = text_black,
                textAlign = TextAlign.Center,
                style = h6
            )

            Spacer(
                modifier = Modifier
                    .height(verticalSpacingMedium)
            )
            // Only this inner column scrolls, and rememberScrollState keeps its scroll position
            // across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // For body "A\n\nB\n" the pieces are "A", "", "B", "": A and B become bullets, the
                // empty piece at index 1 becomes a gap, and the trailing empty piece at index 3
                // adds nothing.
                body.split("\n").forEachIndexed { index, s ->
                    if (s.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(start = couple_internal_spacing),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Top alignment keeps the bullet beside the first line when the item
                            // text wraps onto several lines.
                            Text(
                                text ="• ",
                                modifier = Modifier
                                    .align(alignment = Alignment.Top)
                                    ,
                                style = bulletPoint


                            )
                            Text(
                                text = s,
                                modifier = Modifier
                                    .padding(
                                        start = quarter_internal_spacing,
                                        top = halff_internal_spacing_2,
                                        bottom = couple_internal_spacing
                                    ),
                                color = text_black,
                                style = body1
                            )
                        }
                    } else {
                        // Skipping the last piece stops a trailing newline from adding space under
                        // the list, while a leading or repeated empty line still adds a gap each
                        // time.
                        if (index != body.split("\n").size - 1)
                            Spacer(
                                modifier = Modifier
                                    .height(monuple_internal_spacing)
                            )
                    }
                }
            }
        }
    }
}
