/*
 * Flow collector that handles each emitted Resource of multi-billing dates. On success it copies
 * the dates into the use case's shared multiBillingUtils store and then calls onSuccess. It calls
 * onNoData for an error status or for a success that has no date. emit returns Unit without
 * suspending, so the collector never pauses the flow.
 */
package secret;

import com.oblavan.capabilities.network.rest.helpers.Resource;
import com.oblavan.common.model.multibilling.MultiBillingDate;
import com.oblavan.common.model.multibilling.MultiBillingDatesResponse;
import com.oblavan.common.usecase.multibilling.MultiBillingUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class MultiBillingCollector implements FlowCollector {
    /**
     * Called for an error status and for a success whose data or date is null.
     */
    public final Function0 onNoData;
    /**
     * Called once, after all nine setters have run.
     */
    public final Function0 onSuccess;
    /**
     * Owner of the multiBillingUtils store that each successful emit overwrites.
     */
    public final MultiBillingUseCaseImpl useCase;

    public MultiBillingCollector(MultiBillingUseCaseImpl multiBillingUseCaseImpl, Function0 onSuccess, Function0 onNoData) {
        this.useCase = multiBillingUseCaseImpl;
        this.onSuccess = onSuccess;
        this.onNoData = onNoData;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MultiBillingDate multiBillingDate;
        // A value that is not a Resource fails this cast, and a null status throws
        // NullPointerException at ordinal().
        Resource resource = (Resource) obj;
        // Only SUCCESS and ERROR act: SUCCESS reads the data and ERROR calls onNoData. Any other
        // status calls neither callback. The checks rely on the enum's declaration order.
        int ordinal = resource.getStatus().ordinal();
        Function0 function0 = this.onNoData;
        if (ordinal != 0) {
            if (ordinal == 1) {
                function0.invoke();
            }
        } else {
            MultiBillingDatesResponse multiBillingDatesResponse = (MultiBillingDatesResponse) resource.getData();
            // Null data and data without a date both fall through to onNoData below.
            if (multiBillingDatesResponse != null) {
                multiBillingDate = multiBillingDatesResponse.getMultiBillingDate();
            } else {
                multiBillingDate = null;
            }
            if (multiBillingDate != null) {
                MultiBillingUseCaseImpl multiBillingUseCaseImpl = this.useCase;
                // clear() runs before the setters, so the store is cleared and then filled from
                // this response's date alone.
                multiBillingUseCaseImpl.multiBillingUtils.clear();
                multiBillingUseCaseImpl.multiBillingUtils.setFirstBillingDate(multiBillingDate.getFirstBillingDate());
                multiBillingUseCaseImpl.multiBillingUtils.setSecondBillingDate(multiBillingDate.getSecondBillingDate());
                multiBillingUseCaseImpl.multiBillingUtils.setBillingScheduleDate(multiBillingDate.getBillingScheduleDate());
                multiBillingUseCaseImpl.multiBillingUtils.setHasOrderAdvanceDate(multiBillingDate.getHasOrderAdvanceDate());
                multiBillingUseCaseImpl.multiBillingUtils.setHasMultipleBillingDates(multiBillingDate.getHasMultipleBillingDates());
                multiBillingUseCaseImpl.multiBillingUtils.setFirstDateBilled(multiBillingDate.isFirstDateBilled());
                multiBillingUseCaseImpl.multiBillingUtils.setBillingDateOption(multiBillingDate.getBillingDateOption());
                multiBillingUseCaseImpl.multiBillingUtils.setPedidoNumber(multiBillingDate.getPedidoNumber());
                multiBillingUseCaseImpl.multiBillingUtils.setPopupText(multiBillingDate.getPopupText());
                // onSuccess runs only after every setter, so it sees the full new state.
                this.onSuccess.invoke();
            } else {
                function0.invoke();
            }
        }
        // Unit is returned directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
