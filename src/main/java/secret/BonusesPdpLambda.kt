/*
 * Captures every argument of the bonuses PDP destination at construction and passes them on
 * unchanged and in the same order when invoked from composition, so the screen can be handed
 * around as a single composable callable.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.bonus.bonusespdp.navigation.BonusesPDPScreenDestination
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Arguments are passed by position, so reordering these parameters, several of which share the
 * types Int or String, would shift values into the wrong slots without a compile error.
 */
class BonusesPdpLambda(
    private val viewModel: BonusesPDPViewModel,
    private val states: BonusesPDPViewStates,
    private val flow: Flow<BonusesPDPNavEffect>,
    private val navController: NavController,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val items: List<Prizes>,
    private val title: String,
    private val stateCode: Int,
    private val levelState: BonusesLevelStateEnum,
    private val subtitle: String,
    private val firstExtraValue: Int,
    private val secondExtraValue: Int
) {
    @Composable
    operator fun invoke() {
        BonusesPDPScreenDestination(
            viewModel,
            states,
            flow,
            navController,
            drawerState,
            scope,
            items,
            title,
            stateCode,
            levelState,
            subtitle,
            firstExtraValue,
            secondExtraValue
        )
    }
}
