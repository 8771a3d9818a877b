package com.solretix.shared;

import java.security.AccessControlException;
import java.security.AccessController;

import secret.PrivilegedLookup;

public final class PropertyChecker {
    public static final ThreadLocal holder = new ThreadLocal();

    // Looks the name up with privileges; true only when the value normalizes to "true".
    public static boolean isEnabled(final String name)
    {
        try
        {
            // A denied lookup and a null value both give false rather than throwing.
            String res = (String)AccessController.doPrivileged(new PrivilegedLookup(name, 0));
            if (res != null)
            {
                return "true".equals(StringNormalizer.normalize(res));
            }
            return false;
        }
        catch (AccessControlException ace) { }
        return false;
    }
}
