/*
 * Shows a modal bottom sheet for reading or entering one client note's text. The description is
 * copied into local state once and handed to the sheet content. That content's call to action
 * writes the text back into the note before calling onCtaClick with its flag. A dismiss request on
 * the sheet and the content's own dismiss both go to onBottomSheetDismiss.
 */
package com.oblavan.clients.profile.view.elements

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.domain.models.AnnotationModel

import secret.NotesBottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotesBottomSheet(
    note: MutableState<AnnotationModel>,
    editable: Boolean,
    onCtaClick: (AnnotationModel, Boolean) -> Unit,
    onBottomSheetDismiss: () -> Unit
) {
    val localFocusManager = LocalFocusManager.current
    val modalBottomSheetState = rememberModalBottomSheetState()
    // Unkeyed, this reads the description only on first composition, so a later change to
    // note.value does not reset the text while the sheet stays composed.
    val description =
        remember { mutableStateOf(CommonExtensions.getValueOrEmpty(note.value.descripcion)) }

    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        containerColor = Color.White,
        sheetState = modalBottomSheetState,
        onDismissRequest = { onBottomSheetDismiss() },
        dragHandle = {
            BottomSheetDefaults.DragHandle()
        },
    ) {
        // An existing note opens read-only (edit mode); a new one opens in add mode.
        NotesBottomSheetContent(
            !editable,
            description,
            { text, isEdit -> onCtaClick(note.value.also { it.descripcion = text }, isEdit) },
            onBottomSheetDismiss,
            description,
            localFocusManager
        )
    }
}
