/*
 * Lays out a full-screen lazy list of shimmer placeholders, ordered by each metadata entry's
 * sequence and chosen by its id.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.home.util.Constants

@Composable
fun HomeScreenShimmer(homeMetaData: List<HomeMetaData>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The sort is stable, so entries with equal sequences keep their input order.
        homeMetaData.sortedBy { it.sequence }.forEach {
            // Ids that match no branch add no item. The store and bookstall entries both show the
            // product carousel.
            when (it.id) {
                Constants.ADD_EVENT_SHORTCUT_ITEM -> {
                    item { EventShimmer() }
                }

                Constants.ADD_STORE_SHORTCUT_ITEM -> {
                    item { ProductCarouselShimmer() }
                }

                Constants.ADD_BOOKSTALL_SHORTCUT_ITEM -> {
                    item {
                        ProductCarouselShimmer()
                    }
                }
            }
        }
    }
}
