package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of ResponseSchema: writeToBundle puts a sub-bundle under the key, holding the schema's
 * bytes under "schema_data".
 */
class ResponseSchema$1 implements Bundleable$Reader {
    public ResponseSchema$1() {}

    @Override
    public ResponseSchema readFromBundle(Bundle bundle, String key) {
        Bundle schemaBundle = bundle.getBundle(key);
        // A missing sub-bundle fails here with NullPointerException.
        schemaBundle.getClass();
        return (ResponseSchema) createFromBundle(schemaBundle, "schema_data", ResponseSchema.CREATOR);
    }
}
