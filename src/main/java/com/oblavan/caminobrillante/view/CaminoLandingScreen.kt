/*
 * Lays out the loaded Camino Brillante data as one scrolling column. Every user action becomes a
 * CaminoBrillanteIntent passed to onAction; the view model is read directly only for the country
 * ISO code. The tapped level is local Compose state keyed on the step list, while the level
 * number, its name and the analytics section all come from activeStep. Two LaunchedEffects report
 * analytics, and the pop-ups sit in the same Box above the list.
 */
package com.oblavan.caminobrillante.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.util.LevelData
import com.oblavan.caminobrillante.view.elements.BrillianteBenefitCard
import com.oblavan.caminobrillante.view.elements.BrillianteProductCard
import com.oblavan.caminobrillante.view.elements.CaminoStage
import com.oblavan.caminobrillante.view.elements.CongratulationsPopUp
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.brillantelevel_color
import com.oblavan.capabilities.util.Constants.CaminoBrilliante.LEVEL_MAINTAINED_POPUP
import com.oblavan.capabilities.util.Constants.CaminoBrilliante.LEVEL_UP_POPUP
import secret.CaminoStageSelectTracker
import secret.CarouselAnalyticsEffect

/**
 * The Camino Brillante landing: the consultant's greeting and period, her levels (the current one
 * selected at first), the benefits of the selected level, the products carousel of her level, and
 * the way on to all products and to Club Brillante. A level change from the last visit shows the
 * congratulations pop-up, whose close is sent back as CloseCongratulationsPopUp.
 */
@Composable
fun CaminoLandingScreen(
    state: CaminoBrillanteViewStates.LoadedData,
    onAction: (CaminoBrillanteIntent) -> Unit,
    viewModel: CaminoBrillanteViewModel
) {
    val data = state.data
    val steps = data.brillanteSteps
    // The current level starts selected; a tap on another level selects that one.
    val currentIndex = remember(steps) { mutableIntStateOf(steps.indexOfFirst { it.isActiveStep }.coerceAtLeast(0)) }
    // The selection starts on the current level. Both indices are remembered with steps as key, so
    // a new step list resets them. For example, if the active step is at index 2, both start at 2;
    // with no active step, indexOfFirst gives -1, which is coerced to 0.
    val selectedIndex = remember(steps) { mutableIntStateOf(currentIndex.intValue) }
    // Remembered without a key, so unlike the two indices it survives a new step list; this screen
    // only hands it to CaminoStageSelectTracker.
    val isSelected = remember { mutableStateOf(true) }
    // A missing or non-numeric active step counts as level 0, which dims no product.
    val level = data.activeStep.toIntOrNull() ?: 0
    // The name follows activeStep, not the tapped level. It feeds the analytics section, the PDP
    // intent and both pop-up texts.
    val levelName = LevelData.getCurrentCaminoBrillianteLevelName(level)
    // A name such as "Coral" gives the section "camino brilliante :: coral".
    val eventSection = "camino brilliante :: ${levelName.lowercase()}"

    // Keyed on Unit, so the screen view is sent once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onAction(CaminoBrillanteIntent.TriggerScreenViewEvent)
    }
    // The carousel impression is sent again for each selected level.
    LaunchedEffect(selectedIndex.intValue, steps) {
        // With an empty step list, index 0 is outside steps.indices, so no carousel impression is
        // sent.
        if (selectedIndex.intValue in steps.indices) {
            // The tracker gets the selectedIndex state object itself, not its current value.
            CarouselAnalyticsEffect(onAction, state, selectedIndex).invoke()
        }
    }

    // The Box lets the congratulations pop-up draw on top of the list instead of inside it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    text = "Hola, ${data.userName}",
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(16.dp)
                )
                // The label and the code are joined with no separator, so any spacing must already
                // be in the data.
                Text(
                    text = data.periodLabel + data.periodCodigoLabel,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                // The remaining-campaigns line is left out when the value is empty.
                if (data.remainigCampigns.isNotEmpty()) {
                    Text(
                        text = "Campañas restantes: ${data.remainigCampigns}",
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
            item {
                LazyRow(modifier = Modifier.padding(vertical = 16.dp)) {
                    // Each stage gets its own tracker holding its index. showLine is false only
                    // for the last stage: with 6 steps, indices 0 to 4 draw the underline and 5
                    // does not.
                    itemsIndexed(steps) { index, step ->
                        CaminoStage(
                            step = step,
                            active = index == selectedIndex.intValue,
                            index = index,
                            onClick = CaminoStageSelectTracker(
                                true,
                                index,
                                onAction,
                                state,
                                selectedIndex,
                                currentIndex,
                                isSelected
                            ),
                            showLine = index < steps.lastIndex
                        )
                    }
                }
            }
            // The benefits card follows the tapped level, not the current one. getOrNull skips it
            // when the step list is empty.
            steps.getOrNull(selectedIndex.intValue)?.let { step ->
                item {
                    // The card's click does nothing here.
                    BrillianteBenefitCard(
                        data = step.Beneficios,
                        title = "Beneficios ${step.name}",
                        backgroundColor = brillantelevel_color,
                        onClick = {}
                    )
                }
            }
            // The whole carousel row is dropped when there are no products.
            if (data.corouselProducts.isNotEmpty()) {
                item {
                    LazyRow {
                        items(data.corouselProducts) { product ->
                            Box(modifier = Modifier.width(180.dp).padding(8.dp)) {
                                // nivel is the activeStep level for every card, whichever stage is
                                // tapped. The card click sends the product the card reports, while
                                // add-to-cart sends the carousel's own product.
                                BrillianteProductCard(
                                    product = product,
                                    countryIso = viewModel.getCountryIso(),
                                    nivel = level,
                                    onCardClick = { selected, _ ->
                                        onAction(
                                            CaminoBrillanteIntent.NavigateToPDPScreen(
                                                product = selected,
                                                eventSection = eventSection,
                                                currentLevelName = levelName
                                            )
                                        )
                                    },
                                    onAddToCartClick = { quantity, options, onAdded ->
                                        // One more unit than the card's current quantity is asked
                                        // for.
                                        onAction(
                                            CaminoBrillanteIntent.AddToCart(
                                                product = product,
                                                count = quantity + 1,
                                                isIncrease = true,
                                                listOfOptions = options,
                                                eventSection = eventSection,
                                                cbLevel = level,
                                                onSuccess = onAdded
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Both buttons only emit intents; navigation itself happens wherever onAction handles
            // them. Only "view all" carries the event section.
            item {
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = "Ver todos los productos",
                    onClick = { onAction(CaminoBrillanteIntent.NavigateToViewAllProductsScreen(eventSection = eventSection)) }
                )
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = "Club Brillante",
                    filled = false,
                    onClick = { onAction(CaminoBrillanteIntent.NavigateToClubBrillante) }
                )
            }
        }
        // Flag 1 closes the level-up pop-up and flag 0 the level-kept one.
        if (data.isLevelUp) {
            // Level-up is checked first, so when both flags are set only the level-up pop-up
            // shows.
            CongratulationsPopUp("¡Felicitaciones! Subiste a $levelName", 3000L) {
                onAction(CaminoBrillanteIntent.CloseCongratulationsPopUp(LEVEL_UP_POPUP))
            }
        } else if (data.isLevelMaintained) {
            // Reached only when isLevelUp is false.
            CongratulationsPopUp("¡Felicitaciones! Mantuviste tu nivel $levelName", 3000L) {
                onAction(CaminoBrillanteIntent.CloseCongratulationsPopUp(LEVEL_MAINTAINED_POPUP))
            }
        }
    }
}
