/*
 * Renders one row of a bonus-level list as a Compose card, with the level's image on the left and
 * a text column on the right holding an optional status icon, the level name, a status message and
 * the level's point total. The three boolean flags are turned into an icon resource and a status
 * string before any layout is built. The layout then reads those two values, while the background
 * tint reads isReached directly.
 */
package com.oblavan.bonus.view.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.bonus.R
import com.oblavan.bonus.util.getLevelImage
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_green_level_selected
import com.oblavan.capabilities.presentation.theme.md_theme_light_background
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.tredecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.common.model.bonuses.levels.Levels
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun LevelCard(
    levels: Levels?,
    isPassed: Boolean,
    isReached: Boolean,
    isLocked: Boolean
) {
    // The level code may be null when levels is null; the returned value is used as a drawable
    // resource id by painterResource further down.
    val levelImage = getLevelImage(levels?.codeLevel)
    // Both values are declared without initializers, so Kotlin's definite-assignment check forces
    // every branch below to assign each one exactly once; any new branch must set both.
    val infoIconVector: Int?
    val rightText: String

    // The flags are checked in order of precedence: isPassed beats isReached, which beats
    // isLocked. For example, isPassed=true with isReached=true gives no icon and "Nivel superado",
    // yet the background still turns green because that choice reads isReached alone.
    if (isPassed) {
        infoIconVector = null
        rightText = "Nivel superado"
    } else if (isReached) {
        infoIconVector = R.drawable.ic_check_circle_2
        rightText = "¡Alcanzaste el nivel ${levels?.levelName}"
    } else {
        // isLocked is only consulted when the level is neither passed nor reached. With all three
        // flags false there is no icon and the status text is empty, but its Text and spacers
        // still take up vertical space.
        if (isLocked) {
            infoIconVector = R.drawable.ic_lock
            rightText = "Te faltan ${levels?.missingPoints} puntos"
        } else {
            infoIconVector = null
            rightText = ""
        }
    }

    // The card has a fixed height from tredecuple_internal_spacing, and the inner Row fills that
    // height, so the whole layout has to fit within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(tredecuple_internal_spacing)
            .background(
                color = if (isReached) {
                    // The green tint depends only on isReached, independent of isPassed and
                    // isLocked.
                    light_green_level_selected
                } else {
                    md_theme_light_background
                }
            )
            .padding(horizontal = horizontalSpacingLarge),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = m_vertical_spacing, bottom = m_vertical_spacing),
            horizontalArrangement = Arrangement.spacedBy(
                space = s_horizontal_spacing,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.Top
        ) {
            // ContentScale.None draws the level image at its intrinsic size without scaling it to
            // fit.
            Image(
                painter = painterResource(
                    id = levelImage
                ),
                contentDescription = "Level Image",
                modifier = Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = {}
                    ),
                contentScale = ContentScale.None
            )
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is composed only when a branch above assigned a drawable; for
                    // passed levels, and for levels neither reached nor locked, the name starts
                    // flush left.
                    infoIconVector?.let {
                        Image(
                            painter = painterResource(
                                id = getValueOrEmpty(infoIconVector)
                            ),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(
                                    end = xs_horizontal_spacing,
                                )
                                .semantics(
                                    mergeDescendants = false,
                                    properties = {}
                                ),
                            contentScale = ContentScale.None
                        )
                    }
                    // "NA" is shown when either levels or its levelName is null.
                    Text(
                        text = levels?.levelName ?: "NA",
                        modifier = Modifier
                            .semantics(
                                mergeDescendants = false,
                                properties = {}
                            ),
                        style = subtitle1
                    )
                }
                Spacer(
                    modifier = Modifier.height(
                        height = xs_vertical_spacing
                    )
                )
                // This shows the status message chosen by the flag checks, which reads differently
                // for the passed, reached and locked cases.
                Text(
                    text = rightText,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {}
                        ),
                    style = subtitle3
                )

                Spacer(
                    modifier = Modifier.height(
                        height = xxs_vertical_spacing
                    )
                )
                // pointsLevel is interpolated directly into the template with no fallback, unlike
                // the level name above.
                Text(
                    text = "Son ${levels?.pointsLevel} puntos",
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {}
                        ),
                    style = body3
                )
            }
        }
    }

}
