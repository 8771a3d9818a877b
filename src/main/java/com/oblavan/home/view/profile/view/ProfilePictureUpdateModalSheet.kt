/*
 * Shows a full-height bottom sheet for changing the profile picture, from the gallery or from the
 * camera. A gallery pick is turned into a file path and sent as a
 * ProfileIntent.ChangedProfilePicture. For the camera, a temp JPEG in the cache directory is
 * exposed through a FileProvider URI. The permission launcher opens the camera with that URI once
 * permission is granted. A successful capture sends the file's path and dismisses the sheet. The
 * three launchers and the shared URI state are passed to ProfilePictureSheetContent, which renders
 * the sheet body.
 */
package com.oblavan.home.view.profile.view

import android.content.Context
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.core.content.FileProvider

import com.oblavan.capabilities.presentation.theme.buttonTextStyle
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.util.getFileFromUri
import com.oblavan.capabilities.util.getFilePathFromContentUri
import com.oblavan.core.logger.Logger
import com.oblavan.home.R
import com.oblavan.home.view.profile.intents.ProfileIntent

import java.io.File
import secret.ProfilePictureSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilePictureUpdateModalSheet(
    onDismissRequest: () -> Unit,
    mLocalContext: Context,
    userIntent: (ProfileIntent) -> Unit,
) {
    // Read only by the LaunchedEffect below, where it must be true before that effect launches the
    // camera.
    var isTakeClicked by remember { mutableStateOf(false) }

    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // PickVisualMedia gives a null uri when the user backs out, so nothing is sent in that
            // case.
            userIntent.invoke(ProfileIntent.ChangedProfilePicture(mLocalContext.getFilePathFromContentUri(uri).toString()))
            Logger.d(
                "ImageFile",
                mLocalContext.getString(R.string.image_selected_from_gallery) + uri
            )
        }

    }

    // The state object itself is kept so it can be passed to ProfilePictureSheetContent, while
    // capturedImageUri reads and writes through it.
    val capturedImageUriState = remember { mutableStateOf<Uri?>(null) }
    var capturedImageUri by capturedImageUriState
    // Remembered, so the temp file and its URI are created once for this composition, not on each
    // recomposition.
    val imageFileUri = remember {
        val imageFile = File.createTempFile(
            "temp_image",
            ".jpg",
            mLocalContext.cacheDir
        ).apply {
            createNewFile()
            // The file is only deleted when the VM exits, so each new composition leaves another
            // temp file in the cache.
            deleteOnExit()
            Logger.d(
                "ImageFile",
                "File created: " + this.absolutePath
            )
        }
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the cache directory.
        FileProvider.getUriForFile(
            mLocalContext,
            mLocalContext.packageName + ".fileprovider",
            imageFile
        )
    }
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        // TakePicture reports true only when the camera saved an image to the given URI.
        if (it) {
            capturedImageUri?.let { image ->
                mLocalContext.getFileFromUri(image)?.absolutePath?.let { path ->
                    userIntent.invoke(
                        ProfileIntent.ChangedProfilePicture(path)
                    )
                }
                // Outside the inner let, so the sheet closes even when no file path could be
                // resolved.
                onDismissRequest.invoke()
                Logger.d(
                    "ImageFile",
                    mLocalContext.getString(R.string.image_uri_found) + image
                )
            }
        }
    }

    // On denial nothing happens; on grant the camera writes into the current capturedImageUri.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->

        if (granted) capturedImageUri?.let { cameraLauncher.launch(it) }

    }

    // Runs on every recomposition and resets the state to the remembered URI. Writing an equal
    // value triggers no recomposition under the default structural equality.
    capturedImageUri = imageFileUri

    // Skipping the partial state makes the sheet open straight to fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    ModalBottomSheet(
        onDismissRequest = {
            onDismissRequest()
        },
        modifier = Modifier.wrapContentHeight(),
        sheetState = modalBottomSheetState,
        dragHandle = {}
    ) {
        // ProfilePictureSheetContent returns a function, which is applied to the sheet's
        // ColumnScope receiver.
        ProfilePictureSheetContent(onDismissRequest,
            mLocalContext,
            imageFileUri,
            cameraLauncher,
            capturedImageUriState,
            permissionLauncher,
            galleryLauncher
        )(this)
    }
    // Restarts whenever capturedImageUri changes, and launches the camera only while isTakeClicked
    // is true and the URI is not Uri.EMPTY.
    LaunchedEffect(capturedImageUri) {
        if (isTakeClicked && capturedImageUri != Uri.EMPTY) {
            capturedImageUri?.let { cameraLauncher.launch(it) }
        }
    }
}

/**
 * A full-width tappable row with a drawable icon (icon is a resource id) and a text label.
 */
@Composable
fun OptionItem(icon: Int, text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = horizontalSpacingMediumLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility, so the Text is the row's
        // label.
        Icon(
            painterResource(id = icon), contentDescription = null,
            modifier = Modifier.padding(end = surroundingSpacingLarge)
        )
        Text(
            text = text,
            style = buttonTextStyle
        )
    }
}
