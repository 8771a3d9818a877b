/*
 * Guava CharMatcher that accepts the characters Java classifies as lower case, and reports itself
 * as CharMatcher.javaLowerCase().
 */
package secret;

import com.google.common.base.CharMatcher;

public final class LowerCaseMatcher extends CharMatcher {
    public static final LowerCaseMatcher INSTANCE = new LowerCaseMatcher();

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        // Because this uses the char overload, a surrogate half of a supplementary code point
        // never matches.
        return Character.isLowerCase(c);
    }

    @Override // com.google.common.base.CharMatcher
    public final String toString() {
        return "CharMatcher.javaLowerCase()";
    }
}
