/*
 * Shows a modal bottom sheet in which the user picks one catalog message from a scrolling row of
 * tabs, then either sends it unchanged or switches to an edit field and sends changed text.
 * DigitalCatalogBottomSheet holds three remembered states: the selected MessageData, the editable
 * text and an edit-mode flag. It passes the selected state into CustomECatalogBottomSheetText,
 * which writes that state on tap and styles itself by comparing codes. Results leave only through
 * callbacks: onSendClickAction receives the selected MessageData plus the text to send, and the
 * sheet never closes itself.
 */
package com.oblavan.home.view.home.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.line_height_default_2
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.core.utils.getValueOrEmpty

/**
 * One tab label. It counts as selected when its code equals the selected entry's code, so two
 * entries that share a code both render as selected.
 */
@Composable
fun CustomECatalogBottomSheetText(
	modifier: Modifier = Modifier,
	selectedMessageData: MutableState<MessageData>,
	messageData: MessageData,
	onClick: () -> Unit,
) {
	// Remembered so the source survives recomposition; with indication = null below, taps show no
	// ripple.
	val interactionSource = remember {
		MutableInteractionSource()
	}
	Text(
		text = messageData.title.getValueOrEmpty(),
		modifier = modifier
			.background(Color.White)
			// Underline the currently selected entry
			.drawBehind {
				// y lies half a 1px-density stroke above the bottom edge; for example, a height of
				// 48px at density 2 gives a strokeWidth of 2 and y = 47.
				val strokeWidth = 1f * density
				val y = size.height - strokeWidth / 2

				// The selection state is read inside the draw lambda, so changing the selection
				// redraws the underline.
				if (selectedMessageData.value.code == messageData.code) {
					drawLine(
						color = outline_gray,
						strokeWidth = 3.dp.value * density,
						start = Offset(0f, y),
						end = Offset(size.width, y)
					)
				}
			}
			.padding(top = couple_internal_spacing_2, bottom = couple_internal_spacing_2)
			.clickable(
				interactionSource = interactionSource,
				indication = null
			) {
				// This compares whole objects, not codes, and writes only when they differ, which
				// avoids a state write when the current tab is tapped again.
				if (!(selectedMessageData.value == messageData)) {
					selectedMessageData.value = messageData
				}
				// Runs even when the tapped entry was already selected, so the parent still resets
				// the editable text for it.
				onClick()
			},
		color = Color.Black,
		textAlign = TextAlign.Center,
		style = if (selectedMessageData.value.code == messageData.code) {
			// The selected tab keeps inputLabelStyle's colour and weight, while unselected tabs
			// are greyed and set to normal weight; both share the same spacing and line height.
			inputLabelStyle.run {
				copy(
					letterSpacing = 0.5.sp,
					lineHeight = line_height_default_2
				)
			}
		} else {
			inputLabelStyle.run {
				copy(
					color = outline_gray,
					fontWeight = FontWeight.Normal,
					letterSpacing = 0.5.sp,
					lineHeight = line_height_default_2
				)
			}
		}
	)
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DigitalCatalogBottomSheet(
	catalogMessageList: List<MessageData>,
	onSendClickAction: (MessageData, String) -> Unit,
	onEditClicked: (MessageData) -> Unit,
	onDismiss: () -> Unit,
) {
	val focusManager = LocalFocusManager.current
	val bottomSheetState = rememberModalBottomSheetState()
	// Starts on the first entry, or on a default MessageData when the list is empty. remember has
	// no key, so a new catalogMessageList passed later does not reset the selection.
	val selectedCatalogMessage = remember {
		mutableStateOf(if (catalogMessageList.isNotEmpty()) catalogMessageList[0] else MessageData())
	}
	// Seeded from the same entry but held separately, so typing changes only this text and never
	// the MessageData itself.
	val currentMessageText = remember {
		mutableStateOf((if (catalogMessageList.isNotEmpty()) catalogMessageList[0] else MessageData()).message)
	}

	// Switches the lower half between read-only text with Send/Edit actions and an editable field
	// with Done.
	val isEditMode = remember {
		mutableStateOf(false)
	}

	ModalBottomSheet(
		onDismissRequest = { onDismiss() },
		modifier = Modifier.wrapContentHeight(),
		sheetState = bottomSheetState,
		containerColor = Color.White,
		dragHandle = {
			BottomSheetDefaults.DragHandle()
		},
		content = {
			Column(
				modifier = Modifier
					.padding(vertical = couple_internal_spacing),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Icon(
					painter = painterResource(id = R.drawable.info),
					contentDescription = "New Update",
					tint = Color.Unspecified
				)
				Spacer(modifier = Modifier.height(triple_internal_spacing))
				Text(
					text = stringResource(id = R.string.todays_updates),
					style = montserratH6.run {
						copy(
							fontStyle = FontStyle.Italic,
							lineHeight = line_height_default_2
						)
					}
				)
				// The tab row appears only when there are at least two messages; with one or none,
				// only the message body is shown.
				if (catalogMessageList.size > 1) {
					Spacer(modifier = Modifier.height(triple_internal_spacing))
					Box(
						modifier = Modifier
							.fillMaxWidth()
							.drawBehind {
								val strokeWidth = 1f * density
								val y = size.height - strokeWidth / 2

								// Draws a 1dp divider along the bottom of the tab row, under the
								// 3dp underline of the selected tab.
								drawLine(
									color = outline_gray,
									strokeWidth = 1.dp.value * density,
									start = Offset(0f, y),
									end = Offset(size.width, y)
								)
							},
					) {
						Row(
							modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
							horizontalArrangement = Arrangement.Start,
							verticalAlignment = Alignment.CenterVertically
						) {
							catalogMessageList.forEachIndexed { _, messageData ->
								CustomECatalogBottomSheetText(
									modifier = Modifier.padding(start = couple_internal_spacing, end = triple_internal_spacing),
									selectedMessageData = selectedCatalogMessage,
									messageData = messageData
								) {
									// Tapping any tab leaves edit mode and replaces the text with
									// that entry's message, so unsent edits are lost.
									if (isEditMode.value) isEditMode.value = false
									currentMessageText.value = messageData.message
								}
							}
						}
					}
				}
				Spacer(modifier = Modifier.height(couple_internal_spacing))
				// Read mode shows the selected entry's own message, not currentMessageText.
				if (!isEditMode.value) {
					Text(
						text = selectedCatalogMessage.value.message,
						style = body1.run {
							copy(
								textAlign = TextAlign.Center
							)
						},
						modifier = Modifier
							.padding(horizontal = couple_internal_spacing),
						color = text_black
					)
					Spacer(modifier = Modifier.height(couple_internal_spacing))
					AppButton(
						text = stringResource(id = R.string.send),
					) {
						// Sends the stored message text of the selected entry, ignoring anything
						// typed earlier in edit mode.
						onSendClickAction(
							selectedCatalogMessage.value,
							selectedCatalogMessage.value.message
						)
					}
					Spacer(modifier = Modifier.height(couple_internal_spacing))
					// Focus is cleared and the caller notified before the flag flips.
					// currentMessageText is not reset here, so it still holds whatever was last
					// set: the initial seed, the last tab's message or earlier edits.
					TextButton(
						onClick = {
						focusManager.clearFocus()
						onEditClicked(selectedCatalogMessage.value)
						isEditMode.value = true
					}) {
						Text(text = stringResource(id = R.string.i_will_edit), style = buttonMediumUnderlineStyle)
					}
					Spacer(modifier = Modifier.height(triple_internal_spacing))
				} else {
					// Bound to currentMessageText. Edit mode has no way back to read mode except
					// tapping a tab, which only exists when there is more than one message.
					OutlinedTextField(
						modifier = Modifier
							.padding(horizontal = triple_internal_spacing),
						label = { Text(text = stringResource(id = R.string.messageForYourClientsText)) },
						value = currentMessageText.value,
						onValueChange = {
							currentMessageText.value = it
						},
						singleLine = false,
						maxLines = 1000,
						keyboardActions = KeyboardActions(
							onDone = {
								focusManager.clearFocus()
							}
						),
						keyboardOptions = KeyboardOptions(
							capitalization = KeyboardCapitalization.Sentences,
							autoCorrect = true,
							keyboardType = KeyboardType.Text,
							imeAction = ImeAction.Default
						),
					)
					Spacer(modifier = Modifier.height(couple_internal_spacing))
					AppButton(
						text = stringResource(id = R.string.done),
						filled = false,
					) {
						// Pairs the unchanged selected MessageData with the edited text, so the
						// caller must use the second argument as the content to send.
						onSendClickAction(
							selectedCatalogMessage.value,
							currentMessageText.value
						)
					}
					// A larger bottom gap in edit mode than in read mode.
					Spacer(modifier = Modifier.height(monuple_internal_spacing))
				}
			}
		}
	)
}
