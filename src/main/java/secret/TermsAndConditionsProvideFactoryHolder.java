package secret;

import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of TermsAndConditionsViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class TermsAndConditionsProvideFactoryHolder {
    public static final TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
}
