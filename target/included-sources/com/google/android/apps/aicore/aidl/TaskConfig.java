package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * What an embedding is for: the task type and an optional title.
 */
public class TaskConfig extends MessageBase {
    public static final Parcelable.Creator<TaskConfig> CREATOR = new TaskConfigCreator();
    private final int taskType;
    private final String title;

    public TaskConfig(int taskType, String title) {
        this.taskType = taskType;
        this.title = title;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TaskConfigCreator.writeToParcel(this, dest, flags);
    }
}
