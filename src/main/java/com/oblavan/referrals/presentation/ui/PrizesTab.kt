/*
 * Renders the prizes tab of a competition: PrizesTab checks whether the competition info has any
 * levels and shows either an empty-state message or a scrolling list of prize cards. PrizesContent
 * turns each level into one ProductItem, passing the first prize's image URL and the level name.
 * ProductItem draws URLs ending in .svg with SvgImage and loads every other URL through a Coil
 * image painter. Nothing is stored between calls; each recomposition redraws from the info it is
 * given.
 */
package com.oblavan.referrals.presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.light_gray4
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.paragraph
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.referrals.domain.models.CompetitionInfo
import secret.ReferralsEmptyDescriptionSemantics
import secret.ReferralsEmptyTitleSemantics

@Composable
fun PrizesContent(info: CompetitionInfo?) {
    // Only the visible levels are composed; the bottom padding keeps the last card clear of the
    // bottom edge.
    LazyColumn(modifier = Modifier.padding(bottom = verticalSpacingLarge)) {
        // A null info or null levels adds no items. A level with null or empty prizes gets an
        // empty image string, and a null level name gets an empty label, so ProductItem never
        // receives null.
        info?.levels?.let { rewardProducts ->
            items(rewardProducts) { item ->
                ProductItem(item.prizes?.firstOrNull()?.url.orEmpty(), item.levelName.orEmpty())
            }
        }
    }
    // Fixed space placed after the list by whatever layout the caller puts this in.
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
}

@Composable
fun PrizesEmptyContent() {
    // Fills the whole tab with a white, horizontally centred column: icon, title and description,
    // separated by spacers of decreasing size.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(verticalSpacingXLarge))
        Image(
            painterResource(id = R.drawable.ic_sad_bag), contentDescription = "SadBagIcon",
            modifier = Modifier.size(40.dp)
        )
        Spacer(Modifier.height(verticalSpacingLarge))
        // The title and description attach their semantics properties, so they can be located in
        // the semantics tree.
        Text(
            text = stringResource(R.string.emptyPrizes),
            style = subtitle2,
            textAlign = TextAlign.Center,
            modifier = Modifier.semantics(properties = ReferralsEmptyTitleSemantics)
        )
        Spacer(Modifier.height(verticalSpacingSmall))
        Text(
            text = stringResource(R.string.emptyPrizesDescription),
            style = body3,
            color = text_light_grey,
            textAlign = TextAlign.Center,
            modifier = Modifier.semantics(properties = ReferralsEmptyDescriptionSemantics)
        )
    }
}

@Composable
fun PrizesTab(info: CompetitionInfo?) {
    // isNullOrEmpty treats a null info, null levels and an empty list alike, so PrizesContent only
    // runs when at least one level exists.
    if (info?.levels.isNullOrEmpty()) {
        PrizesEmptyContent()
    } else {
        PrizesContent(info)
    }
}

@Composable
fun ProductItem(image: String, name: String) {
    // Each card is a fixed 136×140 dp rounded, bordered surface. The start padding comes after the
    // size in the chain, so it falls inside those bounds and the visible card is narrower by
    // horizontalSpacingMediumLarge.
    Surface(
        modifier = Modifier
            .width(136.dp)
            .height(140.dp)
            .padding(start = horizontalSpacingMediumLarge),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, light_gray4)
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // This is a case-sensitive suffix test on the whole string. For example, "a.SVG" or
            // "a.svg?v=2" does not match and goes to the image painter instead.
            if (image.endsWith(".svg")){
                SvgImage(
                    source = image,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                )
            } else {
                // Non-SVG images are loaded from the URL by Coil and held to a fixed 75 dp height,
                // while SVGs size to their content.
                Image(
                    painter = rememberImagePainter(image),
                    contentDescription = "ProductImage",
                    modifier = Modifier
                        .height(75.dp)
                )
            }

            // The level name sits under the image, centred, with 8 dp padding on every side.
            Text(
                text = name,
                style = paragraph,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(8.dp)
            )
        }
    }
}
