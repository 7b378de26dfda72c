/*
 * Checks that AICore parcelable types survive being written to a Parcel and read back through
 * their CREATOR. Each test builds a value and sends it through roundTrip, which writes it,
 * rewinds, reads it and checks that every written byte was consumed. The test then compares the
 * copy's fields with the inputs. Robolectric supplies a working Parcel on the JVM.
 */
package com.google.android.apps.aicore.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AICore types written to a Parcel by their creators and read back through CREATOR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelRoundTripTest {

    /**
     * Generic in the creator's type, so each test gets a typed copy without casting the result.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Without rewinding, the read would start at the end of the written data.
            parcel.setDataPosition(0);
            T copy = creator.createFromParcel(parcel);
            // The reader stops exactly where the writer did.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return copy;
        } finally {
            // Recycling in finally returns the parcel even when the read or the size assertion
            // throws.
            parcel.recycle();
        }
    }

    @Test
    public void summarizationRequest_keepsMessagesAndNestedParcelables() {
        SummarizationArguments arguments = SummarizationArguments.create(ImmutableMap.of("chat_type", "group"));
        SummarizationBatchMessage batch = SummarizationBatchMessage.create(
                ImmutableList.of(SummarizationMessage.create("batch one")), "sig-1",
                SummarizationArguments.create(ImmutableMap.of("lang", "en")));
        // Every number is distinct, so a field read into another's slot fails an assertion below.
        // The assertions tie 0.25f to temperature, 5 to topK, 3 and 120 to the reply length range,
        // 1 to safety mode, 4 to bullet points, 123 to the seed and 2 to the request kind.
        SummarizationRequest request = new SummarizationRequest(
                ImmutableList.of(SummarizationMessage.create("Dinner at 7?"), SummarizationMessage.create("Bring the cake")),
                0.25f, 5, 3, 120, (ISummarizationStreamingCallback) null, 1, 4, (ITaskStateChangeCallback) null, 123,
                arguments, 2, ImmutableList.of(batch), new UserProperties(true));

        SummarizationRequest copy = roundTrip(request, SummarizationRequest.CREATOR);

        assertNotSame(request, copy);
        assertEquals(2, copy.getMessages().size());
        assertEquals("Dinner at 7?", ((SummarizationMessage) copy.getMessages().get(0)).getMessage());
        assertEquals("Bring the cake", ((SummarizationMessage) copy.getMessages().get(1)).getMessage());
        assertEquals(0.25f, copy.getTemperature(), 0f);
        assertEquals(5, copy.getTopK());
        assertEquals(3, copy.getTargetReplyLengthMin());
        assertEquals(120, copy.getTargetReplyLengthMax());
        assertEquals(1, copy.getSafetyClassificationMode());
        assertEquals(4, copy.getBulletPointNum());
        assertEquals(123, copy.getRgnSeed());
        assertEquals(2, copy.getOverrideRequestKind());
        // Both callbacks went in as null and must come back as null.
        assertNull(copy.getStreamingCallback());
        assertNull(copy.getTaskStateChangeCallback());
        assertEquals(ImmutableMap.of("chat_type", "group"), copy.getArguments().getArguments());
        // The nested batch shows that a parcelable inside a list keeps its own messages, signature
        // and arguments.
        SummarizationBatchMessage batchCopy = (SummarizationBatchMessage) copy.getBatchMessages().get(0);
        assertEquals("sig-1", batchCopy.getBatchSignature());
        assertEquals("batch one", ((SummarizationMessage) batchCopy.getMessages().get(0)).getMessage());
        assertEquals(ImmutableMap.of("lang", "en"), batchCopy.getArgumentsForBatch().getArguments());
        assertTrue(copy.getUserProperties().getIsMinorUser());
    }

    @Test
    public void decisionResponse_readBackEqualsOriginal() {
        DecisionResult yesNo = DecisionResult.builder()
                .setQuestionId("urgent").setType(1).setConfidence(0.9f).setBooleanValue(true)
                .setProbabilityTrue(0.8f).build();
        DecisionResult choice = DecisionResult.builder()
                .setQuestionId("topic").setType(2).setConfidence(0.6f).setSelectedLabel("travel")
                .setOptionLabels(ImmutableList.of("travel", "work"))
                .setOptionProbabilities(new float[] {0.6f, 0.4f})
                .setOptionLogLikelihoods(new float[] {-0.5f, -0.9f}).build();
        // The two results differ in kind: one carries a boolean and probability, the other a
        // label, option labels and two float arrays.
        DecisionResponse response = new DecisionResponse(ImmutableList.of(yesNo, choice), 42, null);

        DecisionResponse copy = roundTrip(response, DecisionResponse.CREATOR);

        assertNotSame(response, copy);
        // This compares through DecisionResponse's own equals; the checks after it read two fields
        // directly.
        assertEquals(response, copy);
        assertEquals(42, copy.getPromptTokenCount());
        assertEquals("travel", ((DecisionResult) copy.getResults().get(1)).getSelectedLabel());
    }

    @Test
    public void aiCoreException_keepsErrorCodeAndMessage() {
        // The error type 4 comes before the error code 17, as the assertions below read them back.
        AiCoreException error = new AiCoreException(4, 17, "Service disconnected", new RetryDetails(2), null);

        AiCoreException copy = roundTrip(error, (Parcelable.Creator<AiCoreException>) AiCoreException.CREATOR);

        assertEquals(17, copy.getErrorCode());
        assertEquals("Service disconnected", copy.getMessage());
        assertEquals(4, copy.getErrorType());
        assertEquals(2, copy.getRetryDetails().getRetryGuidance());
        // A null inference-error detail must read back as null.
        assertNull(copy.getInferenceErrorDetails());
    }
}
