package com.landalio.touchsdk;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

import javax.net.ssl.SSLSocket;

/**
 * Utility class wrapping platform API calls.
 */
public abstract class TouchSupportUtils {

    /**
     * Enables session ticket support for this socket.
     *
     * @param sslSocket The socket to enable session ticket support.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Available from API level 29. Throws IllegalArgumentException when the socket is not one
        // created by the platform provider.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    /**
     * Creates an TouchDelegateInfo instance.
     *
     * @param viewIdResourceNameToTouchDelegateBounds A map of touch delegate bounds
     *
     * @return A new TouchDelegateInfo instance wrapping the given bounds map
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(
            Map viewIdResourceNameToTouchDelegateBounds) {
        // The raw Map goes to the platform constructor unchecked. It is neither copied nor
        // validated here.
        return new AccessibilityNodeInfo.TouchDelegateInfo(viewIdResourceNameToTouchDelegateBounds);
    }

}
