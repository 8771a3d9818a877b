/*
 * Reads a field by name through reflection, looking in the object's class and then in each
 * superclass, so private and inherited fields can be reached.
 */
package secret;

import java.lang.reflect.Field;

public final class FieldReader {
    public static Object readField(Object target, String name) {
        Field declaredField;
        // A null target, a name found in no class of the hierarchy, or any exception while reading
        // all give null rather than an error.
        if (target != null) {
            Class<?> type = target.getClass();
            try {
                declaredField = null;
                // Walks up the class hierarchy until the field is found.
                while (type != null) {
                    try {
                        declaredField = type.getDeclaredField(name);
                        break;
                    } catch (NoSuchFieldException e) {
                        type = type.getSuperclass();
                    }
                }
                if (declaredField != null) {
                    // The first match in the lowest class wins, so a subclass field hides a
                    // superclass field of the same name. setAccessible allows non-public fields to
                    // be read.
                    declaredField.setAccessible(true);
                    return declaredField.get(target);
                }
                throw new NoSuchFieldException(name);
            } catch (Exception e) {
            }
        }
        return null;
    }
}
