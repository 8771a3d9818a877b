package secret;

import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of AgileFormViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class AgileFormViewModelKeyFactoryHolder {
    public static final AgileFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new AgileFormViewModel_HiltModules_KeyModule_ProvideFactory();
}
