package secret;

import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of EmailScreenViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class EmailScreenKeyProvideFactoryHolder {
    public static final EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
