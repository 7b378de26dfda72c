package com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ComponentBuilder;
import unnamed.ComponentHolder;
import unnamed.ExpiryListener;
import unnamed.ExpiryListenerProvider;

/** The expiry worker as WorkManager runs it: its input names the highlight to remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RemoveHighlightWorkerTest.HostApp.class)
public final class RemoveHighlightWorkerTest {

    /** An application whose component hands out a listener that records each expiry. */
    public static final class HostApp extends Application
            implements ComponentHolder, ExpiryListenerProvider, ExpiryListener {
        final List<List<Object>> expired = new ArrayList<>();

        @Override public ComponentBuilder componentBuilder() { return null; }
        @Override public Object generatedComponent() { return this; }
        @Override public ExpiryListener getListener() { return this; }

        @Override
        public void onExpired(String key, String packageName, String channelId, int userId) {
            expired.add(Arrays.asList(key, packageName, channelId, userId));
        }
    }

    private static ListenableWorker.Result run(Data input) throws Exception {
        RemoveHighlightWorker worker = TestListenableWorkerBuilder
                .from(RuntimeEnvironment.getApplication(), RemoveHighlightWorker.class)
                .setInputData(input)
                .build();
        return worker.startWork().get();
    }

    @Test
    public void expiryRemovesTheHighlightOfTheNamedNotification() throws Exception {
        Data input = new Data.Builder()
                .putString("sbn_key", "0|com.example.bank|7|null|10001")
                .putString("package_name", "com.example.bank")
                .putInt("user_id", 10)
                .build();

        assertEquals(ListenableWorker.Result.success(), run(input));
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        // A missing channel id reaches the listener as an empty string.
        assertEquals(Arrays.asList(Arrays.asList("0|com.example.bank|7|null|10001", "com.example.bank", "", 10)), app.expired);
    }

    @Test
    public void missingSbnKeyFailsWithoutCallingTheListener() throws Exception {
        Data input = new Data.Builder().putString("package_name", "com.example.bank").build();

        assertEquals(ListenableWorker.Result.failure(), run(input));
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        assertTrue(app.expired.isEmpty());
    }
}
