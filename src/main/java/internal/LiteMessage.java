package internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite as this package's generated messages were compiled against
 * it: their handleMethod takes the MethodToInvoke by number (its ordinal plus one).
 */
public abstract class LiteMessage extends GeneratedMessageLite {

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return handleMethod(method.ordinal() + 1, arg0, arg1);
    }

    protected abstract Object handleMethod(int method, Object arg0, Object arg1);
}
