/*
 * Keeps one factory instance, built when this class first loads and read by every caller through
 * FACTORY.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideCatalogDetailsFactory;

public abstract class CatalogDetailsTraceHolder {

    public static final PerformanceModule_ProvideCatalogDetailsFactory FACTORY = new PerformanceModule_ProvideCatalogDetailsFactory();

}
