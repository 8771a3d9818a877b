package secret;

import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of TroubleshootViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class HiltKeySetFactoryHolder {
    public static final TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory();
}
