package secret;

import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of PaymentMethodsViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class PaymentMethodsKeyProvideFactoryHolder {
    public static final PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
}
