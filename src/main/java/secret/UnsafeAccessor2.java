/*
 * Obtains the sun.misc.Unsafe instance by scanning Unsafe's declared fields, making each one
 * accessible and reading it with a null receiver. It returns the first value that is an Unsafe, or
 * throws NoSuchFieldError if none is. run does the same lookup so it can go through a privileged
 * action.
 */
package secret;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        int i = 0;
        while (i < declaredFields.length) {
            declaredFields[i].setAccessible(true);
            Object obj = declaredFields[i].get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
            i++;
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
