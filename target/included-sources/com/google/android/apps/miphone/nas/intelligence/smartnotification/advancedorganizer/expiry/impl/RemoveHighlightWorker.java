package com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import androidx.work.ListenableWorker.Result.Failure;
import androidx.work.ListenableWorker.Result.Success;
import unnamed.ExpiryListenerProvider;
import unnamed.EnumHelper;
import kotlin.coroutines.Continuation;
import androidx.work.ListenableWorker.Result;

public final class RemoveHighlightWorker extends CoroutineWorker {
    public RemoveHighlightWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // getClass() acts as a null check, so a null argument throws NullPointerException here.
        context.getClass();
        workerParameters.getClass();
    }

    /**
     * A missing sbn_key or package_name fails the work without calling the listener. A missing
     * channel_id is passed on as an empty string. Any exception thrown by removeHighlight becomes
     * a failure result instead of escaping the worker.
     */
    @Override
    public final Object doWork(Continuation continuation) {
        Result workerSuccessResult;
        String string = this.getInputData().getString("sbn_key");
        if (string == null) {
            workerSuccessResult = new Failure();
        } else {
            String string2 = this.getInputData().getString("package_name");
            if (string2 == null) {
                workerSuccessResult = new Failure();
            } else {
                String string3 = this.getInputData().getString("channel_id");
                String string4 = string3 != null ? string3 : "";
                Map values = this.getInputData().getKeyValueMap();
                Object userId = values.get("user_id");
                // falls back to 0 when the user id is absent or not an Integer
                int intValue = ((Number) (userId instanceof Integer ? userId : 0)).intValue();
                try {
                    ((ExpiryListenerProvider) EnumHelper.get(this.getApplicationContext(), ExpiryListenerProvider.class)).getListener().onExpired(string, string2, string4, intValue);
                    workerSuccessResult = new Success();
                } catch (Exception exception) {
                    workerSuccessResult = new Failure();
                }
            }
        }
        return workerSuccessResult;
    }
}
