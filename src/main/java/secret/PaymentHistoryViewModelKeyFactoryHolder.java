package secret;

import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of PaymentHistoryViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class PaymentHistoryViewModelKeyFactoryHolder {
    public static final PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
