/*
 * Works as one click handler whose branch depends on an integer mode. The drawer constructor
 * passes its trailing Int as the mode, and the form constructor fixes it at 2. Both store their
 * arguments in seven untyped slots, which handleClick casts back to the types that constructor
 * received. Modes 0 and 1 close the drawer and forward the item to handleNavigationClick. The form
 * mode validates name and phone and, when both are filled, hands a new ClientModel to the
 * callback.
 */
package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.navigation.view.handleNavigationClick
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action shared by the navigation drawer items (modes 0 and 1) and the
 * add-client dialog (mode 2). The stored values mean different things per mode.
 */
@Suppress("UNCHECKED_CAST")
class DrawerAndFormActions : Function0<Unit> {
    /**
     * Chooses the branch in handleClick: modes 0 and 1 expect drawer arguments, and any other
     * value runs the form branch.
     */
    private val mode: Int
    private val callback: (Any?) -> Unit
    /**
     * Each slot holds a drawer argument or a form state depending on mode, and its name gives both
     * readings; this one is the CoroutineScope for the drawer and the client-name text for the
     * form.
     */
    private val scopeOrName: Any?
    private val drawerOrNameError: Any?
    private val countryDataOrPhone: Any?
    private val analyticsOrPhoneError: Any?
    private val textOrEmail: Any?
    private val contextOrLandline: Any?
    private val drawerStateOrNote: Any?
    private constructor(mode: Int, callback: (Any?) -> Unit, scopeOrName: Any?, drawerOrNameError: Any?, countryDataOrPhone: Any?, analyticsOrPhoneError: Any?, textOrEmail: Any?, contextOrLandline: Any?, drawerStateOrNote: Any?) : super() {
        this.mode = mode
        this.callback = callback
        this.scopeOrName = scopeOrName
        this.drawerOrNameError = drawerOrNameError
        this.countryDataOrPhone = countryDataOrPhone
        this.analyticsOrPhoneError = analyticsOrPhoneError
        this.textOrEmail = textOrEmail
        this.contextOrLandline = contextOrLandline
        this.drawerStateOrNote = drawerStateOrNote
    }

    /**
     * Form states arrive in the order name, name-error flag, phone, phone-error flag, email,
     * landline, note, matching the slot names.
     */
    constructor(function: (Any?) -> Unit, state: MutableState<String>, state1: MutableState<Boolean>, state2: MutableState<String>, state3: MutableState<Boolean>, state4: MutableState<String>, state5: MutableState<String>, state6: MutableState<String>) : this(2, function, state, state1, state2, state3, state4, state5, state6)

    /**
     * The callback is widened to (Any?) -> Unit with an unchecked cast that handleClick reverses.
     * Pass 0 or 1 as the last argument, because any other value sends these drawer arguments into
     * the form branch, where the casts to MutableState throw.
     */
    constructor(scope: CoroutineScope, drawer: NavigationDrawer, v: CountryDataPreferenceV2, wrapper: AnalyticsWrapper, s: String, context: Context, function: (MainIntent) -> Unit, state: DrawerState, i1: Int) : this(i1, function as (Any?) -> Unit, scope, drawer, v, wrapper, s, context, state)

    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        when (this.mode) {
            0 -> {
                val scope = this@DrawerAndFormActions.scopeOrName as CoroutineScope
                val drawerState = this@DrawerAndFormActions.drawerStateOrNote as DrawerState
                // launch returns at once, so navigation below starts without waiting for the
                // drawer to finish closing.
                scope.launch { drawerState.close() }
                val drawer = this@DrawerAndFormActions.drawerOrNameError as NavigationDrawer
                val valueOrEmpty = CommonExtensions.getValueOrEmpty(drawer.analyticsId)
                handleNavigationClick(
                    drawer,
                    this@DrawerAndFormActions.countryDataOrPhone as CountryDataPreferenceV2,
                    this@DrawerAndFormActions.analyticsOrPhoneError as AnalyticsWrapper,
                    this@DrawerAndFormActions.textOrEmail as String,
                    valueOrEmpty,
                    this@DrawerAndFormActions.contextOrLandline as Context,
                    this.callback as (MainIntent) -> Unit
                )
            }
            // Runs the same steps with the same slots and casts as mode 0.
            1 -> {
                val scope = this@DrawerAndFormActions.scopeOrName as CoroutineScope
                val drawerState = this@DrawerAndFormActions.drawerStateOrNote as DrawerState
                scope.launch { drawerState.close() }
                val drawer = this@DrawerAndFormActions.drawerOrNameError as NavigationDrawer
                val valueOrEmpty = CommonExtensions.getValueOrEmpty(drawer.analyticsId)
                handleNavigationClick(
                    drawer,
                    this@DrawerAndFormActions.countryDataOrPhone as CountryDataPreferenceV2,
                    this@DrawerAndFormActions.analyticsOrPhoneError as AnalyticsWrapper,
                    this@DrawerAndFormActions.textOrEmail as String,
                    valueOrEmpty,
                    this@DrawerAndFormActions.contextOrLandline as Context,
                    this.callback as (MainIntent) -> Unit
                )
            }
            else -> {
                // Flag the required name and phone fields when empty, then submit the new client.
                val state = this@DrawerAndFormActions.drawerOrNameError as MutableState<Boolean>
                val state1 = this@DrawerAndFormActions.scopeOrName as MutableState<String>
                // Each flag is recomputed on every click, so an earlier error clears once the
                // field has text; a name of only spaces has a length above 0 and counts as filled.
                val length = state1.value.length == 0
                state.value = length
                val state2 = this@DrawerAndFormActions.analyticsOrPhoneError as MutableState<Boolean>
                val state3 = this@DrawerAndFormActions.countryDataOrPhone as MutableState<String>
                val length2 = state3.value.length == 0
                state2.value = length2
                // Reads back the flags just written, so the client is submitted only when name and
                // phone are both non-empty; otherwise only the flags change.
                if (!state.value && !state2.value) {
                    // Phone is always the first entry, and email and landline follow only when
                    // non-empty; for example, phone and landline with a blank email give [PHONE,
                    // LANDLINE].
                    val list1 = ArrayList<ContactModel>()
                    val value = TipoContacto.PHONE.value
                    val s = state3.value
                    list1.add(ContactModel(clienteID = 0, contactoClienteID = 0, tipoContactoID = value, valor = s, estado = 1))
                    val state4 = this@DrawerAndFormActions.textOrEmail as MutableState<String>
                    if (state4.value.length > 0) {
                        val value1 = TipoContacto.EMAIL.value
                        val s1 = state4.value
                        list1.add(ContactModel(clienteID = 0, contactoClienteID = 0, tipoContactoID = value1, valor = s1, estado = 1))
                    }
                    val state5 = this@DrawerAndFormActions.contextOrLandline as MutableState<String>
                    if (state5.value.length > 0) {
                        val value1 = TipoContacto.LANDLINE.value
                        val s1 = state5.value
                        list1.add(ContactModel(clienteID = 0, contactoClienteID = 0, tipoContactoID = value1, valor = s1, estado = 1))
                    }

                    val s1 = state1.value
                    val state6 = this@DrawerAndFormActions.drawerStateOrNote as MutableState<String>
                    val list: List<AnnotationModel>? = null
                    // Without a note the annotation list is null rather than empty; with one, it
                    // holds a single annotation carrying the note text.
                    val list2 = if (state6.value.length > 0)
                        listOf(AnnotationModel(descripcion = state6.value, estado = 1, clienteID = 0))
                    else list
                    val model = ClientModel(
                        id = 0,
                        clientID = 0,
                        name = s1,
                        origin = "APPCONS",
                        state = 1,
                        contactEntities = list1,
                        annotationEntities = list2
                    )
                    // The same callback that the drawer modes treat as a MainIntent handler
                    // receives a ClientModel here, so the function given to the form constructor
                    // must accept that model.
                    this.callback(model)
                }
            }
        }
    }
}
