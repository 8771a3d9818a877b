/*
 * Handles each result emitted by a flow of replacement responses. An error result shows the error
 * snackbar. A success result with data records a tracking event, shows the success snackbar and
 * then runs the callback. The three offers, the use case, the popup flag and the callback are
 * fixed at construction and reused on every emit.
 */
package secret;

import com.oblavan.capabilities.network.rest.helpers.Resource;
import com.oblavan.common.model.bestearnings.response.BestEarningOffer;
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer;
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse;
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReplacementResultCollector implements FlowCollector {
    public final EvaluatedOffer firstOffer;
    public final EvaluatedOffer secondOffer;
    public final BestEarningOffer bestOffer;
    public final BestEarningsUseCaseImpl useCase;
    public final boolean popupVisible;
    public final Function0 onSuccess;

    public ReplacementResultCollector(EvaluatedOffer firstOffer, EvaluatedOffer secondOffer, BestEarningOffer bestOffer, BestEarningsUseCaseImpl useCase, boolean popupVisible, Function0 onSuccess) {
        this.firstOffer = firstOffer;
        this.secondOffer = secondOffer;
        this.bestOffer = bestOffer;
        this.useCase = useCase;
        this.popupVisible = popupVisible;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a Resource, or this cast throws ClassCastException.
        Resource<BestEarningsReplacementResponse> result = (Resource<BestEarningsReplacementResponse>) value;
        Resource.Status status = result.getStatus();
        // The branches follow the declaration order of Resource.Status. Ordinals 0 and 2 show the
        // error snackbar, ordinal 1 takes the success path, and any other ordinal does nothing.
        int statusValue = status.ordinal();
        if (statusValue == 0) {
            BestEarningsUseCaseImpl._access$invokeErrorSnackbar(useCase);
        } else if (statusValue != 1) {
            if (statusValue == 2) {
                BestEarningsUseCaseImpl._access$invokeErrorSnackbar(useCase);
            }
        } else {
            BestEarningsReplacementResponse response = result.getData();
            // A success status still ends in the error snackbar when the response or its inner
            // data is null.
            if ((response != null ? response.getData() : null) != null) {
                // Joins the three offers' cuv values with " :: ", giving for example "A :: B :: C"
                // as the event detail.
                String cuvDetail = firstOffer.getCuv() + " :: " + secondOffer.getCuv() + " :: " + bestOffer.getCuv();
                int i = BestEarningsUseCaseImpl.$stable;
                useCase.trackBestEarningsEvent(cuvDetail, "mejor oferta :: reemplazo exitoso", "view_popup", popupVisible, "");
                BestEarningsUseCaseImpl._access$invokeSuccessSnackbar(useCase);
                // The callback runs last, after tracking and the success snackbar.
                onSuccess.invoke();
            } else {
                BestEarningsUseCaseImpl._access$invokeErrorSnackbar(useCase);
            }
        }
        // Each emit finishes without suspending and returns Unit.
        return Unit.INSTANCE;
    }
}
