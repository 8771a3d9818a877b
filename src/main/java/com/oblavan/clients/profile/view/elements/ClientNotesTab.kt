/*
 * Renders a client's notes tab: a heading row with an add action, a lazy list of note cards, and a
 * bottom sheet for creating or editing a note. Two remembered states drive the sheet: a pair of
 * flags for visibility and edit mode, and the note being edited. Tapping add or a card sets both.
 * The sheet's action passes the note to saveOrEditNote, and its completion callback closes the
 * sheet and clears the draft. Long-pressing a card toggles a delete button, which flags the card
 * and calls deleteNote.
 */
package com.oblavan.clients.profile.view.elements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.layout_margin
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_black_10_percent
import com.oblavan.clients.clients.domain.models.AnnotationModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClientNotesTab(
	notesList: SnapshotStateList<AnnotationModel>,
	deleteNote: (AnnotationModel) -> Unit,
	saveOrEditNote: (AnnotationModel, Boolean, () -> Unit) -> Unit
) {
	// first: bottom sheet shown, second: editing an existing note
	val isLoadingNewData = remember { mutableStateOf(Pair(false, false)) }
	// Holds the note handed to the sheet; a freshly constructed AnnotationModel stands for a new,
	// empty note.
	val annotationModelToEdit =
		remember { mutableStateOf(AnnotationModel()) }
	// The sheet is composed only while the first flag is true, so resetting the pair removes it
	// from composition entirely.
	if (isLoadingNewData.value.first) {
		NotesBottomSheet(
			annotationModelToEdit,
			isLoadingNewData.value.second,
			onCtaClick = { model, isEdit ->
				saveOrEditNote(
					model,
					isEdit
				) {
					// The sheet closes and the draft resets only when saveOrEditNote invokes this
					// callback; until then the sheet stays open with the current note.
					isLoadingNewData.value = Pair(false, false)
					annotationModelToEdit.value = AnnotationModel()
				}
			},
			onBottomSheetDismiss = { isLoadingNewData.value = Pair(false, false) }
		)
	}
	Row(
		modifier = Modifier,
		horizontalArrangement = Arrangement.Start,
	) {
		Text(
			text = "Notas para este cliente",
			modifier = Modifier
				.semantics {
					testTag = ClientProfileTestTagsAndSemantics.ClientProfileNotesHeadingTag.value
				},
			style = subtitle2.copy(color = text_black)
		)
		// The weighted spacer takes the leftover width, pushing the add action to the row's end.
		Spacer(modifier = Modifier.weight(1f))
		// Clicking add clears the draft before opening with edit set to false, so the sheet never
		// shows the last edited note.
		Row(
			modifier = Modifier
				.semantics {
					testTag = ClientProfileTestTagsAndSemantics.ClientProfileAddNoteTag.value
				}
				.clickable(onClick = {
					annotationModelToEdit.value = AnnotationModel()
					isLoadingNewData.value = Pair(true, false)
				}),
			horizontalArrangement = Arrangement.Start
		) {
			Icon(
				painter = painterResource(id = R.drawable.ic_edit),
				contentDescription = "edit icon",
				tint = primary
			)
			Spacer(modifier = Modifier.width(horizontalSpacingMedium))
			Text(
				text = "Añadir Nota",
				modifier = Modifier
					.semantics {
						testTag = ClientProfileTestTagsAndSemantics.AddNoteTextTag.value
					},
				style = subtitle2.copy(
					color = primary,
					textDecoration = TextDecoration.Underline
				)
			)
		}
	}
	Spacer(modifier = Modifier.height(couple_large_internal_spacing))
	// toList() reads the state list during composition, so changes to notesList recompose the list
	// from a fresh copy.
	LazyColumn(content = {
		items(
			notesList.toList(),
			itemContent = { annotationModel ->
				var longPressClicked by remember {
					// These per-item flags are remembered without an item key, so they follow list
					// position rather than a particular note.
					mutableStateOf(false)
				}
				val isDeleteSuccessful = remember {
					mutableStateOf(false)
				}
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.indication(
							interactionSource = remember { MutableInteractionSource() },
							indication = null
						)
						.combinedClickable(onLongClick = {
							longPressClicked = !longPressClicked
						},
							onClick = {
								annotationModelToEdit.value = annotationModel
								isLoadingNewData.value = Pair(true, true)
							}),
					contentAlignment = Alignment.CenterEnd
				) {
					// A plain tap on the card passes this exact note to the sheet with edit set to
					// true. The card also receives both flags.
					ClientNoteCard(
						annotationModel = annotationModel,
						isDeleteSuccessful,
						longPressClicked
					)
					// Once a delete is flagged, the long-press flag is forced back to false during
					// composition. The button then stays hidden, and a later long press starts
					// again from false.
					if (isDeleteSuccessful.value) {
						longPressClicked = false
					}
					// Both conditions must hold. For example, a long press makes it visible.
					// Pressing delete sets isDeleteSuccessful, which makes visible false and fades
					// the button out.
					AnimatedVisibility(
						visible = longPressClicked && !isDeleteSuccessful.value,
						enter = fadeIn(),
						exit = fadeOut()
					) {
						Column(
							modifier = Modifier
								.padding(horizontal = layout_margin)
								.clip(RoundedCornerShape(50.dp))
								.background(text_black_10_percent),
							horizontalAlignment = Alignment.CenterHorizontally
						) {
							// The flag is set before deleteNote runs, so the button hides
							// immediately regardless of when the list itself changes.
							IconButton(
								onClick = {
									isDeleteSuccessful.value = true
									deleteNote(annotationModel)
								},
							) {
								Icon(
									painter = painterResource(id = R.drawable.ic_delete),
									contentDescription = "delete note",
									tint = primary
								)
							}
						}
					}
				}
			}
		)
	})
}
