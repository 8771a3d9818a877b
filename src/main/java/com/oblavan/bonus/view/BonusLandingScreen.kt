/*
 * Renders the bonus landing content for a loaded state: a lazy list of levels when bonus data
 * exists, otherwise a no-results message once the data status is Success. The clubBrillante flag
 * picks between two layouts. When it is true, each level appears only as a LevelCard. When it is
 * false, a header item from BonusLandingItem is followed, for each level, by a chip, a status
 * text, a progress bar and prize cards. The option shown comes from a view-model state holder that
 * is read inside the list, so the rows follow its value. User actions leave the screen only
 * through userIntent, as AddPrizeToCart or NavigateToBonusesPDP, while the conditions sheet reads
 * state holders shared with the header item.
 */
package com.oblavan.bonus.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.util.getBonusProgress
import com.oblavan.bonus.view.element.BonusProgressBarComponent
import com.oblavan.bonus.view.element.BonusesProductCard
import com.oblavan.bonus.view.element.ConditionsBottomSheet
import com.oblavan.bonus.view.element.LevelCard
import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.disabled_bg
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_corner_radius
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import secret.BonusLandingItem

/**
 * Expects data that is already loaded; nothing here triggers loading, and viewModel is read only
 * for its two option holders.
 */
@Composable
fun BonusLandingScreen(
	state: BonusViewStates.LoadedData,
	userIntent: (BonusIntent) -> Unit,
	viewModel: BonusViewModel,
	clubBrillante: Boolean
) {
	// A null bonusData list counts as empty. It then shows the no-results view if the status is
	// Success, and nothing otherwise.
	val itemsList = state.data.bonusData.orEmpty()
	// Keyed on clubBrillante, so a new value of the parameter picks the layout again.
	var contestTypeFlag = remember(clubBrillante) { clubBrillante }

	Column {
		if (itemsList.isNotEmpty()) {
			// The holder itself is kept, not just its value, so the same flag is shared with
			// BonusLandingItem and with the sheet's dismiss lambda below.
			val conditionsState = remember { mutableStateOf(false) }
			var showConditionsBottomSheet by conditionsState
			// Remembered per contest type, so the holder follows the flag. Its value is still
			// read on each pass.
			val selectedResponse =
				remember(contestTypeFlag) { if (contestTypeFlag) viewModel.clubBrillanteOption else viewModel.selectedOption }
			// These hold the conditions sheet's texts and start empty. This function never writes
			// them; they are handed to BonusLandingItem as holders.
			val hintState = remember { mutableStateOf("") }
			val levelState = remember { mutableStateOf("") }

			// The dismiss lambda is remembered so the sheet gets the same instance on each
			// recomposition. It writes through the delegate, so setting false hides the sheet on
			// the next pass.
			if (showConditionsBottomSheet) ConditionsBottomSheet(
				hintState.value,
				levelState.value, remember { { showConditionsBottomSheet = false } }
			)

			LazyColumn(modifier = Modifier.fillMaxSize()) {
				// Read inside the LazyColumn content, so a change to the selected option's value
				// rebuilds the items. Null levels give no level rows.
				val levels = selectedResponse.value.levels.orEmpty()
				val currentLevel = getValueOrEmpty(selectedResponse.value.levelReached)
				if (contestTypeFlag) {
					// Rows are keyed by position, so Compose state stays with an index rather than
					// with a particular level.
					itemsIndexed(levels, key = { index, _ -> index }) { _, level ->
						val levelCode: Int = getValueOrEmpty(level?.codeLevel)
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.height(IntrinsicSize.Max)
						) {
							Column(modifier = Modifier.fillMaxSize()) {
								Spacer(modifier = Modifier.height(verticalSpacingSmall))
								// Each level is judged against the reached level. For example,
								// with reached 2, code 1 is passed, code 2 is reached and code 3
								// is locked.
								LevelCard(
									levels = level,
									isPassed = currentLevel > levelCode,
									isReached = currentLevel == levelCode,
									isLocked = currentLevel < levelCode
								)
							}
						}
					}
				} else {
					// The contest's points, its conditions (the sheet) and its flyer, above the levels.
					item { BonusLandingItem(selectedResponse, userIntent, hintState, levelState, conditionsState) }
					// Each row builds its state from the current option. Completed means the
					// reached level equals this level's code. Current means the row index equals
					// the reached level. Qualified means the award campaign id is at least the
					// state's current campaign id. For example, with levelReached 1, the row at
					// index 1 is current.
					itemsIndexed(levels, key = { index, _ -> index }) { index, level ->
						val levelCode: Int = getValueOrEmpty(level?.codeLevel)
						val levelReached: Int = getValueOrEmpty(selectedResponse.value.levelReached)
						val completed: Boolean = levelReached == levelCode
						val qualifyToPlayBonus: Boolean =
							CommonExtensions.getValueOrZero(selectedResponse.value.campaignIdAwards) >=
								CommonExtensions.getValueOrZero(state.data.currentCampaignId)
						val current: Boolean = index == levelReached
						// Prizes are grouped by parent prize code, and each group becomes one
						// BonusesProductCard below.
						val prizesMap =
							level?.prizes
								?.groupBy { getValueOrEmpty(it?.prizeCodeParent) }
								?.mapValues { it.value.toList() }
						// The initial choice is the first prize of the first group whose first
						// entry has selectedPrizes equal to 1, or null. Because the key is the
						// map, and maps compare by content, a map with different content resets
						// the local choice.
						val selectedPrize = remember(prizesMap) {
							mutableStateOf(
								prizesMap?.values?.firstOrNull { group ->
									group.firstOrNull()?.selectedPrizes == 1
								}?.firstOrNull()
							)
						}
						// For example, a completed level that does not qualify gets a disabled
						// chip and, further down, the grey overlay.
						val enabled = (current || completed) && qualifyToPlayBonus
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.height(IntrinsicSize.Max)
						) {
							Column(
								modifier = Modifier
									.fillMaxSize()
									.padding(horizontal = verticalSpacingLarge)
							) {
								Spacer(modifier = Modifier.height(verticalSpacingLarge))
								// The chip shows as selected only for the completed level, and its
								// label is the level code.
								FilterChip(
									selected = completed,
									onClick = {
									},
									label = {
										Text(
											text = getValueOrEmpty(level?.codeLevel).toString()
										)
									},
									modifier = Modifier
										.height(couple_large_internal_spacing)
										.wrapContentWidth(),
									enabled = enabled,
									shape = RoundedCornerShape(xxs_corner_radius),
									colors = FilterChipDefaults.filterChipColors(
										containerColor = light_purple,
										labelColor = primary,
										disabledContainerColor = text_light_grey,
										disabledLabelColor = white,
										selectedContainerColor = Color.Black,
										selectedLabelColor = white
									),
									border = FilterChipDefaults.filterChipBorder(enabled = enabled, selected = completed, borderColor = light_purple)
								)
								Spacer(modifier = Modifier.height(verticalSpacingSmall))
								val prizes = level?.prizes
								if (prizes != null) {
									// This counts raw prize entries, while the cards' showCta
									// counts groups. Two prizes under one parent code therefore
									// give the prompt text but a single card.
									val hasMultiplePrizes: Boolean = prizes.size > 1
									// Branches are checked in order: completed first, then a level
									// whose code is above the reached one. Anything else, a code
									// below the reached level, counts as passed.
									when {
										completed -> {
											Text(
												modifier = Modifier.semantics {
												},
												text = "¡Conseguiste los puntos! 🎉🎉 " +
													"\nTu premio aún te espera. Pasa pedido para llevártelo.",
												style = subtitle1.copy(color = text_black)
											)
											if (hasMultiplePrizes) {
												Spacer(modifier = Modifier.height(verticalSpacingMedium))
												Text(
													modifier = Modifier.semantics {
													},
													text = "Elige tu bonificación:",
													style = body2
												)
											}
										}
										// The encouraging text needs both current and qualified;
										// any other unreached level gets the missed-points text
										// instead.
										levelReached < levelCode -> {
											Text(
												modifier = Modifier.semantics {
												},
												text = if (current && qualifyToPlayBonus)
													"Te faltan ${getValueOrEmpty(level.missingPoints)} puntos para completar tu bonificación. ¡Tú puedes!"
												else
													"No llegaste al puntaje requerido. " +
														"\nTe faltaron ${getValueOrEmpty(level.missingPoints)} puntos",
												style = subtitle1
											)
											Spacer(modifier = Modifier.height(verticalSpacingSmall))
											// getBonusProgress derives the bar's value from
											// missing and required points. The last argument
											// repeats the current-and-qualified condition used for
											// the text.
											BonusProgressBarComponent(
												true,
												getBonusProgress(
													missingPoints = level.missingPoints,
													pointsLevel = level.pointsLevel
												),
												current && qualifyToPlayBonus
											)
											// On the current row the prompt is skipped, even when
											// there are several prizes.
											if (hasMultiplePrizes && !current) {
												Spacer(modifier = Modifier.height(verticalSpacingMedium))
												Text(
													modifier = Modifier.semantics {
													},
													text = "Elige tu bonificación:",
													style = body2
												)
											}
										}
										else -> {
											Text(
												modifier = Modifier.semantics {
												},
												text = "¡Nivel superado!",
												style = subtitle1
											)
										}
									}
									Spacer(modifier = Modifier.height(verticalSpacingMedium))
									Column {
										// groupBy keeps the order in which each parent code first
										// appears in the level's prizes, so cards follow that
										// order.
										prizesMap?.forEach { (_, prizesList) ->
											BonusesProductCard(
												productItem = prizesList,
												showCta = prizesMap.size > 1,
												selectedProduct = selectedPrize,
												isSelected = (completed || current) &&
													qualifyToPlayBonus,
												index = levelReached,
												unlockedIndex = levelCode,
												{ prize ->
													userIntent(
														BonusIntent.AddPrizeToCart(
															prize, if (selectedPrize.value == null) "elegir" else "cambiar eleccion",
															selectedResponse.value.filterName.getValueOrEmpty(), levelCode, getValueOrEmpty(level.pointsLevel)
														)
													)
													// The intent is sent before the local selection
													// changes. Its label is therefore "elegir" for a
													// first choice and "cambiar eleccion" when a prize
													// is already held.
													selectedPrize.value = prize
												},
												{ prize ->
													userIntent(
														BonusIntent.NavigateToBonusesPDP(
															prizes.filterNotNull(), prize.prizeCodeParent.getValueOrEmpty(),
															selectedResponse.value.filterName.getValueOrEmpty(), levelCode, getValueOrEmpty(level.pointsLevel),
															when {
																// The PDP receives the level's position relative to
																// the reached level. With reached 2, code 3 is
																// NEXT_LEVEL, code 1 is PREVIOUS_LEVEL and code 2 is
																// CURRENT_LEVEL.
																levelReached < levelCode -> BonusesLevelStateEnum.NEXT_LEVEL
																levelReached > levelCode -> BonusesLevelStateEnum.PREVIOUS_LEVEL
																else -> BonusesLevelStateEnum.CURRENT_LEVEL
															},
															getValueOrEmpty(level.missingPoints)
														)
													)
												}
											)
										}
									}
								}
							}
							// Grey overlay for levels that can't be played
							if ((!current && !completed) || !qualifyToPlayBonus) {
								// Placed after the column in the same Box and filling it, so it is
								// drawn on top of the row across its full intrinsic height.
								Box(
									modifier = Modifier
										.fillMaxSize()
										.background(disabled_bg.copy(alpha = 0.3f))
								)
							}
						}
					}
				}
			}
		} else if (state.data.status == DataStatus.Success)
			// Reached only when the list is empty and the status is Success.
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Image(
					painter = painterResource(id = R.drawable.ic_no_result),
					contentDescription = "",
					modifier = Modifier
						.size(duodecuple_internal_spacing)
						.padding(top = l_vertical_spacing),
				)
				Text(
					text = "No se han encontrado resultados",
					modifier = Modifier.padding(top = m_vertical_spacing),
					textAlign = TextAlign.Center,
					style = subtitle3
				)
			}
	}
}
