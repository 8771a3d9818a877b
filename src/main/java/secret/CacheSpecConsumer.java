/*
 * Declares a callback that receives a CacheBuilderSpec together with one key string and one value
 * string.
 */
package secret;

import com.google.common.cache.CacheBuilderSpec;

public interface CacheSpecConsumer {
    void configure(CacheBuilderSpec cacheBuilderSpec, String key, String value);
}
