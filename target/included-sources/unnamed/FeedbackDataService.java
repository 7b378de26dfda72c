package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * The feedback data service: getFeedbackDonationData answers a FeedbackRequest with a
 * FeedbackResponse. Calls run on the executor given at construction.
 */
public abstract class FeedbackDataService implements ServiceClient {
  public static final String SERVICE_NAME =
      "com.google.android.apps.miphone.astrea.feedback.api.dataservice.FeedbackDataService";
  public static final String METHOD_GET_FEEDBACK_DONATION_DATA = "GetFeedbackDonationData";

  private final ListeningExecutorService executor;

  protected FeedbackDataService(ListeningExecutorService executor) {
    this.executor = executor;
  }

  /** Returns the response message for the request. */
  public abstract Object getFeedbackDonationData(FeedbackRequest request);

  @Override
  public final String getServiceName() {
    return SERVICE_NAME;
  }

  @Override
  public final ListenableFuture<byte[]> call(String methodName, byte[] request) {
    if (!METHOD_GET_FEEDBACK_DONATION_DATA.equals(methodName)) {
      return Futures.immediateFailedFuture(
          new UnsupportedOperationException("Unknown method: " + methodName));
    }
    final FeedbackRequest feedbackRequest;
    try {
      feedbackRequest = FeedbackRequest.parseFrom(request);
    } catch (InvalidProtocolBufferException e) {
      return Futures.immediateFailedFuture(e);
    }
    return executor.submit(
        () -> ((MessageLite) getFeedbackDonationData(feedbackRequest)).toByteArray());
  }
}
