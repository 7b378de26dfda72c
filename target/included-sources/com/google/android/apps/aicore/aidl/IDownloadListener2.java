package com.google.android.apps.aicore.aidl;

/**
 * A download listener that forwards to another one: the same calls as IDownloadListener, on the
 * same binder descriptor.
 */
public interface IDownloadListener2 extends IDownloadListener {

    /** The binder side: an IDownloadListener stub that is also an IDownloadListener2. */
    abstract class Stub extends IDownloadListener.Stub implements IDownloadListener2 {
        public Stub() {
            super();
        }
    }
}
