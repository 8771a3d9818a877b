/*
 * Collects Resource values from a flow during OTP confirmation and turns each one into callbacks.
 * The status ordinal chooses the path. Ordinal 1 checks the response code, ordinal 2 reports the
 * message as an error, and any other ordinal does nothing. The use case supplies snackbar helpers
 * that run alongside the onSuccess and onError callbacks.
 */
package secret;

import com.oblavan.capabilities.network.rest.helpers.Resource;
import com.oblavan.core.utils.StringUtilKt;
import com.oblavan.home.view.profile.model.response.ConfermOtpResponse;
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class OtpResultCollector implements FlowCollector {
    public final Function0<Unit> onSuccess;
    public final Function1<? super String, Unit> onError;
    public final ConfermOtpUseCaseImpl useCase;

    public OtpResultCollector(ConfermOtpUseCaseImpl useCase, Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {
        this.useCase = useCase;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        switch (resource.getStatus().ordinal()) {
            case 1:
                ConfermOtpResponse confermOtpResponse = (ConfermOtpResponse) resource.getData();
                // When the response code matches "0000", the success snackbar is shown before
                // onSuccess runs. A null response passes null as the code.
                if (TextUtilsKt.equals(confermOtpResponse != null ? confermOtpResponse.getCode() : null, "0000", true)) {
                    ConfermOtpUseCaseImpl._access$invokeSucessSnackBar(this.useCase);
                    this.onSuccess.invoke();
                    break;
                } else {
                    ConfermOtpResponse confermOtpResponse2 = (ConfermOtpResponse) resource.getData();
                    // Code "9999" sends the response message, through getValueOrEmpty, to onError.
                    // Any other code ends the emit with no callback and no snackbar.
                    if (TextUtilsKt.equals(confermOtpResponse2 != null ? confermOtpResponse2.getCode() : null, "9999", true)) {
                        Function1<? super String, Unit> function1 = this.onError;
                        ConfermOtpResponse confermOtpResponse3 = (ConfermOtpResponse) resource.getData();
                        function1.invoke(StringUtilKt.getValueOrEmpty(confermOtpResponse3 != null ? confermOtpResponse3.getMessage() : null));
                        break;
                    }
                }
                break;
            case 2:
                // On ordinal 2, onError runs first, and then the error snackbar gets the same
                // message. The "9999" path shows no error snackbar.
                Function1<? super String, Unit> function12 = this.onError;
                ConfermOtpResponse confermOtpResponse4 = (ConfermOtpResponse) resource.getData();
                function12.invoke(StringUtilKt.getValueOrEmpty(confermOtpResponse4 != null ? confermOtpResponse4.getMessage() : null));
                ConfermOtpUseCaseImpl confermOtpUseCaseImpl = this.useCase;
                ConfermOtpResponse confermOtpResponse5 = (ConfermOtpResponse) resource.getData();
                ConfermOtpUseCaseImpl._access$invokeErrorSnackBar(confermOtpUseCaseImpl, StringUtilKt.getValueOrEmpty(confermOtpResponse5 != null ? confermOtpResponse5.getMessage() : null));
                break;
            default:
                break;
        }
        // Unit is returned directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
