/*
 * Builds the card-activation flow in Compose: an info page that asks for camera permission, and a
 * camera scanner whose QR reads go to the view model to activate the card. ActivateCardRoute
 * collects the view model's state and wires its callbacks into ActivateCardScreen.
 * ActivateCardScreen picks a loader, an error sheet, the scanner or the info page from that state.
 * The showScanner flag moves between the two pages: a granted permission sets it true, and the
 * scanner's toolbar back and the system back set it false. The screen remembers one CameraX
 * provider future, the scanner binds to it, and the loader and info branches unbind it.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import android.Manifest
import android.content.Context
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ActivateCardState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalInformativeButtonContent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger

/**
 * Connects ActivateCardViewModel and the NavController to the stateless screen. Back first tries
 * navigateUp and falls back to the activity's back dispatcher when navigateUp returns false.
 */
@Composable
fun ActivateCardRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: ActivateCardViewModel = hiltViewModel()
) {
    // Recomposes the route on each new ActivateCardState emitted by uiStateActivate.
    val state = model.uiStateActivate.collectAsState()
    val context = LocalContext.current
    // Called directly in the composable body, so it runs again on every recomposition of the
    // route, not just once.
    downloadQRService(context)
    // Keyed on Unit, so this screen-view event is sent once when the route enters composition.
    LaunchedEffect(Unit) {
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }
    ActivateCardScreen(
        state.value,
        context,
        model::onUpdateShowScanner,
        { scanned ->
            model.onActivateCard(scanned) {
                // Runs only if the view model invokes the success callback it was given for this
                // scanned text.
                navController.navigate(Screen.CardActivateSuccess.route)
            }
        },
        showBottomSheet,
        hideBottomSheet,
        model::sendEvent,
        onBackPressed = {
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    )
}

/**
 * Stateless screen driven by ActivateCardState. Branches are checked in a fixed order: isLoading
 * first, then a non-null exception, then showScanner. So a loading state hides an error, and an
 * error hides both pages.
 */
@Composable
fun ActivateCardScreen(
    uiState: ActivateCardState,
    context: Context,
    onShowScanner: (Boolean) -> Unit,
    onActivateCard: (String) -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    onBackPressed: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // remember keeps one provider future across recompositions, so the scanner's binding and the
    // later unbindAll calls act on the same provider.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    // Intercepts system back only while the scanner is shown and turns it into closing the
    // scanner. On the info page back is not handled here.
    BackHandler(enabled = uiState.showScanner) {
        if (uiState.showScanner) {
            onShowScanner(false)
        } else {
            onBackPressed()
        }
    }

    val exception = uiState.exception

    // The camera is unbound before the loader is shown, so image analysis stops while the
    // activation runs.
    if (uiState.isLoading) {
        runCatching {
            // get() blocks until the provider future completes. A failure is only logged and does
            // not keep the loader from showing.
            cameraProviderFuture.get().unbindAll()
        }.onFailure {
            Logger.e("Camera bind error ${it.stackTraceToString()}")
        }
        LoaderComponent()
    } else if (exception != null) {
        // The error sheet is requested from the composable body, so it is requested again on each
        // recomposition while exception stays non-null.
        showBottomSheet {
            InformativeErrorModalBottomSheet(exception) { builder ->
                builder.setDestinationPage(Screen.CardActivate.screenName)
                sendEvent(builder, null)
            }
        }
    } else {
        // Reached only when exception is null. It closes any open sheet once state reports the
        // error as already shown.
        if (uiState.isErrorShown) {
            hideBottomSheet()
        }
        if (uiState.showScanner) {
            // Sent once each time the scanner enters composition, not on each recomposition.
            LaunchedEffect(Unit) {
                // Sends a second screen-view event whenever the scanner page appears, separate
                // from the route's own one.
                sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW), null)
            }
            // The scanner's toolbar back only sets showScanner to false. The info branch composed
            // next then unbinds the camera.
            ShowScannerQR(
                lifecycleOwner,
                cameraProviderFuture,
                {
                    onShowScanner(false)
                },
                sendEvent,
                onActivateCard
            )
        } else {
            ShowActivateCardInfo(
                sendEvent,
                onShowScanner,
                onBackPressed,
                showBottomSheet,
                hideBottomSheet
            )
            // Releases the camera that ShowScannerQR bound when the user returns to the info page.
            // It also runs on every recomposition of this branch.
            runCatching {
                cameraProviderFuture.get().unbindAll()
            }.onFailure {
                Logger.e("Camera bind error ${it.stackTraceToString()}")
            }
        }
    }
}

@Composable
fun ActivatePreview() {
    IndigoTheme {

    }
}

/**
 * White card with 10dp rounded corners that shows the activation icon beside a title and a body
 * text.
 */
@Composable
fun BoxActivateInformation() {
    Box(
        modifier = Modifier
            .background(
                color = white,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Unspecified tint keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_activate_card_yiro_sdk),
                contentDescription = stringResource(id = R.string.card_activate_title),
                tint = Color.Unspecified
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TextSubtitle2(text = stringResource(R.string.card_activate_box_title))
                TextBody3(text = stringResource(R.string.card_activate_box_body))
            }
        }
    }
}

/**
 * Info page with a toolbar, explanatory text, the info card and a button that requests camera
 * permission. The permission result decides whether the scanner opens.
 */
@Composable
fun ShowActivateCardInfo(
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    onShowScanner: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
) {
    // A granted permission opens the scanner by setting showScanner true. A denial shows an
    // informative sheet about the camera permission, and its accept button only closes that sheet.
    val permissionCameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            when (isGranted) {
                true -> onShowScanner(true)
                false -> {
                    showBottomSheet {
                        ModalInformativeButtonContent(
                            stringResource(R.string.permission_requested_camera_title),
                            modalButtonTitle = stringResource(R.string.button_accept_yiro_sdk),
                            onClick = { hideBottomSheet() }
                        )
                    }
                }
            }
        })
    Scaffold(
        topBar = {
            CustomToolbarBig({ builder, screen ->
                onBackPressed()
                // The toolbar runs back first, then forwards the toolbar's own event builder and
                // screen.
                sendEvent(builder, screen)
            }, stringResource(id = R.string.card_activate_screen_title))
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fuchsiaBlue_200)
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                TextBody2(text = stringResource(R.string.card_activate_title))
                BoxActivateInformation()
                // The SELECT_CONTENT event is sent right after launch is called, before the
                // permission result arrives. So it is logged whether or not access is granted. The
                // selected content is the value FilledButton passes to onClick.
                FilledButton(
                    buttonText = stringResource(R.string.card_activate_button_title),
                    onClick = {
                        permissionCameraLauncher.launch(Manifest.permission.CAMERA)
                        sendEvent(
                            AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON).setDestinationPage("escanearQR")
                                .setSelectedContent(it), null
                        )
                    }
                )
            }
        },
    )
}

/**
 * Camera page that shows the back camera preview and feeds frames to a QR reader. Each text the
 * reader reports is passed to onActivateCard, and the analyzer runs on the main executor.
 */
@Composable
fun ShowScannerQR(
    lifecycleOwner: LifecycleOwner,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    onBackPressed: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    onActivateCard: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            CustomToolbarBig({ builder, screen ->
                onBackPressed()
                sendEvent(builder, screen)
            }, stringResource(id = R.string.card_activate_button_title))
        },
        content = { paddingValues ->
            AndroidView(
                factory = { context ->
                    val previewView = PreviewView(context)
                    val preview = Preview.Builder().build().also {
                        // Connects the preview use case to the PreviewView's surface, so the
                        // camera feed is drawn inside the AndroidView.
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }
                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                    val imageAnalysis = ImageAnalysis.Builder().build()
                    val qrAnalyzer = QrCodeReaderComponent { content ->
                        onActivateCard(content)
                    }

                    qrAnalyzer.enable()
                    imageAnalysis.setAnalyzer(
                        ContextCompat.getMainExecutor(context),
                        qrAnalyzer
                    )

                    runCatching {
                        // The factory runs once when the view is created, so the lifecycleOwner
                        // and onActivateCard captured here stay those of that first composition.
                        // Preview and analysis stay bound to that lifecycle until the screen calls
                        // unbindAll.
                        cameraProviderFuture.get().bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            preview,
                            imageAnalysis
                        )
                    }.onFailure {
                        // A failed bind is only logged, and the PreviewView is still returned and
                        // shown.
                        Log.e("CAMERA", "Camera bind error ${it.localizedMessage}", it)
                    }

                    previewView
                },
                modifier = Modifier.fillMaxSize()
            )
        },
    )
}
