package secret;

import com.oblavan.home.search.viewModels.SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of SearchLandingViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class SearchLandingKeyFactoryHolder {
    public static final SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
