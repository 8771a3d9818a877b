// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.shared.userinterfaces;

/**
 * Look of the challenge screens; the defaults are used.
 */
public final class UiCustomization {
}
