package secret;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Holds the default map entry of string-to-string maps. */
public abstract class StringMapDefaults {
  /** Immutable MapEntryLite containing default values of the string map */
  public static final MapEntryLite DEFAULT_ENTRY;

  static {
    WireFormat.FieldType type = WireFormat.FieldType.STRING;
    // One field type serves both key and value, so both are written as protobuf strings.
    DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(type, "", type, "");
  }
}
