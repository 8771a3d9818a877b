/*
 * Draws the loaded catalog screen as one vertically scrolling column and turns every tap into a
 * CatalogIntent sent through the userIntent callback, wrapped in handler objects built from the
 * current screen data. Which sections appear is decided on each recomposition by the campaign
 * selection flags, the country code and the delivery flag in CatalogScreenDataModel. The
 * composable keeps no data of its own beyond the scroll position and a remembered Job slot handed
 * to the copy-link handler. The bottom sheet, loader and back handler are emitted after the
 * scrolling box, so they do not scroll with the content.
 */
package com.oblavan.category.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CatalogBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.category.view.elements.BrandImageComponent
import com.oblavan.category.view.elements.CampaignNavigationComponent
import com.oblavan.category.view.elements.InstantDeliveryComponent
import com.oblavan.category.view.elements.SocialComponent
import com.oblavan.category.view.elements.SummaryComponent
import com.oblavan.category.view.elements.VideoBannerComponent
import com.oblavan.category.view.elements.WhatsappCommerceComponent

import kotlinx.coroutines.Job

import secret.ActivateDeliveryClick
import secret.CatalogLinkOpener
import secret.EditBankDetailsAction
import secret.EditIconClickLambda
import secret.HideCatalogBottomSheetAction
import secret.NavigateBackAction7
import secret.OpenCatalogAction
import secret.OpenCatalogAction2
import secret.OpenEditBenefitsLambda
import secret.OpenKnowMoreAction
import secret.OpenVideoPlayerAction
import secret.SearchDebounceAction
import secret.ShareCommerceChatClick
import secret.ShareLinkAction
import secret.ShareWhatsappClick
import secret.ViewReportClick
import secret.WhatsappBannerClickHandler
import secret.WhatsappShareAction

@Composable
fun CatalogScreen(
    state: CatalogViewStates.LoadedData,
    userIntent: (intent: CatalogIntent) -> Unit
) {
    // The context is only passed on to the copy-link handler in the social row.
    val mContext = LocalContext.current

    val eDadosData: CatalogScreenDataModel = state.data
    val scrollState = rememberScrollState()
    // The Job slot survives recompositions, so the copy-link handler built on each pass receives
    // the same holder and can see a job left by an earlier click.
    val job = remember { mutableStateOf<Job?>(null) }

    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
    ) {

        Column(
            modifier = Modifier
                .padding(
                    top = surroundingSpacingLarge,
                    bottom = surroundingSpacingLarge
                )
                .fillMaxWidth()
        ) {

            CampaignNavigationComponent(content = eDadosData, userIntent = userIntent)

            Spacer(modifier = Modifier.height(verticalSpacingLarge))

            // Image URLs are looked up first by the selected campaign and then by an exact,
            // case-sensitive brand key. A missing campaign or brand gives null, which is handed to
            // CommonExtensions.getValueOrEmpty instead of reaching the component.
            val (esikaImageURL, cyzoneImageURL, lbelImageURL) = Triple(
                CommonExtensions.getValueOrEmpty(
                    eDadosData.imageContent[eDadosData.selectedCampaign]?.get("Esika")?.imageUrl
                ),
                CommonExtensions.getValueOrEmpty(eDadosData.imageContent[eDadosData.selectedCampaign]?.get("Cyzone")?.imageUrl),
                CommonExtensions.getValueOrEmpty(eDadosData.imageContent[eDadosData.selectedCampaign]?.get("Lbel")?.imageUrl)
            )

            // The three handlers are positional, so their order must match the parameter order of
            // BrandImageComponent.
            BrandImageComponent(
                esikaImageURL,
                cyzoneImageURL,
                lbelImageURL,
                OpenCatalogAction(model = eDadosData, onOpenCatalog = userIntent),
                OpenCatalogAction2(screenModel = eDadosData, onOpen = userIntent),
                CatalogLinkOpener(model = eDadosData, onOpen = userIntent)
            )

            if (eDadosData.isCurrentCampaignSelected) {

                Spacer(modifier = Modifier.height(sl_vertical_spacing))

                // Only the WhatsApp handler is remembered (keyed on userIntent); the copy-link and
                // more-options handlers are rebuilt on each recomposition so they capture the
                // latest screen data.
                SocialComponent(
                    whatsAppBtnClick = remember(userIntent) { ShareWhatsappClick(userIntent) },
                    copyLinkClick = SearchDebounceAction(
                        jobState = job,
                        catalogModel = eDadosData,
                        context = mContext,
                        onResult = userIntent
                    ),
                    moreOptionClick = ShareLinkAction(eDadosData, userIntent),
                    whatsAppTitle = "Compartir por WhatsApp",
                    copyLinkTitle = "Copiar link",
                    moreOptionTitle = "M\u00e1s opciones"
                )

            }
            // The chat commerce banner needs both the current campaign and a country code of
            // exactly "PE".
            if (eDadosData.isCurrentCampaignSelected && eDadosData.countryISO == "PE") {
                Spacer(modifier = Modifier.height(verticalSpacingXXLarge))
                WhatsappCommerceComponent(
                    title = "Vende por tu Chat de Compras",
                    bannerImgUrl = eDadosData.whatsappCommerceBannerImg,
                    buttonText = "Compartir tu Chat de Compras",
                    onClick = ShareCommerceChatClick(eDadosData, userIntent)
                )
            }

            Spacer(modifier = Modifier.height(verticalSpacingXXLarge))

            // The summary appears for either campaign; with neither flag set the whole block,
            // including its report link, is skipped.
            if (eDadosData.isPreviousCampaignSelected || eDadosData.isCurrentCampaignSelected) {
                // Each key is a row letter followed by its count padded to at least two
                // characters, and each value is the row label. For example, visitCount "7" gives
                // "A07", "12" stays "A12", and an empty string gives "A0". mutableMapOf keeps
                // insertion order, so rows stay A, B, C and then D when added. It is mutable only
                // so the D row can be appended.
                val createArrayMap = mutableMapOf(
                    "A"
                            + (
                            if (eDadosData.visitCount.length > 1) {
                                eDadosData.visitCount
                            } else {
                                "0" + eDadosData.visitCount
                            }
                            )
                    to "Cat\u00e1logos compartidos*",

                    "B"
                            + (
                            if (eDadosData.receivedCount.length > 1) {
                                eDadosData.receivedCount
                            } else {
                                "0" + eDadosData.receivedCount
                            }
                            )

                    to "Pedidos recibidos",


                    "C"
                            + (
                            if (eDadosData.acceptedCount.length > 1) {
                                eDadosData.acceptedCount
                            } else {
                                "0" + eDadosData.acceptedCount
                            }
                            )

                    to "Pedidos aprobados"
                )
                // The immediate delivery row is added only for BO, GT, DO or PR with delivery
                // activated, whichever campaign is selected. For example, orders "3" adds key
                // "D03".
                if (
                    (eDadosData.countryISO == "BO" ||
                            eDadosData.countryISO == "GT" ||
                            eDadosData.countryISO == "DO" ||
                            eDadosData.countryISO == "PR") &&
                    eDadosData.isDeliveryActivated
                ) {
                    createArrayMap[
                        "D"
                                + (
                                if (eDadosData.orders.length > 1) {
                                    eDadosData.orders

                                } else {
                                    "0" + eDadosData.orders
                                }
                                )
                    ] = "Pedidos Entrega Inmediata."
                }
                // If both campaign flags are true, the current campaign's short code wins.
                SummaryComponent(
                    title = "Resultados " +
                            if (eDadosData.isCurrentCampaignSelected) {
                                eDadosData.currentCampaignShortCode
                            } else {
                                eDadosData.previousCampaignShortCode
                            },
                    footerText = "*N\u00famero de usuarios \u00fanicos que visitan tu Cat\u00e1logo de la campa\u00f1a, actualizados al d\u00eda anterior.",
                    content = createArrayMap,
                    seeReportText = "Ver reporte",
                    onSeeReportClick = ViewReportClick(eDadosData, userIntent)
                )
            }

            // Tutorials are shown only for the current campaign. The banner opens the player, and
            // the button shares through WhatsApp.
            if (eDadosData.isCurrentCampaignSelected) {

                Spacer(modifier = Modifier.height(verticalSpacingXXLarge))
                VideoBannerComponent(
                    headerText = "Tutoriales",
                    videoBannerLink = eDadosData.videoBannerUrl,
                    footerText = "Ense\u00f1a a tus clientes\na usar el cat\u00e1logo.",
                    buttonText = "Compartir",
                    onBannerClick = OpenVideoPlayerAction(
                        eDadosData,
                        userIntent
                    ),
                    onButtonClick = WhatsappBannerClickHandler(
                        screenModel = eDadosData,
                        onIntent = userIntent
                    )
                )
            }

            // This spacer is always added, even when no delivery section follows.
            Spacer(modifier = Modifier.height(verticalSpacingXXLarge))

            // Unlike the summary's D row, this section does not require delivery to be activated.
            // It appears for the four countries either way, and the activation flag only switches
            // isInactive and the header text.
            if (eDadosData.isCurrentCampaignSelected &&
                (
                        eDadosData.countryISO == "BO" ||
                                eDadosData.countryISO == "GT" ||
                                eDadosData.countryISO == "DO" ||
                                eDadosData.countryISO == "PR"
                        )
            ) {
                InstantDeliveryComponent(
                    isInactive = !eDadosData.isDeliveryActivated,
                    countryISO = eDadosData.countryISO,
                    header = if (eDadosData.isDeliveryActivated) {
                        "Ya tienes Entrega Inmediata"
                    } else {
                        "Activa Entrega Inmediata"
                    },
                    benefitsText = "Conoce tus beneficios",
                    bankDetailsText = "Edita tus datos bancarios",
                    descriptionText = "Tus clientes pagar\u00e1n en l\u00ednea y recibir\u00e1n sus productos en la puerta de su casa.",
                    buttonTitle = "\u00a1Act\u00edvalo ahora!",
                    knowMoreText = "Saber m\u00e1s",
                    onActivateDeliveryClick = ActivateDeliveryClick(eDadosData, userIntent),
                    onKnowMoreClick = OpenKnowMoreAction(userIntent, eDadosData),
                    editBenefitsClick = OpenEditBenefitsLambda(eDadosData, userIntent),
                    editBankDetailsClick = EditBankDetailsAction(eDadosData, userIntent)
                )
            }
        }
    }

    // The sheet needs both the visibility flag and at least one message; the flag alone with an
    // empty list shows nothing.
    if (eDadosData.bottomSheetVisibility && eDadosData.catalogMessageList.isNotEmpty()) {
        CatalogBottomSheet(
            catalogMessageList = eDadosData.catalogMessageList,
            onSendClickAction = WhatsappShareAction(
                eDadosData,
                userIntent
            ),
            onEditClicked = remember(userIntent) {
                // Remembered on userIntent, so this handler and the dismiss handler keep the same
                // instance across recompositions while the callback stays the same.
                EditIconClickLambda(
                    onAction = userIntent
                )
            },
            onDismiss = remember(userIntent) {
                HideCatalogBottomSheetAction(
                    userIntent = userIntent
                )
            }
        )
    }

    // Whether the loader shows is decided here, which is why showLoader is always passed as true.
    if (eDadosData.isLoaderVisible)
        RoundedCircularProgressBarComponent(
            showLoader = true
        )

    // The back handler is remembered on userIntent, so system back always goes through the current
    // intent callback.
    BackHandler(
        onBack = remember(userIntent) { NavigateBackAction7(userIntent) }
    )

}
