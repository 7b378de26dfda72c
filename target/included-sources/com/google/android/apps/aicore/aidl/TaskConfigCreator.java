package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.chp;

public final class TaskConfigCreator implements android.os.Parcelable.Creator<TaskConfig> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TaskConfig[] newArray(int size) {
		return new TaskConfig[size];
	}
	
	 static void writeToParcel(TaskConfig taskConfig, Parcel out, int flags) {
		 
		 int headerStart = chp.l(out, 20293);
		 // Field numbers 1 (task type) and 2 (title) are the contract with createFromParcel below.
		 chp.q(out, 1, taskConfig.getTaskType());
		 chp.F(out, 2, taskConfig.getTitle());
		 chp.m(out, headerStart);
	 }

	


	@Override
	public TaskConfig createFromParcel(Parcel in) {
		int end = chp.N(in);
		String title = null;
		// Without field 1, taskType is 0. Without field 2, title is null.
		int taskType = 0;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			switch((char) header) {
			case 1:
				taskType = chp.L(in, header);
				break;
			case 2:
				title =  chp.W(in, header);
				break;
			default:
				chp.ab(in, header);
			}
		}
		chp.aa(in, end);
		return new TaskConfig(taskType, title);
	}

}
