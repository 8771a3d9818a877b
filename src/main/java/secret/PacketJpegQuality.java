/*
 * Immutable value that pairs a camera processing packet with a JPEG quality; equality and hashing
 * use both fields.
 */
package secret;

import androidx.camera.core.processing.Packet;

public final class PacketJpegQuality {
  public final int jpegQuality;
  public final Packet packet;

  public PacketJpegQuality(Packet packet, int jpegQuality) {
    // Rejecting null here lets equals and hashCode dereference packet without checks.
    if (packet == null)
      throw new NullPointerException("Null packet");
    else {
      this.packet = packet;
      this.jpegQuality = jpegQuality;
      return;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (obj instanceof PacketJpegQuality) {
      PacketJpegQuality packetJpegQuality = (PacketJpegQuality)obj;
      return !this.packet.equals(packetJpegQuality.packet) || this.jpegQuality != packetJpegQuality.jpegQuality ? false : true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xF4243 equals 1000003, so this is the same XOR-and-multiply mixing used in OutputSurface,
    // and overflow wraps.
    return (this.packet.hashCode() ^ 0xF4243) * 1000003 ^ this.jpegQuality;
  }

  @Override
  public final String toString() {
    return BuilderFinisher.finish((new StringBuilder("In{packet=")).append(this.packet).append(", jpegQuality="), this.jpegQuality, "}");
  }
}
