/*
 * Re-emits every argument list it receives, unchanged, as a "transport" event on the socket.io
 * Manager.
 */
package secret;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

public final class TransportEventForwarder implements Emitter.Listener {
    
    public final Manager manager;

    public TransportEventForwarder(Manager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object... objArr) {
        manager.emit("transport", objArr);
    }
}
