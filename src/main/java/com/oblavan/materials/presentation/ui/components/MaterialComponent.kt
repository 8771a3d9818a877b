/*
 * Draws one post card: a rounded preview image loaded by Glide, then a row with the title and type
 * on the left and a share icon on the right. A tap anywhere else on the card passes the post id to
 * onClick, while the share icon passes the whole post to onShare. index is used only to build
 * accessibility descriptions, which let screen readers and UI tests tell cards apart.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.tooltip
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.materials.domain.models.PostModel

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MaterialComponent(
    index : Int,
    post: PostModel,
    onClick: (Int) -> Unit,
    onShare: (PostModel) -> Unit,
) {
    Column(
        modifier = Modifier.clickable {
            // A null postId is sent as 0, so the caller receives 0 for a post that has no id.
            onClick(post.postId ?: 0)
        },
        verticalArrangement = Arrangement.Top,
    ) {
        // The same mock drawable is shown while the image loads and if loading fails. FillWidth
        // scales the image to the card's width and keeps its aspect ratio.
        GlideImage(
            model = post.imagePreviousPath,
            contentDescription = "Image $index",
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadiusMedium)),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock),
        )
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        // SpaceBetween places the text column at the start and the share icon at the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The title and type descriptions use index+1, so the first card is labelled 1. A
                // null title or type is shown as empty text.
                Text(
                    modifier = Modifier.semantics { contentDescription = "Post Title ${index+1}" },
                    text = post.title ?: "",
                    style = tooltip
                )
                Text(
                    modifier = Modifier.semantics { contentDescription = "Post Type ${index+1}" },
                    text = post.type?.name ?: "",
                    style = tooltip.copy(
                        color = text_light_grey
                    )
                )
            }
            // The icon has its own clickable, so a tap on it goes to onShare and not to the card's
            // onClick.
            Image(
                modifier = Modifier.clickable {
                    onShare(post)
                },
                colorFilter = ColorFilter.tint(text_black),
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = "Share"
            )
        }
    }
}
