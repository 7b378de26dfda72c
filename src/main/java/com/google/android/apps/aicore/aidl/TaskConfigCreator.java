/*
 * Converts a TaskConfig to and from a Parcel as field 1, an int task type, and field 2, a title
 * string.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TaskConfigCreator implements android.os.Parcelable.Creator<TaskConfig> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TaskConfig[] newArray(int size) {
		return new TaskConfig[size];
	}
	
	 static void writeToParcel(TaskConfig taskConfig, Parcel out, int flags) {
		 
		 int headerStart = FieldParcelCodec.l(out, 20293);
		 FieldParcelCodec.q(out, 1, taskConfig.getTaskType());
		 FieldParcelCodec.F(out, 2, taskConfig.getTitle());
		 FieldParcelCodec.m(out, headerStart);
	 }

	


	@Override
	public TaskConfig createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		String title = null;
		// A missing field 1 gives a taskType of 0, and a missing field 2 leaves title null. The
		// constructor takes them in that order.
		int taskType = 0;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// A repeated field number overwrites the value read earlier for it.
			switch((char) header) {
			case 1:
				taskType = FieldParcelCodec.L(in, header);
				break;
			case 2:
				title =  FieldParcelCodec.W(in, header);
				break;
			default:
				FieldParcelCodec.ab(in, header);
			}
		}
		FieldParcelCodec.aa(in, end);
		return new TaskConfig(taskType, title);
	}

}
