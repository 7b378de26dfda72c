package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Streaming callback of a question-to-answer request; it travels as a binder in the request.
 */
public interface IQuestionToAnswerStreamingCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IQuestionToAnswerStreamingCallback";

    /** The binder side: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IQuestionToAnswerStreamingCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IQuestionToAnswerStreamingCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IQuestionToAnswerStreamingCallback) {
                return (IQuestionToAnswerStreamingCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IQuestionToAnswerStreamingCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
