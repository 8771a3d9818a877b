/*
 * Keeps one protobuf MessageSchema per message class and shares the registry through INSTANCE.
 * schemaFor checks the concurrent cache first. On a miss it builds a schema with createSchema and
 * publishes it with putIfAbsent, so callers racing on the same class all end up with the one
 * stored schema. createSchema rejects unsupported classes, then chooses the schema's shape from
 * three things: message-set wire format, proto2 versus other syntax, and lite versus full runtime.
 */
package secret;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
  public final MessageInfoFactory messageInfoFactory;
  /**
   * Maps each message Class to its MessageSchema. A ConcurrentHashMap lets lookups run without
   * locking and makes putIfAbsent atomic.
   */
  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();


  public SchemaRegistry() {
    this.messageInfoFactory = new MessageInfoFactory();
  }

  public final MessageSchema schemaFor(Class messageType) {
    Charset charset = Internal.a;
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    // Fast path: once a class has been published, every later call returns the cached schema
    // without building anything.
    MessageSchema schema = (MessageSchema) this.schemaCache.get(messageType);

    if (schema != null) {
      return schema;
    }

    schema = createSchema(messageType);
    // This may return a different schema if another thread created a schema at the
    // same time.
    // We just ignore our newly created schema in that case.
    MessageSchema previous = (MessageSchema) this.schemaCache.putIfAbsent(messageType, schema);
    if (previous != null) {
      return previous;
    }
    return schema;
  }

  /**
   * A null message fails with a NullPointerException from getClass before the registry is
   * consulted.
   */
  public final MessageSchema schemaFor(Object message) {
    return schemaFor(message.getClass());
  }

  // Creates a new schema based on the passed-in messageType. Message sets get a message set
  // schema; otherwise the returned schema depends on the syntax and on whether the message is
  // generated for Lite runtime or Full runtime.
  private MessageSchema createSchema(Class messageType) {
    MessageInfoFactory factory = this.messageInfoFactory;
    // Only generated lite or full messages are supported.
    if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      // A non-lite class must also be assignable to the class held in h2.a. When that field is
      // null, the check is skipped and the class is accepted.
      Class generatedMessageClass = com.google.protobuf.h2.a;
      if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException(
            "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
      }
    }
    // The MessageInfo obtained through the factory's delegate drives every branch below: its wire
    // format, its syntax and its default instance.
    MessageInfo messageInfo = factory.delegate.messageInfoFor(messageType);
    // Message-set schemas are built from just three parts: an unknown-field schema, an extension
    // schema and the default instance. The lite form uses h2.d and the lite extension schema.
    if (messageInfo.isMessageSetWireFormat()) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        // Message set lite schema
        com.google.protobuf.t2 unknownFieldSchema = com.google.protobuf.h2.d;
        com.google.protobuf.t0 extensionSchema = ExtensionSchemas.LITE_SCHEMA;
        MessageLite defaultInstance = messageInfo.getDefaultInstance();
        return new com.google.protobuf.y1(unknownFieldSchema, extensionSchema, defaultInstance);
      }
      com.google.protobuf.s2 unknownFieldSchema = com.google.protobuf.h2.b;
      ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
      // The full form needs the full extension schema. If that is absent, the call fails with
      // IllegalStateException rather than building a schema that cannot handle extensions.
      if (extensionSchema == null) {
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      }
      MessageLite defaultInstance = messageInfo.getDefaultInstance();
      return new com.google.protobuf.y1(unknownFieldSchema, extensionSchema, defaultInstance);
    }
    // Only PROTO2 takes this branch. Any other syntax value goes to the branch below, which passes
    // a null extension schema.
    if (messageInfo.getSyntax() == ProtoSyntax.PROTO2) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        // Proto2 lite schema
        return com.google.protobuf.x1.E(
            messageInfo,
            NewInstanceSchemas.LITE_SCHEMA,
            com.google.protobuf.q1.b,
            com.google.protobuf.h2.d,
            ExtensionSchemas.LITE_SCHEMA,
            MapFieldSchemas.LITE_SCHEMA);
      } else {
        // The full proto2 schema combines the full new-instance schema, list schema q1.a,
        // unknown-field schema h2.b, the full extension schema and the full map schema.
        NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL_SCHEMA;
        com.google.protobuf.o1 listFieldSchema = com.google.protobuf.q1.a;
        com.google.protobuf.s2 unknownFieldSchema = com.google.protobuf.h2.b;
        ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
        if (extensionSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return com.google.protobuf.x1.E(
            messageInfo,
            newInstanceSchema,
            listFieldSchema,
            unknownFieldSchema,
            extensionSchema,
            MapFieldSchemas.FULL_SCHEMA);
      }
    } else {
      // Proto3 schemas get no extension schema. The lite form uses q1.b and h2.d, while the full
      // form uses q1.a and h2.c, which differs from the h2.b used by full proto2.
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        // Proto3 lite schema
        return com.google.protobuf.x1.E(
            messageInfo,
            NewInstanceSchemas.LITE_SCHEMA,
            com.google.protobuf.q1.b,
            com.google.protobuf.h2.d,
            /* extensionSchema= */ null,
            MapFieldSchemas.LITE_SCHEMA);
      } else {
        return com.google.protobuf.x1.E(
            messageInfo,
            NewInstanceSchemas.FULL_SCHEMA,
            com.google.protobuf.q1.a,
            com.google.protobuf.h2.c,
            /* extensionSchema= */ null,
            MapFieldSchemas.FULL_SCHEMA);
      }
    }
  }
}
