/*
 * Replies to each emitted event by having the socket.io Manager emit "pong" with one long
 * argument.
 */
package secret;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

import java.util.Date;

public final class PongEmitterListener implements Emitter.Listener {

    public final Manager manager;

    public PongEmitterListener(final Manager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object ... args) {
        // The argument is the milliseconds from the Date in n until now, or 0 when n is null.
        manager.b(
                "pong", new Object[]{
                        (manager.n != null) ? new Date().getTime() - manager.n.getTime(): 0L
                });
    }
}
