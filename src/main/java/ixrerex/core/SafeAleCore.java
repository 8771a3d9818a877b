/*
 * Wraps ALECore so that no request is created after the core is deleted; one lock orders creation,
 * destruction and deletion against the valid flag.
 */
package ixrerex.core;

import com.ixrerex.ale.swig.ALECore;
import com.ixrerex.ale.swig.ALERequest;
import com.ixrerex.ale.swig.ALESettings;

public class SafeAleCore extends ALECore {

    public final Object lock = new Object();
    public boolean valid = true;

    public SafeAleCore(ALESettings settings) {
        super(settings);
    }

    @Override
    public ALERequest createRequest() throws Exception {
        ALERequest request;
        synchronized (lock) {
            if (!valid) {
                // The check runs under the lock, so a concurrent delete cannot complete between
                // this test and creation.
                throw new Exception("AleCore instance not valid");
            }
            request = super.createRequest();
        }
        return request;
    }

    @Override
    public synchronized void delete() {
        synchronized (lock) {
            valid = false;
            super.delete();
        }
    }

    @Override
    public void destroyRequest(ALERequest request) {
        synchronized (lock) {
            if (!valid) {
                try {
                    // Once the core is deleted, the request is freed on its own rather than
                    // through the core, and any failure is ignored.
                    request.delete();
                } catch (Exception e) {

                }
            } else {
                super.destroyRequest(request);
            }
        }
    }
}
