/*
 * Holds one shared factory instance in a static field, created once when this class first loads.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideBonusesDetailsFactory;

public abstract class BonusesDetailsTraceHolder {

    public static final PerformanceModule_ProvideBonusesDetailsFactory FACTORY = new PerformanceModule_ProvideBonusesDetailsFactory();

}
