/*
 * Runs the walkthrough as a small state machine on currentPage: it starts at -1, then steps
 * through pages 0, 1 and 2, each taken from AppWalkthroughUtil.appWalkthroughPageList. Page
 * buttons set currentPage directly, and a LaunchedEffect keyed on the page reports each change
 * through onFinish. A skip button shows over every page whose index is below the list's last
 * index.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil

@Composable
internal fun AppWalkthroughContainer(
    onSkip: () -> Unit = {},
    progress: Dp,
    onFinish: (page: Int) -> Unit = {}
) {
    // -1 means no walkthrough page is shown yet
    var currentPage by remember { mutableIntStateOf(-1) }

    // Restarts whenever currentPage changes, so onFinish is first called with -1 on the first
    // composition, and then with 0.
    LaunchedEffect(currentPage) {
        onFinish(currentPage)
    }

    Box {
        when (currentPage) {
            -1 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            enabled = false,
                            onClick = {}
                        ))

                // Keyed on Unit, so it runs once after the -1 state first composes and moves
                // straight to page 0.
                LaunchedEffect(Unit) {
                    currentPage = 0
                }
            }

            0 -> {
                val pageDetails = AppWalkthroughUtil.appWalkthroughPageList[currentPage]
                AppWalkthroughPage1(
                    page = pageDetails,
                    onPrimaryAction = { currentPage = 1 },
                    bottomPadding = progress
                )
            }

            1 -> {
                val pageDetails = AppWalkthroughUtil.appWalkthroughPageList[currentPage]
                AppWalkthroughPage2(
                    page = pageDetails,
                    onSecondaryClick = { currentPage = 0 },
                    onPrimaryClick = { currentPage = 2 }
                )
            }

            2 -> {
                val pageDetails = AppWalkthroughUtil.appWalkthroughPageList[currentPage]
                // This page has no primary button; scrolling it calls onSkip.
                AppWalkthroughPage3(page = pageDetails, onScroll = { onSkip() })
            }
        }
        // For a three-page list, size - 1 is 2, so the skip button shows for -1, 0 and 1 and is
        // hidden on page 2.
        if (currentPage < AppWalkthroughUtil.appWalkthroughPageList.size - 1) {
            SkipAppTourButton(onSkip)
        }
    }
}
