package secret;

import io.socket.client.Manager;
import io.socket.parser.Packet;
import io.socket.parser.Parser;

import java.util.logging.Logger;

/** Re-emits every decoded packet as a "packet" event on the manager. */
public final class PacketCallback implements Parser.Decoder.Callback {
  public final Manager manager;

  public PacketCallback(Manager manager) {
    this.manager = manager;
  }

  @Override
  public final void call(Packet packet) {
    Manager manager = this.manager;
    Logger logger = Manager.logger;
    // Nothing is filtered, so listeners on "packet" receive every packet the decoder hands over.
    manager.emit("packet", (Object) packet);
  }
}
