/*
 * Renders a loaded notification state as a scrolling list of cards, or as an empty-state message.
 * NotificationScreen reads the notification list from the LoadedData state and starts a one-time
 * screen-view call on the view model. For each entry, it formats the validation date into a time
 * label and lays out a row with the subject beside that time. If the list is empty or null and the
 * loader is not visible, it shows an icon, a title and a subtitle instead. Nodes carry ContentTag
 * descriptions so they can be located by fixed strings.
 */
package com.oblavan.notification.view

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.md_theme_light_background
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.notification.R
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.util.Constants
import com.oblavan.notification.util.ContentTag.DESC_NOTIFICATION_EMPTY_ICON
import com.oblavan.notification.util.ContentTag.DESC_NOTIFICATION_EMPTY_SUBTITLE
import com.oblavan.notification.util.ContentTag.DESC_NOTIFICATION_EMPTY_TITLE
import com.oblavan.notification.util.ContentTag.DESC_NOTIFICATION_TIME
import com.oblavan.notification.util.ContentTag.DESC_NOTIFICATION_TITLE
import com.oblavan.notification.viewmodels.NotificationViewModel

/**
 * The caller must already hold a LoadedData state; this function only reads state.data and never
 * changes it.
 */
@Composable
fun NotificationScreen(
    state: NotificationViewStates.LoadedData,
    viewModel: NotificationViewModel
) {

    // This may be null, and the check below handles that case.
    val notificationData = state.data.notificationData
    // rememberScrollState keeps the scroll offset across recompositions, so the list does not jump
    // back to the top.
    val scrollState = rememberScrollState()

    LaunchedEffect(Unit) {
        // With the key Unit, this effect runs once when the screen enters composition and is not
        // restarted on recomposition. The result of TriggerScreenViewEvent(viewModel) is invoked
        // with the effect's coroutine scope.
        secret.TriggerScreenViewEvent(viewModel)(this)
    }

    // verticalScroll lets the outer column grow past the screen height, so a long list scrolls as
    // one block instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(light_purple),
        verticalArrangement = Arrangement.Top
    ) {

        Column(
            modifier = Modifier.padding(
                horizontal = horizontalSpacingLarge,
                vertical = verticalSpacingMedium,
            ),
            verticalArrangement = Arrangement.Top
        ) {

            // A null list makes the safe call return null, and getValueOrFalse decides that case.
            // The list branch runs only for a non-empty list. Otherwise the empty message shows
            // only while isLoaderVisible is false, so nothing is drawn during loading.
            if (notificationData?.isNotEmpty().getValueOrFalse()) {
                // Each entry's validationDateTime is passed through getValueOrEmpty, so a null
                // date still reaches DateUtils.getNotificationTime as a string.
                notificationData?.forEach { data ->

                    val notificationTime =
                        DateUtils.getNotificationTime(
                            getValueOrEmpty(
                                data.validationDateTime
                            )
                        )

                    // The title column has weight 1f, so it takes the width left after the
                    // fixed-width time text. A long subject wraps instead of pushing the time off
                    // the row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = md_theme_light_background,
                                shape = RoundedCornerShape(cornerRadiusMedium)
                            )
                            .padding(horizontalSpacingLarge),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {

                        // Notification Title
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // A null subject is shown through getValueOrEmpty rather than passed
                            // to Text directly.
                            Text(
                                text = getValueOrEmpty(data.subject),
                                modifier = Modifier.semantics {
                                    // Every row reuses the same description, so a lookup by it can
                                    // match several nodes.
                                    contentDescription = DESC_NOTIFICATION_TITLE
                                },
                                style = subtitle2
                            )
                        }

                        // Notification Time
                        Text(
                            modifier = Modifier
                                .width(septuple_internal_spacing)
                                .semantics {
                                    // The time text has a fixed width of septuple_internal_spacing
                                    // and is right-aligned, so times line up across rows.
                                    contentDescription = DESC_NOTIFICATION_TIME
                                },
                            textAlign = TextAlign.Right,
                            text = notificationTime,
                            style = subtitle2
                        )
                    }

                    // This adds a gap after every card, including the last one.
                    Spacer(Modifier.height(verticalSpacingMedium))
                }

                // NO Content
            } else if (!state.data.isLoaderVisible) {

                // Empty face icon
                Image(
                    painter = painterResource(id = R.drawable.ic_sad_face),
                    modifier = Modifier
                        .width(septuple_internal_spacing)
                        .height(septuple_internal_spacing)
                        .align(Alignment.CenterHorizontally),
                    contentDescription = DESC_NOTIFICATION_EMPTY_ICON,
                )

                // These spacers separate the empty-state icon, title and subtitle with medium and
                // small gaps.
                Spacer(Modifier.height(verticalSpacingMedium))

                // Empty Title
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // The title is centred by copying the h6 style with center alignment,
                            // not through a modifier.
                            contentDescription = DESC_NOTIFICATION_EMPTY_TITLE
                        },
                    text = Constants.NOTIFICATION_EMPTY_TITLE,
                    style = h6.copy(textAlign = TextAlign.Center)
                )

                Spacer(Modifier.height(verticalSpacingSmall))

                // Empty subtitle
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // The subtitle follows the same pattern as the title, copying the
                            // body1 style with center alignment.
                            contentDescription = DESC_NOTIFICATION_EMPTY_SUBTITLE
                        },
                    text = Constants.NOTIFICATION_EMPTY_SUBTITLE,
                    style = body1.copy(textAlign = TextAlign.Center)
                )
            }
        }
    }
}
