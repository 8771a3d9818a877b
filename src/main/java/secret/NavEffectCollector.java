/*
 * Collects navigation effects from a flow and passes each one, together with the onNavigate
 * callback, to a screen's navigation handler. Mode 0 treats values as ClientsNavEffect for the
 * add-clients screen, and any other mode treats them as ReferAndWinNavEffect.
 */
package secret;

import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect;
import com.oblavan.clients.clients.presentation.navigation.AddClientsScreenDestinationKt;
import com.oblavan.referrals.presentation.intent.ReferAndWinNavEffect;
import com.oblavan.referrals.presentation.navigation.ReferAndWinScreenDestinationKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavEffectCollector implements FlowCollector {

    public final int mode;

    public final Function0 onNavigate;

    public NavEffectCollector(Function0 onNavigate, int mode) {
        this.mode = mode;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        // A value of the wrong effect type for the mode fails the cast with ClassCastException.
        switch (mode) {
            case 0:
                AddClientsScreenDestinationKt._access$AddClientsScreenDestination$handleNavigation(onNavigate, (ClientsNavEffect) obj);
                break;
            default:
                ReferAndWinScreenDestinationKt._access$ReferAndWinScreenDestination$handleNavigation(onNavigate, (ReferAndWinNavEffect) obj);
                break;
        }
        // Returns Unit.INSTANCE directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
