/*
 * Stores the arguments of one of three screen-level composable calls and replays that call when
 * invoked. Each constructor writes its inputs into the same untyped slots, the title string, the
 * onAction function and two flag words, and it fixes screenType. invoke switches on screenType,
 * casts each slot back to the type its target expects and forwards the arguments in the target's
 * order. A value lands in a different slot for each constructor, so changing a constructor's
 * assignments requires the matching change in its invoke branch.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.oblavan.home.stockoutproduct.view.elements.StockOutProductSearchBar
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.MyProfile

class MultiScreenComposable : Function2<Composer, Int, Unit> {

    // 0: nav host, 1: stock-out search bar, otherwise: profile screen
    val screenType: Int

    /**
     * Holds the NavHostController, the search term state or the profile argument, depending on
     * screenType.
     */
    val primary: Any?

    val title: String

    /**
     * Passed straight through without a cast: the nav builder, the search callback or the
     * navigator.
     */
    val onAction: Function1<*, *>

    /**
     * secondary through octonary are positional slots whose meaning changes with screenType. For
     * the nav host, secondary is the route while tertiary and quaternary hold the modifier and
     * alignment, so slot order does not follow parameter order.
     */
    val secondary: Any?

    val tertiary: Any?

    val quaternary: Any?

    val quinary: Any?

    val senary: Any?

    val septenary: Any?

    val octonary: Any?

    val changedFlags: Int

    /**
     * In every branch, changedFlags is passed with its lowest bit set through updateChangedFlags,
     * while this second word is forwarded unchanged.
     */
    val changedFlagsSecond: Int

    /**
     * Nav host form. The route goes to secondary rather than next to startDestination, and the
     * four further builders fill quinary through octonary.
     */
    constructor(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier,
        alignment: Alignment,
        route: String,
        builder: Function1<*, *>,
        builderSecond: Function1<*, *>,
        builderThird: Function1<*, *>,
        builderFourth: Function1<*, *>,
        builderFifth: Function1<*, *>,
        i1: Int,
        i2: Int,
    ) : super() {
        this.screenType = 0
        this.primary = navController
        this.title = startDestination
        this.tertiary = modifier
        this.quaternary = alignment
        this.secondary = route
        this.onAction = builder
        this.quinary = builderSecond
        this.senary = builderThird
        this.septenary = builderFourth
        this.octonary = builderFifth
        this.changedFlags = i1
        this.changedFlagsSecond = i2
    }

    /**
     * Search bar form. The slots follow the constructor order, except that title takes placeholder
     * and onAction takes onSearch.
     */
    constructor(
        searchTerm: MutableState<String>,
        placeholder: String,
        onSearch: Function1<*, *>,
        focusManager: FocusManager,
        onClear: Function0<Unit>,
        isMicActive: MutableState<Boolean>,
        onFleschListening: Function1<*, *>,
        interactionSource: MutableInteractionSource,
        onMicClick: Function0<Unit>,
        onFocusChange: Function0<Unit>,
        arg1: Int,
        arg2: Int,
    ) : super() {
        this.screenType = 1
        this.primary = searchTerm
        this.title = placeholder
        this.onAction = onSearch
        this.secondary = focusManager
        this.tertiary = onClear
        this.quaternary = isMicActive
        this.quinary = onFleschListening
        this.senary = interactionSource
        this.septenary = onMicClick
        this.octonary = onFocusChange
        this.changedFlags = arg1
        this.changedFlagsSecond = arg2
    }

    /**
     * Profile form. title is the tenth parameter but is stored in title, and viewModel goes to
     * octonary after the six state flags.
     */
    constructor(
        profileArgument: ProfileArgumentDataModel,
        isMyPoliciesUpdated: MutableState<Boolean>,
        isPrivacyPolicyAccepted: MutableState<Boolean>,
        isPrivacyPolicyLoading: MutableState<Boolean>,
        isPrivacyPolicyExpanded: MutableState<Boolean>,
        isSelfieProfile: MutableState<Boolean>,
        isReferFriendAvailable: MutableState<Boolean>,
        navigator: Function1<*, *>,
        viewModel: MyProfileViewModel,
        title: String,
        arg1: Int,
        arg2: Int,
    ) : super() {
        this.screenType = 2
        this.primary = profileArgument
        this.title = title
        this.onAction = navigator
        this.secondary = isMyPoliciesUpdated
        this.tertiary = isPrivacyPolicyAccepted
        this.quaternary = isPrivacyPolicyLoading
        this.quinary = isPrivacyPolicyExpanded
        this.senary = isSelfieProfile
        this.septenary = isReferFriendAvailable
        this.octonary = viewModel
        this.changedFlags = arg1
        this.changedFlagsSecond = arg2
    }

    override operator fun invoke(composer: Composer, n: Int) {
        when (screenType) {
            0 -> {
                // secondary is cast to String because the nav host constructor stored the route
                // there.
                NavHost(
                    primary as NavHostController,
                    title,
                    tertiary as Modifier,
                    quaternary as Alignment,
                    secondary as String,
                    onAction,
                    quinary as Function1<*, *>,
                    senary as Function1<*, *>,
                    septenary as Function1<*, *>,
                    octonary as Function1<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsSecond,
                )
            }
            1 -> {
                // primary holds the search term state and tertiary the clear callback, matching
                // the second constructor's assignments.
                StockOutProductSearchBar(
                    primary as MutableState<String>,
                    title,
                    onAction,
                    secondary as FocusManager,
                    tertiary as Function0<Unit>,
                    quaternary as MutableState<Boolean>,
                    quinary as Function1<*, *>,
                    senary as MutableInteractionSource,
                    septenary as Function0<Unit>,
                    octonary as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsSecond,
                )
            }
            else -> {
                // The six MutableState slots are passed in the order the profile constructor
                // received them, and title comes last before the composer.
                MyProfile(
                    primary as ProfileArgumentDataModel,
                    secondary as MutableState<Boolean>,
                    tertiary as MutableState<Boolean>,
                    quaternary as MutableState<Boolean>,
                    quinary as MutableState<Boolean>,
                    senary as MutableState<Boolean>,
                    septenary as MutableState<Boolean>,
                    onAction,
                    octonary as MyProfileViewModel,
                    title,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsSecond,
                )
            }
        }
    }
}
