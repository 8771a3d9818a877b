/*
 * Emitter listener that, when fired, writes a single close packet through the polling transport
 * and logs the step at fine level; its arguments are ignored.
 */
package secret;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.Polling;
import io.socket.engineio.parser.Packet;
import io.socket.utf8.UTF8Exception;

public final class PollingCloseListener implements Emitter.Listener {
    public final Polling polling;

    public PollingCloseListener(Polling polling) {
        this.polling = polling;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object... args) {
        Polling.logger.fine("writing close packet");
        try {
            this.polling.write(new Packet[]{new Packet<>("close")});
        } catch (UTF8Exception e) {
            // UTF8Exception is checked, so it is wrapped to fit the listener's call signature.
            throw new RuntimeException(e);
        }
    }
}
