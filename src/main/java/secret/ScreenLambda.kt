/*
 * Holds nine untyped argument slots plus a selector and a flags value. Each call to invoke casts
 * the slots back to the parameter types of the chosen composable and calls it with the given
 * composer. The secondary constructors differ in how they map their arguments onto the slots, so
 * each lines up with particular branches, and the primary constructor is private. A slot holding
 * the wrong type only fails when invoke runs, as a cast failure.
 */
package secret

import android.content.Context
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.oblavan.baseline.ui.main.MainDestination
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuContent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.navigation.ConfirmPasswordScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.EmailScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.OtpScreenDestination
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes one of several composables; [previewContent] selects which one
 * and [containerZOrderIndex] carries the caller's changed flags.
 */
class ScreenLambda private constructor(
    val previewContent: Int,
    val containerZOrderIndex: Int,
    val padding: Any?,
    val topBar: Any?,
    val addCommentInfo: Any?,
    val scrollBehavior: Any?,
    val sensors: Any?,
    val contentInfo: Any?,
    val emailState: Any?,
    val emailViewModel: Any?,
    val context: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Feeds the selector 4, 5 and default branches: the last argument becomes the selector and
     * previewContent the flags. Slots are reordered to match those targets: context goes to
     * padding, viewState to topBar, emailViewModel to addCommentInfo, the four Strings to sensors,
     * contentInfo, emailViewModel and context, and the NavController to emailState. Passing 6 last
     * routes to OtpScreenDestination.
     */
    constructor(
        context: Context,
        viewState: BaseViewModel,
        emailViewModel: Any?,
        scrollBehavior: Flow<Any>,
        padding: NavController,
        topBar: String,
        addCommentInfo: String,
        containerZOrderIndex: String,
        emailState: String,
        previewContent: Int,
        pendingOrdersCrashDestination: Int,
    ) : this(
        pendingOrdersCrashDestination, previewContent,
        context, viewState, emailViewModel, scrollBehavior,
        topBar, addCommentInfo, padding, containerZOrderIndex, emailState,
    )

    /**
     * The nine values fill the slots in the order given, with the last argument as selector and
     * the one before as flags. Any branch can be reached if the values already sit in that
     * branch's slot order.
     */
    constructor(
        effectCollector: Any?,
        canvasColor: Any?,
        effects: Any?,
        effectContentProvider: Any?,
        defaultParticleTypeId: Any?,
        resolveParticleRenderer: Any?,
        canvasModifier: Any?,
        hexStormSettings: Any?,
        glitchSettings: Any?,
        previewContent: Int,
        pendingOrdersCrashDestination: Int,
    ) : this(
        pendingOrdersCrashDestination, previewContent,
        effectCollector, canvasColor, effects, effectContentProvider,
        defaultParticleTypeId, resolveParticleRenderer, canvasModifier,
        hexStormSettings, glitchSettings,
    )

    /**
     * Fixes the selector at 3, so it always targets NavigationDrawerSubMenuContent, and uses
     * previewContent as the flags. fontWeight moves into the sensors slot, and annotationInfo and
     * text shift one slot later, matching the order branch 3 reads them.
     */
    constructor(
        selectedCountry: List<Any>,
        countryDataPreferenceV2: CoroutineScope,
        navigator: DrawerState,
        drawerValue: CountryDataPreferenceV2,
        annotationInfo: StringRepository,
        text: AnalyticsWrapper,
        fontWeight: String,
        item: ConsultoraUtils,
        action: Function1<String, Unit>,
        previewContent: Int,
    ) : this(
        3, previewContent,
        selectedCountry, countryDataPreferenceV2, navigator, drawerValue,
        fontWeight, annotationInfo, text, item, action,
    )

    /**
     * The incoming changed value is unused, because each branch derives its flags from
     * containerZOrderIndex, and composer is forwarded unchanged.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(composer: Composer, changed: Int) {
        when (previewContent) {
            // padding must hold DateRangePickerDefaults. The other eight slots are cast in order
            // to the picker state, the formatter, a modifier, two strings and three two-argument
            // string functions.
            0 -> {
                (padding as DateRangePickerDefaults).a(
                    topBar as DateRangePickerState,
                    addCommentInfo as DatePickerFormatter,
                    scrollBehavior as Modifier,
                    sensors as String,
                    contentInfo as String,
                    emailState as Function2<Long, Long, String>,
                    emailViewModel as Function2<Int, Int, String>,
                    context as Function2<Int, Int, String>,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }

            // Forwards the eight remaining slots uncast to the ComposableLambdaImpl in padding.
            // Here the low bit is or-ed onto the result of updateChangedFlags rather than into its
            // input: for containerZOrderIndex 6 this passes updateChangedFlags(6) or 1, where the
            // other branches pass updateChangedFlags(7).
            1 -> {
                (padding as ComposableLambdaImpl).invoke(
                    topBar, addCommentInfo, scrollBehavior, sensors,
                    contentInfo, emailState, emailViewModel, context, composer,
                    updateChangedFlags(containerZOrderIndex) or 1,
                )
            }

            2 -> {
                // All nine slots are cast in slot order, from padding as IRemoteConfig through
                // context as PaymentYiroDestination.
                MainDestination(
                    padding as IRemoteConfig,
                    topBar as androidx.compose.runtime.MutableState<*>,
                    addCommentInfo as AccessTokenStorageContract,
                    scrollBehavior as AppPreferencesStorageContract,
                    sensors as AnalyticsWrapper,
                    contentInfo as MainViewModel,
                    emailState as StringRepository,
                    emailViewModel as ConsultoraUtils,
                    context as PaymentYiroDestination,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }

            3 -> {
                // sensors, the String, is passed seventh after contentInfo and emailState,
                // matching the remapping in the constructor fixed at selector 3.
                NavigationDrawerSubMenuContent(
                    padding as List<*>,
                    topBar as CoroutineScope,
                    addCommentInfo as DrawerState,
                    scrollBehavior as CountryDataPreferenceV2,
                    contentInfo as StringRepository,
                    emailState as AnalyticsWrapper,
                    sensors as String,
                    emailViewModel as ConsultoraUtils,
                    context as Function1<String, Unit>,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }

            4 -> {
                // Branches 4, 5 and the default share one argument order: emailState, holding the
                // NavController, goes fifth, ahead of the four String slots.
                ConfirmPasswordScreenDestination(
                    padding as Context,
                    topBar as ConfirmPasswordViewModel,
                    addCommentInfo as ConfirmPasswordViewStates,
                    scrollBehavior as Flow<Nothing>,
                    emailState as NavController,
                    sensors as String,
                    contentInfo as String,
                    emailViewModel as String,
                    context as String,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }

            5 -> {
                // Same slot layout as branch 4, with the view model and view states cast to the
                // email-screen types.
                EmailScreenDestination(
                    padding as Context,
                    topBar as EmailScreenViewModel,
                    addCommentInfo as EmailScreenViewStates,
                    scrollBehavior as Flow<Nothing>,
                    emailState as NavController,
                    sensors as String,
                    contentInfo as String,
                    emailViewModel as String,
                    context as String,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }

            else -> {
                // Reached for any selector outside 0 to 5, including negative values.
                OtpScreenDestination(
                    padding as Context,
                    topBar as OtpViewModel,
                    addCommentInfo as OtpViewStates,
                    scrollBehavior as Flow<Nothing>,
                    emailState as NavController,
                    sensors as String,
                    contentInfo as String,
                    emailViewModel as String,
                    context as String,
                    composer,
                    updateChangedFlags(containerZOrderIndex or 1),
                )
            }
        }
    }
}
