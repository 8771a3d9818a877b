/*
 * Runnable that, when run, passes a DeferredTask wrapping itself to EventThread.exec, with code 22
 * for kind 0 and 23 for any other kind.
 */
package secret;

import io.socket.engineio.client.Socket;
import io.socket.thread.EventThread;

public final class SocketEventTask implements Runnable {

    public final int kind;

    public final Socket socket;

    public SocketEventTask(Socket socket, int kind) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                EventThread.exec(new DeferredTask(this, 22));
                return;

            default:
                EventThread.exec(new DeferredTask(this, 23));
                return;
        }
    }
}
