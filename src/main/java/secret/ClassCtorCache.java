/*
 * A single shared CtorCache that answers get by looking the class up in one static
 * ClassValueCtorCache$cache$1 and casting the stored value to a Function1.
 */
package secret;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;
import kotlinx.coroutines.internal.CtorCache;

import org.jetbrains.annotations.NotNull;

public final class ClassCtorCache extends CtorCache {
    @NotNull
    public static final ClassCtorCache INSTANCE = new ClassCtorCache();
    public static final ClassValueCtorCache$cache$1 cache = new ClassValueCtorCache$cache$1();

    @Override // kotlinx.coroutines.internal.CtorCache
    public final Function1 get(Class cls) {
        return (Function1) cache.get(cls);
    }
}
