package com.google.android.apps.miphone.astrea.http.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import unnamed.ProtoBuilder;

public final class UnrecognizedUrlException extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnrecognizedUrlException DEFAULT_INSTANCE;
    private String url_ = "";

    static {
        UnrecognizedUrlException defaultInstance = new UnrecognizedUrlException();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnrecognizedUrlException.class, defaultInstance);
    }

    private UnrecognizedUrlException() {
    }

    public static UnrecognizedUrlException getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (String[]) null);
            case 3:
                return new UnrecognizedUrlException();
            case 4:
                return new ProtoBuilder((float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
