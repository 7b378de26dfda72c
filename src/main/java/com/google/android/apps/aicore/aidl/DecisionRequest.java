/*
 * Holds a decision request: LLMMessage state entries, a non-empty list of DecisionQuestion objects
 * with distinct ids, and an override request kind. For safety checks it flattens message text and
 * question wording into one string and collects the state's bitmaps. Bundle transport splits the
 * state off: writeToBundle parcels the request with an empty state and stores each message under
 * its own key. READER rebuilds the request from the parcel and then restores the messages with
 * setState, so both sides must use the same key scheme.
 */
package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.SafetyContext;
import unnamed.StreamingCallbackHolder;
import unnamed.StreamingCallbacks;
import unnamed.TextMessage;
import com.google.common.base.Preconditions;

public class DecisionRequest extends AbstractRequest implements StreamingCallbackHolder {
    public static final Parcelable.Creator<DecisionRequest> CREATOR;
    private static final String STATE_COUNT_BUNDLE_KEY = "state_count";
    public static final Bundleable$Reader READER;
    /**
     * Not final because setState replaces it after bundle reading, and writeToBundle swaps it for
     * an empty list while parceling.
     */
    private ImmutableList state;
    private final ImmutableList questions;
    private final int overrideRequestKind;

    static {
        CREATOR = new DecisionRequestParcelableCreator();
        READER = new Bundleable$Reader() {
            @Override
            public DecisionRequest readFromBundle(Bundle bundle, String str) {
                DecisionRequest decisionRequest = (DecisionRequest) createFromBundle(bundle, str, DecisionRequest.CREATOR);
                // The state messages are stored as separate bundle entries next to the parcel.
                ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
                // Bundle.getInt yields 0 for a missing key, and setState rejects an empty list, so
                // a bundle with no state entries makes this reader throw IllegalArgumentException.
                int count = bundle.getInt(DecisionRequest.STATE_COUNT_BUNDLE_KEY);
                for (int i = 0; i < count; i++) {
                    // Keys come from getStateBundleKey, matching writeToBundle: message 0 is read
                    // from state_0, message 1 from state_1, and so on.
                    immutableListBuilder.add((LLMMessage) LLMMessage.READER.readFromBundle(bundle, DecisionRequest.getStateBundleKey(i)));
                }
                decisionRequest.setState(immutableListBuilder.build());
                return decisionRequest;
            }
        };
    }

    /**
     * Each getClass call throws NullPointerException for a null argument or a null element. An
     * empty state list passes here; build and setState reject it, but this constructor does not.
     */
    public DecisionRequest(List<LLMMessage> list, List<DecisionQuestion> questionList, int overrideRequestKind) {
        list.getClass();
        Iterator<LLMMessage> it = list.iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
        questionList.getClass();
        Preconditions.checkArgument(!questionList.isEmpty(), "questions cannot be empty");
        // HashSet.add returns false for an id already seen, so two questions sharing an id fail
        // the check, and the message names the repeated id.
        HashSet hashSet = new HashSet();
        for (DecisionQuestion decisionQuestion : questionList) {
            decisionQuestion.getClass();
            Preconditions.checkArgument(hashSet.add(decisionQuestion.getId()), "duplicate question id: %s", decisionQuestion.getId());
        }
        this.state = ImmutableList.copyOf(list);
        this.questions = ImmutableList.copyOf(questionList);
        this.overrideRequestKind = overrideRequestKind;
    }

    private static void addIfNotNull(ImmutableList.Builder immutableListBuilder, String str) {
        if (str != null) {
            immutableListBuilder.add(str);
        }
    }

    /**
     * overrideRequestKind defaults to 0; state and questions still have to be set before build.
     */
    public static DecisionRequest$Builder builder() {
        DecisionRequest$Builder builder = new AutoBuilder_DecisionRequest_Builder();
        builder.setOverrideRequestKind(0);
        return builder;
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale, so index 3 becomes state_3 on
     * both the writer and the reader.
     */
    static String getStateBundleKey(int i) {
        return String.format(Locale.US, "state_%d", Integer.valueOf(i));
    }

    final void setState(ImmutableList state) {
        Preconditions.checkArgument(!state.isEmpty(), "state cannot be empty");
        this.state = state;
    }

    public ImmutableList getBatchedInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedRequestContentForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    /**
     * Collects the non-null bitmaps of the state messages in state order and skips messages
     * without one, so three messages carrying one image yield a one-element list.
     */
    public ImmutableList getInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
        List<LLMMessage> list = this.state;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Bitmap bitmap = list.get(i).getBitmap();
            if (bitmap != null) {
                immutableListBuilder.add(bitmap);
            }
        }
        return immutableListBuilder.build();
    }

    @Override
    public int getOverrideRequestKind() {
        return this.overrideRequestKind;
    }

    public int getPreferredImageHeight() {
        return 0;
    }

    public int getPreferredImageWidth() {
        return 0;
    }

    public ImmutableList getQuestions() {
        return this.questions;
    }

    public String getRequestContentForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        String separator;
        // Bit 0 of bitField marks separator as set; otherwise the parts are joined with a newline.
        if (textMessage != null && (textMessage.bitField & 1) != 0) {
            separator = textMessage.separator;
        } else {
            separator = "\n";
        }
        ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
        List<LLMMessage> list = this.state;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Messages with null text are left out rather than joined as the word null.
            addIfNotNull(immutableListBuilder, list.get(i).getMessage());
        }
        List<DecisionQuestion> questionList = this.questions;
        int questionCount = questionList.size();
        for (int questionIndex = 0; questionIndex < questionCount; questionIndex++) {
            DecisionQuestion decisionQuestion = questionList.get(questionIndex);
            // Question text and option and level labels are added without a null check;
            // ImmutableList.Builder rejects null, so a null value here throws
            // NullPointerException.
            immutableListBuilder.add(decisionQuestion.getQuestion());
            addIfNotNull(immutableListBuilder, decisionQuestion.getTrueDescription());
            addIfNotNull(immutableListBuilder, decisionQuestion.getFalseDescription());
            List<DecisionOption> options = decisionQuestion.getOptions();
            int optionCount = options.size();
            for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                DecisionOption decisionOption = options.get(optionIndex);
                immutableListBuilder.add(decisionOption.getLabel());
                addIfNotNull(immutableListBuilder, decisionOption.getDescription());
            }
            List<DecisionLevel> levels = decisionQuestion.getLevels();
            int levelCount = levels.size();
            for (int levelIndex = 0; levelIndex < levelCount; levelIndex++) {
                DecisionLevel decisionLevel = levels.get(levelIndex);
                immutableListBuilder.add(decisionLevel.getLabel());
                addIfNotNull(immutableListBuilder, decisionLevel.getDescription());
            }
        }
        // Example: state text hi, a question Spam? with no descriptions, options yes and no
        // without descriptions, no levels, and the default separator give hi, Spam?, yes and no
        // joined by newlines.
        return String.join(separator, immutableListBuilder.build());
    }

    public int getSafetyClassificationMode() {
        return 1;
    }

    public ImmutableList getState() {
        return this.state;
    }

    @Override
    public IInterface getStreamingCallback() {
        return null;
    }

    public IBinder getStreamingCallbackBinder() {
        return null;
    }

    public boolean hasStreamingCallback() {
        return StreamingCallbacks.hasStreamingCallback(this);
    }

    public boolean shouldApplySafetyFilter() {
        return true;
    }

    @Override
    public void writeToBundle(Bundle bundle, String str) {
        // The state is left out of the parcel and written as separate bundle entries.
        ImmutableList savedState = this.state;
        // Emptying the field before parceling keeps the messages out of the parcel, where
        // writeToParcel would otherwise write them as field 1.
        this.state = ImmutableList.of();
        try {
            Bundleable.writeParcelableToBundle(this, bundle, str);
            // READER reads this count back to learn how many state_N keys to load.
            int size = savedState.size();
            bundle.putInt(STATE_COUNT_BUNDLE_KEY, size);
            for (int i = 0; i < size; i++) {
                ((LLMMessage) savedState.get(i)).writeToBundle(bundle, getStateBundleKey(i));
            }
        } finally {
            // The finally block restores the real state even if parceling or a message write
            // throws, so the object is left unchanged.
            this.state = savedState;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Serialization lives in DecisionRequestParcelableCreator, so reading and writing share
        // one field-id layout.
        DecisionRequestParcelableCreator.writeToParcel(this, parcel, i);
    }
}
