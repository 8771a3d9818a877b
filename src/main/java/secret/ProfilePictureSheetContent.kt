/*
 * Builds the body of a sheet for changing the profile picture: a close icon aligned to the end, a
 * Spanish title, and two option rows, one to take a photo and one to pick from the gallery. The
 * returned lambda ignores its ColumnScope argument. The camera row's click handler receives the
 * context, the target uri, the camera and permission launchers and the shared pending-uri state.
 * The caller must therefore register those launchers and own that state before showing the sheet.
 * The gallery row needs only the gallery launcher.
 */
package secret

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.home.view.profile.view.OptionItem

/**
 * onDismiss is called only from the close icon's click, and neither option row calls it in this
 * code.
 */
fun ProfilePictureSheetContent(
    onDismiss : () -> Unit,
    context : Context,
    uri : Uri,
    cameraLauncher : ManagedActivityResultLauncher<Uri, Boolean>,
    pendingState : MutableState<Uri?>,
    permissionLauncher : ManagedActivityResultLauncher<String, Boolean>,
    galleryLauncher : ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
): @Composable (ColumnScope) -> Unit = { scope ->
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(
                surroundingSpacingLarge
            )
            .fillMaxWidth()
    ) {

        // Close Icon
        Icon(
            painter = painterResource(com.oblavan.capabilities.R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = couple_internal_spacing)
                .clickable { onDismiss() }
        )

        // Title
        Text(
            "Cambiar foto de perfil",
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = surroundingSpacingLarge),
            style = montserratH6
        )

        // Options
        OptionItem(com.oblavan.features.home.R.drawable.ic_camera, "Tomar una foto", onClick = TakePhotoAction(
            context = context,
            uri = uri,
            cameraLauncher = cameraLauncher,
            pendingState = pendingState,
            permissionLauncher = permissionLauncher
        )

        )
        // The Spacer below is emitted after the padded Column rather than inside it, so its extra
        // bottom gap sits outside the sheet's padding.
        OptionItem(com.oblavan.features.home.R.drawable.ic_gallery, "Elegir de mi galería",
            onClick = PickGalleryAction(
                galleryLauncher = galleryLauncher
            )
        )
    }

    Spacer(Modifier.height(surroundingSpacingLarge))
}
