package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

/**
 * READER of RosieRobotRequest: the request's bytes under the key, and the two descriptors that
 * writeToBundle left out of them under their own keys.
 */
class RosieRobotRequest$1 implements Bundleable$Reader {
    public RosieRobotRequest$1() {}

    @Override
    public RosieRobotRequest readFromBundle(Bundle bundle, String key) {
        RosieRobotRequest request = (RosieRobotRequest) createFromBundle(bundle, key, RosieRobotRequest.CREATOR);
        if (request == null) {
            return null;
        }
        ParcelFileDescriptor audioFileDescriptor =
                bundle.getParcelable("audio_file_descriptor", ParcelFileDescriptor.class);
        if (audioFileDescriptor != null) {
            request.setAudioFileDescriptor(audioFileDescriptor);
        }
        ParcelFileDescriptor namCacheData =
                bundle.getParcelable("read_only_nam_encoding_cache", ParcelFileDescriptor.class);
        if (namCacheData != null) {
            request.setReadOnlyNamEncodingCache(namCacheData);
        }
        return request;
    }
}
