/*
 * Renders the clients feature's screens in Jetpack Compose as layouts driven by parameters and
 * callbacks. ClientsListComposable shows a client count header, a toolbar that swaps between a
 * search field and search/add buttons according to showSearchField, and a lazy list of
 * ClientListItem rows whose clicks are forwarded with the tapped ClientModel. ClientsScreen keeps
 * two pieces of remembered UI state, the selected client and the bottom sheet visibility, shares
 * them with ClientsScreenContent and the sheet's handlers, and shows DigitalCatalogBottomSheet
 * while the flag is true. EmptyListComposable is a separate layout with only a prompt and an
 * add-client button.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.home.view.home.elements.DigitalCatalogBottomSheet
import kotlinx.coroutines.CoroutineScope
import secret.ClientsScreenContent
import secret.ClientsScreenDismissLambda
import secret.ClientsSendMessageHandler
import secret.MessageEditClickHandler

/**
 * Holds no state of its own: the search text and search-field visibility come from the caller, and
 * every user action is reported back through the lambdas, so the caller must update searchValue
 * and showSearchField for the UI to change.
 */
@Composable
fun ClientsListComposable(
    clients: List<ClientModel>,
    paddingValues: PaddingValues,
    onAddClientClick: () -> Unit,
    onClientClick: (ClientModel) -> Unit,
    searchValue: String,
    showSearchField: Boolean,
    onDismissSearchField: () -> Unit,
    onShowSearchField: () -> Unit,
    onSearch: (String) -> Unit,
    onSendCatalogClick: (ClientModel) -> Unit,
) {
    // Padding from the parent is applied before the background, so the padded margin stays
    // uncoloured and only the inner area gets the light card colour.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(welcome_card_background_light)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        // The list size is passed as the format argument of the string resource, so a list of 3
        // clients fills the placeholder with 3; it counts the list exactly as given to this
        // function.
        Text(
            text = stringResource(R.string.youHaveNumberClients, clients.size),
            modifier = Modifier.padding(horizontal = couple_large_internal_spacing),
            textAlign = TextAlign.Center,
            style = subtitle2.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.nowShareYourCatalog),
            modifier = Modifier.padding(horizontal = couple_large_internal_spacing),
            textAlign = TextAlign.Center,
            style = body3,
        )

        Spacer(modifier = Modifier.height(monuple_large_internal_spacing))
        // Chooses between the two toolbar rows; only one is composed at a time, so the search
        // field leaves composition entirely when hidden.
        if (showSearchField) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clears the search text before hiding the search field
                IconButton(
                    onClick = {
                        onSearch("")
                        onDismissSearchField()
                    }, modifier = Modifier
                        .padding(start = couple_internal_spacing),
                ) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                // Controlled field: it displays searchValue and sends each edit to onSearch, so
                // typed text appears only once the caller feeds the new value back in.
                OutlinedTextField(
                    value = searchValue,
                    onValueChange = onSearch,
                    modifier = Modifier
                        .padding(
                            top = couple_internal_spacing,
                            end = couple_internal_spacing,
                            bottom = couple_internal_spacing,
                        )
                        .fillMaxWidth(),
                    placeholder = {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    },
                    trailingIcon = {
                        IconButton(onClick = { onSearch("") }) {
                            // The trailing button clears the text by sending an empty string to
                            // onSearch but, unlike the back arrow, keeps the search field open.
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    shape = RoundedCornerShape(cornerRadiusXXLarge),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = bg_color,
                        unfocusedContainerColor = bg_color,
                        focusedBorderColor = bg_color,
                        unfocusedBorderColor = bg_color,
                    ),
                )
            }
        } else {
            // SpaceBetween pushes the search icon to the start and the add-client button to the
            // end of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(
                        horizontal = triple_internal_spacing,
                        vertical = couple_internal_spacing,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Tapping search only asks the caller to show the field; the switch to the search
                // row happens when showSearchField comes back true.
                IconButton(
                    onClick = onShowSearchField,
                    modifier = Modifier,
                ) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
                AppButton(
                    modifier = Modifier,
                    text = stringResource(R.string.addClient),
                    false,
                    onClick = onAddClientClick,
                )
            }
        }
        // Header row on the divider colour labelling the list's two sides; it is drawn in both
        // toolbar modes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = divider_color)
                .padding(
                    horizontal = triple_internal_spacing,
                    vertical = couple_large_internal_spacing,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = stringResource(R.string.clientText), style = subtitle3)
            Text(text = stringResource(R.string.shareCatalog), style = subtitle3)
        }
        // Only rows on screen are composed; no key is given, so items are tracked by position and
        // a filtered or reordered list reuses row state by index.
        LazyColumn {
            // Each row's lambdas capture that row's client, so a tap reports that row's
            // ClientModel rather than a shared selection.
            items(clients) { client ->
                ClientListItem(
                    modifier = Modifier
                        .padding(
                            start = triple_internal_spacing,
                            end = triple_internal_spacing,
                            top = couple_internal_spacing,
                            bottom = couple_internal_spacing,
                        ),
                    client = client,
                    onClientClick = {
                        onClientClick(client)
                    },
                    onSendCatalogClick = { onSendCatalogClick(client) },
                )
            }
        }
    }
}

/**
 * Owns only transient UI state and passes the loaded state, filter text and search flag straight
 * through; the remembered values last while this composable stays in composition and reset to null
 * and false when it leaves.
 */
@Composable
fun ClientsScreen(
    state: ClientsViewStates.LoadedData,
    filter : String,
    showSearchField: Boolean,
    userIntent: (ClientsIntent) -> Unit,
    coroutineScope: CoroutineScope,
    showBackNavigation: MutableState<Boolean>,
) {
    // Starts as null, meaning no client chosen; the same MutableState object is handed to the
    // content and to ClientsSendMessageHandler, so both observe the same value.
    val selectedClientLocal = remember { mutableStateOf<ClientModel?>(null) }
    val showDigitalCatalogBottomSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The sheet is composed only while the flag is true, and the flag's MutableState itself is
    // passed to ClientsScreenDismissLambda and ClientsScreenContent rather than a copied Boolean.
    if (showDigitalCatalogBottomSheet.value) {
        // The sheet lists the state's eCatalogMessageList; send and edit actions go through
        // handler objects built from the context, the selected client and userIntent.
        DigitalCatalogBottomSheet(
            catalogMessageList = state.eCatalogMessageList,
            onSendClickAction = ClientsSendMessageHandler(context, selectedClientLocal, userIntent),
            onEditClicked = MessageEditClickHandler(userIntent),
            onDismiss = ClientsScreenDismissLambda(showDigitalCatalogBottomSheet)
        )
    }

    // The Scaffold's inner padding parameter is ignored and the content is invoked with an empty
    // PaddingValues, so no inset from the Scaffold reaches the content.
    Scaffold { _ ->
        ClientsScreenContent(
            state = state,
            showSearchField = showSearchField,
            userIntent = userIntent,
            filter = filter,
            coroutineScope = coroutineScope,
            showDigitalCatalogBottomSheet = showDigitalCatalogBottomSheet,
            selectedClientLocal = selectedClientLocal
        )(PaddingValues())
    }
}

/**
 * Layout with no state of its own whose only interaction is onAddClientClick, supplied by the
 * caller.
 */
@Composable
fun EmptyListComposable(
    paddingValues: PaddingValues,
    onAddClientClick: () -> Unit,
) {
    // Same padding-then-background order as the list layout, so both screens share margins and
    // background colour.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(welcome_card_background_light)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(quintuple_internal_spacing))
        Text(
            text = stringResource(R.string.clientsEmptyDescription),
            modifier = Modifier.padding(horizontal = couple_large_internal_spacing),
            textAlign = TextAlign.Center,
            style = montserratH6,
        )
        Spacer(modifier = Modifier.height(triple_internal_spacing))
        Text(text = stringResource(R.string.startAddingClients), style = subtitle1)
        Text(text = stringResource(R.string.whomSellCampaign), style = subtitle2.copy(fontWeight = FontWeight.Medium))
        Spacer(modifier = Modifier.height(quadruple_internal_spacing))
        // Called without the extra positional argument used in the list toolbar's AppButton, so
        // AppButton's own default applies here.
        AppButton(
            modifier = Modifier,
            text = stringResource(R.string.addClient),
            onClick = onAddClientClick,
        )
    }
}
