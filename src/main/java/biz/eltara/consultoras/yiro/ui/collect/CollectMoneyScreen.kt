/*
 * Collects a payment from a contact. CollectMoneyRoute collects the view model's two state flows,
 * fires a screen-view event and the first loads once, and passes the state and view-model
 * callbacks to CollectMoneyScreen. The screen asks for READ_CONTACTS and fetches contacts only
 * when it is granted. Contact search actions go through contactValidation to the query, selection
 * and analytics callbacks. The amount is checked against the minimum and maximum, and the two
 * boxes start a payment with a provider code only when both the contact and the amount pass.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Contact
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CollectMoneyState
import biz.eltara.consultoras.yiro.model.state.ContactsState
import biz.eltara.consultoras.yiro.model.state.ContactsUIAction
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.CurrencyInputText
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextCaption
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.moneyinput.CurrencyVisualTransformationComponent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.isContactValid
import biz.eltara.consultoras.yiro.util.isPayValueHigherThanMaximum
import biz.eltara.consultoras.yiro.util.isPayValueLowerThanMinimum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logo rows for the effective-payment box; iconSecondRow starts with a different drawable and then
 * repeats the first three of iconFirstRow.
 */
val iconFirstRow = listOf(
    R.drawable.ic_yape_yiro_sdk,
    R.drawable.ic_plin_yiro_sdk,
    R.drawable.ic_bbva_yiro_sdk,
    R.drawable.ic_scotia_yiro_sdk
)

val iconSecondRow = listOf(
    R.drawable.ic_banbif_yiro_sdk,
    R.drawable.ic_yape_yiro_sdk,
    R.drawable.ic_plin_yiro_sdk,
    R.drawable.ic_bbva_yiro_sdk
)

/**
 * Card logos for the payment-link box, drawn at their own size because that box is not small-icon.
 */
val iconFirstRowCard = listOf(
    R.drawable.ic_maestro_logo_yiro_sdk,
    R.drawable.ic_visa_logo_yiro_sdk
)

/**
 * Search list: the search bar sits in a sticky header, and the filtered contacts scroll beneath
 * it. The whole list is capped at six text-field minimum heights, so longer results scroll instead
 * of pushing the amount field and boxes down.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoCompleteTextView(
    modifier: Modifier,
    uiContactsState: ContactsState,
    contactsUIAction: (ContactsUIAction) -> Unit
) {
    val view = LocalView.current

    val state = rememberLazyListState()
    val contactList = uiContactsState.contactsFiltered

    // A number equal to the user's own gets its own message; every other number problem shares the
    // generic one. Whether either message is shown is decided by AutoCompleteSearchBarContent from
    // the same state.
    val errorMessage =
        if (uiContactsState.isUserNumber) R.string.collect_money_error_same_user
        else R.string.consultant_modal_bottom_number_error_message

    // A non-empty query swaps the search icon for a close icon, which is the cue for clearing the
    // field.
    val endIcon =
        if (uiContactsState.query.isNotEmpty()) R.drawable.ic_close_primary_yiro_sdk
        else R.drawable.ic_search_group_yiro_sdk


    LazyColumn(
        modifier = modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 6)
            .background(fuchsiaBlue_50, RoundedCornerShape(10.dp)),
        state = state
    ) {

        stickyHeader {
            // AutoCompleteSearchBarContent returns a lambda that needs the header's item scope as
            // receiver, so it is built first and then invoked with this.
            AutoCompleteSearchBarContent(uiContactsState, errorMessage, endIcon, contactsUIAction)(this)
        }

        // A null or empty filtered list leaves only the sticky header, so the search bar stays
        // visible with no rows.
        if (!contactList.isNullOrEmpty()) {
            items(contactList) { data ->
                Column(
                    modifier = Modifier.clickable {
                        // Focus is cleared before the selection is reported, so the search field
                        // is no longer focused when the selected contact reaches the state.
                        view.clearFocus()
                        contactsUIAction(ContactsUIAction.OnContactsSelected(data))
                    }
                ) {
                    ContactItem(data)
                }
            }
        }
    }
}

/**
 * One contact row: name above number, closed by a 1dp divider that separates it from the next row.
 */
@Composable
fun ContactItem(
    contact: Contact
) {
    TextBody2(text = contact.name)
    TextCaption(text = contact.number)
    Divider(
        modifier = Modifier.padding(top = 0.dp),
        color = fuchsiaBlue_300,
        thickness = 1.dp
    )
}

/**
 * Requests READ_CONTACTS once, when first composed; the true key keeps recompositions from
 * relaunching the request. If it is denied, a bottom sheet with AskPermissionContent is shown and
 * given hideBottomSheet and onBackPressed. If it is granted, only onPermissionGranted runs.
 */
@Composable
fun AskPermission(
    showBottomSheet: (@Composable() (ColumnScope.() -> Unit)) -> Unit,
    hideBottomSheet: () -> Unit,
    onPermissionGranted: () -> Unit,
    onBackPressed: () -> Unit
) {
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            showBottomSheet { AskPermissionContent(hideBottomSheet, onBackPressed)(this) }
        } else {
            onPermissionGranted()
        }
    }
    LaunchedEffect(true) {
        permissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
    }
}

/**
 * The modifier goes on each icon, not on the Row, which is how callers set the icon size;
 * paddingTop and spacedBy are plain ints turned into dp here.
 */
@Composable
fun RowImagesMini(
    listIcons: List<Int>,
    paddingTop: Int,
    spacedBy: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.padding(top = paddingTop.dp),
        horizontalArrangement = Arrangement.spacedBy(spacedBy.dp),
    ) {
        for (icon in listIcons) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = modifier,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Fixed 145 by 140dp tappable box with a centred title and one or two logo rows. With isSmallIcon
 * true, the rows get 8dp top padding, 2dp gaps and 20 by 20dp icons; with false, 12dp, 5dp and
 * intrinsic size.
 */
@Composable
fun BoxCollectComponent(
    textTitle: String,
    isSmallIcon: Boolean,
    hasSecondImageRow: Boolean = false,
    firstImageRow: List<Int>,
    secondImageRow: List<Int>? = emptyList(),
    onClickItem: () -> Unit
) {
    val paddingTop = if (isSmallIcon) 8 else 12

    val (paddingSpace, sizeIcon) = when (isSmallIcon) {
        true -> 2 to Modifier.width(20.dp).height(20.dp)
        else -> 5 to Modifier
    }

    val boxModifier = Modifier
        .width(145.dp)
        .height(140.dp)
        .background(fuchsiaBlue_800, RoundedCornerShape(10.dp))
        .padding(16.dp)

    Box(
        modifier = boxModifier
            .clickable { onClickItem() }
    ) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextToolbar(
                text = textTitle,
                color = fuchsiaBlue_50,
                textAlign = TextAlign.Center
            )
            RowImagesMini(firstImageRow, paddingTop, paddingSpace, sizeIcon)
            if (hasSecondImageRow) {
                // A null second row falls back to an empty list, so asking for a second row
                // without giving one draws an empty Row that still takes its top padding.
                RowImagesMini(secondImageRow ?: listOf(), paddingTop, paddingSpace, sizeIcon)
            }
        }
    }
}

/**
 * Places the effective-payment box, with two rows of small logos, and the payment-link box, with
 * card logos, side by side. They are centred with 32dp between them, and each click is forwarded
 * to its own callback.
 */
@Composable
fun BoxesToCollect(
    firstBoxClicked: () -> Unit,
    secondBoxClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        BoxCollectComponent(
            textTitle = stringResource(R.string.collect_money_effective_payment_title),
            isSmallIcon = true,
            hasSecondImageRow = true,
            firstImageRow = iconFirstRow,
            secondImageRow = iconSecondRow,
            onClickItem = { firstBoxClicked() }
        )
        BoxCollectComponent(
            textTitle = stringResource(R.string.collect_money_payment_link_title),
            isSmallIcon = false,
            firstImageRow = iconFirstRowCard,
            onClickItem = { secondBoxClicked() }
        )
    }
}

/**
 * Binds the view model to the stateless screen. LaunchedEffect(Unit) runs once per entry into
 * composition: it sends the screen-view event, loads the user's phone number, then loads contact
 * data from client debt. The payment callback passes the view model a continuation that builds the
 * success navigation from the provider code, the nav controller and the contacts state wrapped in
 * a new mutableStateOf. Back goes to the dashboard route, with options set by
 * CollectMoneyRouteNavigateLambda.
 */
@Composable
fun CollectMoneyRoute(
    navController: NavController,
    showBottomSheet: (@Composable() (ColumnScope.() -> Unit)) -> Unit,
    hideBottomSheet: () -> Unit,
    model: CollectMoneyViewModel = hiltViewModel()
) {

    val uiState by model.uiState.collectAsState()
    val uiContactsState by model.uiContactsState.collectAsState()

    LaunchedEffect(Unit) {
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
        model.fetchUserPhoneNumber()
        model.onLoadContactDataFromClientDebt()
    }
    CollectMoneyScreen(
        uiState = uiState,
        uiContactsState = uiContactsState,
        fetchContacts = model::fetchContacts,
        performQuery = model::performQuery,
        setItemSelected = model::setItemSelected,
        onContactAutoCompleteClear = model::onContactAutoCompleteClear,
        onUpdatePayValue = model::onUpdatePayValue,
        sendEvent = model::sendEvent,
        onCollectPayment = { providerCode: ProviderPaymentCode, amount: String ->
            model.onCollectPayment(providerCode, amount) {
                CollectPaymentSuccessNavigation(providerCode, navController, androidx.compose.runtime.mutableStateOf(uiContactsState))(it)
            }
        },
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        onBackPressed = {
            navController.navigate(Screen.Dashboard.route) {
                CollectMoneyRouteNavigateLambda(this)
            }
        }
    )

}

/**
 * Stateless body of the screen: all state comes in as parameters and every change goes out through
 * the callbacks, which is what lets the preview run it with defaults and no-op lambdas.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CollectMoneyScreen(
    uiState: CollectMoneyState,
    uiContactsState: ContactsState,
    fetchContacts: () -> Unit,
    performQuery: (query: String) -> Unit,
    setItemSelected: (selectedPlaceItem: Contact) -> Unit,
    onContactAutoCompleteClear: () -> Unit,
    onUpdatePayValue: (payValue: String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onCollectPayment: (ProviderPaymentCode, String) -> Unit,
    showBottomSheet: (@Composable() (ColumnScope.() -> Unit)) -> Unit,
    hideBottomSheet: () -> Unit,
    onBackPressed: () -> Unit
) {

    // Scope for the coroutines that contactValidation launches for query and selection; it is tied
    // to this composition.
    val contactsPermissionCoroutineScope = rememberCoroutineScope()

    // Although composed on every recomposition, AskPermission launches its request only once.
    AskPermission(
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        onPermissionGranted = { fetchContacts() },
        onBackPressed = { onBackPressed() }
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    // Loading takes precedence over an exception. Entering the state that is neither loading nor
    // failed calls hideBottomSheet once, which closes whatever sheet is currently shown.
    when {
        uiState.isLoading -> LoaderComponent()
        // Keyed on the exception itself, so a new exception shows the error sheet again, while
        // recompositions with the same one do not.
        uiState.exception != null ->
            LaunchedEffect(uiState.exception) {
                showBottomSheet {
                    InformativeErrorModalBottomSheet(
                        uiState.exception,
                        { sendEvent(it) }
                    )
                }
            }
        else -> LaunchedEffect(Unit) { hideBottomSheet() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(fuchsiaBlue_200)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column() {
            TextBody2(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.collect_money_search_input_title)
            )
            AutoCompleteTextView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                uiContactsState = uiContactsState,
                contactsUIAction = { action ->
                    contactValidation(
                        action,
                        performQuery,
                        setItemSelected,
                        onContactAutoCompleteClear,
                        sendEvent,
                        contactsPermissionCoroutineScope,
                        keyboardController
                    )
                }
            )
        }
        val visualTransformation =
            CurrencyVisualTransformationComponent(fixedCursorAtTheEnd = true)

        // Both range checks are skipped for an empty amount, so a cleared field shows no error;
        // the minimum check wins when both would apply.
        val isMoneyLessError = uiState.payValue.isNotEmpty() &&
                uiState.payValue.isPayValueLowerThanMinimum()
        val isMoneyHighError = uiState.payValue.isNotEmpty() &&
                uiState.payValue.isPayValueHigherThanMaximum()

        // Both the field's error flag and the two box handlers read this text, so the fallback
        // resource is what marks the amount as acceptable.
        val moneyError: String = when {
            isMoneyLessError -> stringResource(R.string.error_message_minimum_amount, 1.0)
            isMoneyHighError -> stringResource(R.string.error_message_maximum_amount, 4950.0)
            else -> stringResource(R.string.empty_value)
        }

        CurrencyInputText(
            textValue = uiState.payValue,
            textTitle = stringResource(R.string.collect_money_currency_input_title),
            visualTransformation = visualTransformation,
            isError = moneyError.isNotEmpty(),
            errorMessage = moneyError,
            onTextChanged = onUpdatePayValue
        )

        // The payment is sent the amount as the visual transformation displays it, not the raw
        // payValue; remember recomputes it whenever payValue or the transformation changes.
        val formattedAmount = remember(uiState.payValue, visualTransformation) {
            visualTransformation.filter(AnnotatedString(uiState.payValue))
        }.text.text

        TextBody2(text = stringResource(R.string.collect_money_payment_title))

        // A contact passes only when one is selected, non-null, valid by isContactValid, and not
        // the user's own number.
        val isContactValid: Boolean =
            uiContactsState.run {
                hasSelectedContact() &&
                        contactSelected != null &&
                        contactSelected.isContactValid() &&
                        !isUserNumber
            }


        val firstButtonText = stringResource(R.string.collect_money_effective_payment_title)
        val secondButtonText = stringResource(R.string.collect_money_payment_link_title)
        // A click does nothing unless the contact is valid, the amount is non-empty and there is
        // no amount error; there is no message for a blocked click. Otherwise it hides the
        // keyboard, starts an EFFECTIVE_PAYMENT collection with the formatted amount, and then
        // logs the click with the box title.
        val onFirstBoxClicked = {
            if (isContactValid && moneyError.isEmpty() && uiState.payValue.isNotEmpty()) {
                keyboardController?.hide()
                onCollectPayment(ProviderPaymentCode.EFFECTIVE_PAYMENT, formattedAmount)
                val builder = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(firstButtonText)
                    .setDestinationPage(Screen.CollectPaymentSuccess.screenName)
                sendEvent(builder)
            }
        }

        // Same guards and order as the first box, but the collection uses CYBERSOURCE and the
        // event carries the payment-link title.
        val onSecondBoxClicked = {
            if (isContactValid && moneyError.isEmpty() && uiState.payValue.isNotEmpty()) {
                keyboardController?.hide()
                onCollectPayment(ProviderPaymentCode.CYBERSOURCE, formattedAmount)
                val builder = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(secondButtonText)
                    .setDestinationPage(Screen.CollectPaymentSuccess.screenName)
                sendEvent(builder)
            }
        }


        BoxesToCollect(
            onFirstBoxClicked,
            onSecondBoxClicked
        )
    }

}

/**
 * Routes search actions from AutoCompleteTextView. A text change runs performQuery in a coroutine.
 * A clear calls onContactAutoCompleteClear at once. A selection hides the keyboard, then stores
 * the contact and sends a select-content event in a coroutine. Done only hides the keyboard, and
 * any other action is ignored.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun contactValidation(
    action: ContactsUIAction,
    performQuery: (query: String) -> Unit,
    setItemSelected: (selectedPlaceItem: Contact) -> Unit,
    onContactAutoCompleteClear: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?
) {
    when (action) {
        is ContactsUIAction.OnContactsChange -> scope.launch {
            performQuery(action.contactName)
        }

        is ContactsUIAction.OnContactsAutoCompleteClear -> {
            onContactAutoCompleteClear.invoke()
        }

        is ContactsUIAction.OnContactsSelected -> {
            // The keyboard is hidden at once, outside the coroutine, so it closes on the tap
            // rather than after the launched work starts.
            keyboardController?.hide()
            scope.launch {
                setItemSelected(action.selectedPlaceItem)
                // The section and selected-content values are fixed strings, so every contact
                // selection logs the same event and the destination is this screen itself.
                val builder = AnalyticsEvent.Builder().apply {
                    setEventType(TypeEvent.SELECT_CONTENT)
                    setContentType(ContentTypeEvent.BUTTON)
                    setSection("cobrar::buscarCliente")
                    setSelectedContent("contacto")
                    setDestinationPage(Screen.CollectMoney.screenName)
                }
                sendEvent(builder)
            }
        }

        is ContactsUIAction.OnContactsAutoCompleteDone -> {
            keyboardController?.hide()
        }

        else -> Unit
    }
}

/**
 * Design-time preview with default states and no-op callbacks; with no exception and no loading,
 * it takes the hide-bottom-sheet path.
 */
@Composable
@Preview
fun PreviewCollect() {
    IndigoTheme {
        val uiContactsState = ContactsState()
        CollectMoneyScreen(
            uiState = CollectMoneyState(),
            fetchContacts = {},
            uiContactsState = uiContactsState,
            performQuery = {},
            setItemSelected = {},
            onContactAutoCompleteClear = {},
            onUpdatePayValue = {},
            sendEvent = {},
            onCollectPayment = { _, _ -> },
            showBottomSheet = { _ -> },
            hideBottomSheet = {},
            onBackPressed = {}
        )
    }
}
