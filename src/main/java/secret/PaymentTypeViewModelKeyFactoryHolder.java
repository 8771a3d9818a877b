package secret;

import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of PaymentTypeViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class PaymentTypeViewModelKeyFactoryHolder {
    public static final PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory();
}
