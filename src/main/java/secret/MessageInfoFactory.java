/*
 * Supplies protobuf message info for datastore GeneratedMessageLite subclasses. isSupported
 * accepts only such classes, and messageInfoFor passes the class to GeneratedMessageLite.f, then
 * asks the returned message for BUILD_MESSAGE_INFO and casts the result to ProtoMessageInfo.
 */
package secret;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final ProtoMessageInfo messageInfoFor(Class cls) {
        // Non-message classes fail fast with IllegalArgumentException outside the try, so they are
        // not rewrapped as RuntimeException.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(cls.getName())));
        }
        try {
            Class<? extends GeneratedMessageLite> asSubclass = cls.asSubclass(GeneratedMessageLite.class);
            GeneratedMessageLite defaultInstance = GeneratedMessageLite.f(asSubclass);
            return (ProtoMessageInfo) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
