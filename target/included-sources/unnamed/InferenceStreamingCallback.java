package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.IImageDescriptionResultCallback;
import com.google.android.apps.aicore.aidl.IImageDescriptionResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.IInfoExtractionResultCallback;
import com.google.android.apps.aicore.aidl.IInfoExtractionResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.ILLMResultCallback;
import com.google.android.apps.aicore.aidl.ILLMResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.IMagicRewriteResultCallback;
import com.google.android.apps.aicore.aidl.IMagicRewriteResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.IQuestionToAnswerResultCallback;
import com.google.android.apps.aicore.aidl.IQuestionToAnswerResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.IRosieRobotResultCallback;
import com.google.android.apps.aicore.aidl.IRosieRobotResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.ISummarizationResultCallback;
import com.google.android.apps.aicore.aidl.ISummarizationResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.ImageDescriptionResult;
import com.google.android.apps.aicore.aidl.InfoExtractionResult;
import com.google.android.apps.aicore.aidl.LLMRequest;
import com.google.android.apps.aicore.aidl.LLMResult;
import com.google.android.apps.aicore.aidl.MagicRewriteRequest;
import com.google.android.apps.aicore.aidl.MagicRewriteResult;
import com.google.android.apps.aicore.aidl.QuestionToAnswerResult;
import com.google.android.apps.aicore.aidl.RosieRobotResult;
import com.google.android.apps.aicore.aidl.SummarizationRequest;
import com.google.android.apps.aicore.aidl.SummarizationResult;

/**
 * Adapts one platform streaming inference to the AIDL callbacks of a single service kind, chosen
 * by serviceType. It holds a request and two callback slots, and at most one slot is expected to
 * be set. onResult and onError are terminal: each nulls all three fields in a finally. After that,
 * any further call finds them null and only logs. onPartialResult never clears anything, so it can
 * run any number of times before the terminal call.
 */
final class InferenceStreamingCallback implements StreamingProcessingCallback {
   /**
    * Typed as Object because the concrete AIDL interface depends on serviceType. Every handler
    * casts it, so a callback whose type does not match serviceType fails with a ClassCastException
    * at its first use. Not final, so terminal calls can drop it.
    */
   private Object callback;
   /**
    * Receives failures as a full failed result rather than a bare error code. On success it gets
    * the same result object the plain callback would get.
    */
   private Object callbackWithInfo;
   /**
    * Read only by onPartialResult, which casts it to BundledRequest. A request of any other type
    * fails there as soon as a partial result arrives.
    */
   private MessageBase request;
   // Selects the service this callback serves: 0 info extraction, 1 image description, 2 LLM,
   // 3 magic rewrite, 4 question to answer, 5 rosie robot, anything else summarization.
   private final int serviceType;

   /**
    * General form for service types without a typed constructor. It does not check that exactly
    * one callback is set, so both or neither may arrive here. With neither set, onResult and
    * onError only log.
    */
   public InferenceStreamingCallback(MessageBase request, Object callback, Object callbackWithInfo, int serviceType) {
      this.serviceType = serviceType;
      this.request = request;
      this.callback = callback;
      this.callbackWithInfo = callbackWithInfo;
   }

   /**
    * The typed constructors require exactly one non-null callback. The XOR is true for one set and
    * one null, and false when both or neither are set. serviceType is not checked against the
    * request type: it must select branch 3 here, or the casts in the handlers fail.
    */
   public InferenceStreamingCallback(MagicRewriteRequest request, IMagicRewriteResultCallback callback, IMagicRewriteResultWithInfoCallback callbackWithInfo, int serviceType) {
      this.serviceType = serviceType;
      boolean exactlyOneCallback;
      if (callback == null ^ callbackWithInfo == null) {
         exactlyOneCallback = true;
      } else {
         exactlyOneCallback = false;
      }

      SetFactory.checkArgument(exactlyOneCallback);
      this.request = request;
      this.callback = callback;
      this.callbackWithInfo = callbackWithInfo;
   }

   /**
    * Summarization is the default branch, so serviceType must be any value outside 0 to 5 for the
    * casts to match.
    */
   public InferenceStreamingCallback(SummarizationRequest request, ISummarizationResultCallback callback, ISummarizationResultWithInfoCallback callbackWithInfo, int serviceType) {
      this.serviceType = serviceType;
      boolean exactlyOneCallback;
      if (callback == null ^ callbackWithInfo == null) {
         exactlyOneCallback = true;
      } else {
         exactlyOneCallback = false;
      }

      SetFactory.checkArgument(exactlyOneCallback);
      this.request = request;
      this.callback = callback;
      this.callbackWithInfo = callbackWithInfo;
   }

   /**
    * serviceType must be 2 for the LLM casts in the handlers to match these callback types.
    */
   public InferenceStreamingCallback(LLMRequest request, ILLMResultCallback callback, ILLMResultWithInfoCallback callbackWithInfo, int serviceType) {
      this.serviceType = serviceType;
      boolean exactlyOneCallback;
      if (callback == null ^ callbackWithInfo == null) {
         exactlyOneCallback = true;
      } else {
         exactlyOneCallback = false;
      }

      SetFactory.checkArgument(exactlyOneCallback);
      this.request = request;
      this.callback = callback;
      this.callbackWithInfo = callbackWithInfo;
   }

   /**
    * All seven clear methods do the same thing. They drop the request and both callbacks so this
    * object stops holding them after the terminal call. A repeated call then takes the "after
    * references were cleared" path.
    */
   private final void clearInfoExtractionRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearImageDescriptionRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearLlmRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearMagicRewriteRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearQuestionToAnswerRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearRosieRobotRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   private final void clearSummarizationRefs() {
      this.request = null;
      this.callback = null;
      this.callbackWithInfo = null;
   }

   @Override
   public final void onError(OnDeviceIntelligenceException exception) {
      // Error path per service: log the incoming exception, pass it to whichever callback is set,
      // then clear the references. The plain callback gets an error code from
      // DispatchUtil.toErrorCode. The info callback gets the result of
      // OnDeviceIntelligenceBaseService.toFailedResult. Branches 0, 1, 4 and 5 try the plain
      // callback first, while 2, 3 and the default try the info callback first. Only one slot is
      // ever called, so this order decides the recipient only when both are set. The typed
      // constructors rule that out; the general constructor does not.
      switch(this.serviceType) {
      case 0:
         try {
            InfoExtractionService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onError", 117, "OnDeviceIntelligenceInfoExtractionService.java").log("Failed to call runCancellableInference");
            if (this.callback != null) {
               ((IInfoExtractionResultCallback)this.callback).onInfoExtractionInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else if (this.callbackWithInfo != null) {
               ((IInfoExtractionResultWithInfoCallback)this.callbackWithInfo).onInfoExtractionInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else {
               // Reached after a terminal call has already run, or when neither callback was ever
               // set. The failure goes nowhere but the log.
               InfoExtractionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onError", 124, "OnDeviceIntelligenceInfoExtractionService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            InfoExtractionService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onError", 127, "OnDeviceIntelligenceInfoExtractionService.java").log("Failed to call onInfoExtractionInferenceFailure");
         } finally {
            // This runs even when the client call throws a RemoteException. The failure is logged
            // once and never redelivered by a later call.
            this.clearInfoExtractionRefs();
         }
         break;
      case 1:
         try {
            ImageDescriptionService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onError", 117, "OnDeviceIntelligenceImageDescriptionService.java").log("Failed to call runCancellableInference");
            if (this.callback != null) {
               ((IImageDescriptionResultCallback)this.callback).onImageDescriptionFailure(DispatchUtil.toErrorCode(exception));
            } else if (this.callbackWithInfo != null) {
               ((IImageDescriptionResultWithInfoCallback)this.callbackWithInfo).onImageDescriptionFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else {
               ImageDescriptionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onError", 124, "OnDeviceIntelligenceImageDescriptionService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            ImageDescriptionService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onError", 127, "OnDeviceIntelligenceImageDescriptionService.java").log("Failed to call onImageDescriptionFailure");
         } finally {
            this.clearImageDescriptionRefs();
         }
         break;
      case 2:
         try {
            LlmService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onError", 208, "OnDeviceIntelligenceLlmService.java").log("Failed to call runCancellableInference");
            if (this.callbackWithInfo != null) {
               ((ILLMResultWithInfoCallback)this.callbackWithInfo).onLLMInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else if (this.callback != null) {
               ((ILLMResultCallback)this.callback).onLLMInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else {
               LlmService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onError", 215, "OnDeviceIntelligenceLlmService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            LlmService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onError", 218, "OnDeviceIntelligenceLlmService.java").log("Failed to call onLLMInferenceFailure");
         } finally {
            this.clearLlmRefs();
         }
         break;
      case 3:
         try {
            if (this.callbackWithInfo != null) {
               ((IMagicRewriteResultWithInfoCallback)this.callbackWithInfo).onMagicRewriteInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else if (this.callback != null) {
               ((IMagicRewriteResultCallback)this.callback).onMagicRewriteInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else {
               MagicRewriteService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceMagicRewriteService$MagicRewriteStreamingCallback", "onError", 142, "OnDeviceIntelligenceMagicRewriteService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            MagicRewriteService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceMagicRewriteService$MagicRewriteStreamingCallback", "onError", 145, "OnDeviceIntelligenceMagicRewriteService.java").log("Failed to call onMagicRewriteInferenceFailure");
         } finally {
            this.clearMagicRewriteRefs();
         }
         break;
      case 4:
         try {
            QuestionToAnswerService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onError", 124, "OnDeviceIntelligenceQuestionToAnswerService.java").log("Failed to call runCancellableInference");
            if (this.callback != null) {
               ((IQuestionToAnswerResultCallback)this.callback).onQuestionToAnswerInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else if (this.callbackWithInfo != null) {
               ((IQuestionToAnswerResultWithInfoCallback)this.callbackWithInfo).onQuestionToAnswerInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else {
               QuestionToAnswerService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onError", 131, "OnDeviceIntelligenceQuestionToAnswerService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            QuestionToAnswerService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onError", 134, "OnDeviceIntelligenceQuestionToAnswerService.java").log("Failed to call onQuestionToAnswerInferenceFailure");
         } finally {
            this.clearQuestionToAnswerRefs();
         }
         break;
      case 5:
         try {
            RosieRobotService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onError", 121, "OnDeviceIntelligenceRosieRobotService.java").log("Failed to call runCancellableInference");
            // Starts true and becomes false only when callbackWithInfo is null. It ends up equal
            // to callbackWithInfo != null.
            boolean hasCallbackWithInfo = true;
            // The state check sits inside the try, but only RemoteException is caught. Anything
            // else that SetFactory.checkState raises leaves this method, though the finally still
            // clears the references.
            if (this.callback != null) {
               if (this.callbackWithInfo == null) {
                  hasCallbackWithInfo = false;
               }

               // Only one of the two callbacks may be set.
               SetFactory.checkState(hasCallbackWithInfo ^ true);
               ((IRosieRobotResultCallback)this.callback).onRosieRobotInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else if (this.callbackWithInfo != null) {
               ((IRosieRobotResultWithInfoCallback)this.callbackWithInfo).onRosieRobotInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else {
               RosieRobotService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onError", 129, "OnDeviceIntelligenceRosieRobotService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            RosieRobotService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onError", 132, "OnDeviceIntelligenceRosieRobotService.java").log("Failed to call onRosieRobotInferenceFailure");
         } finally {
            this.clearRosieRobotRefs();
         }
         break;
      // Catches every serviceType outside 0 to 5, negatives included, and treats it as
      // summarization.
      default:
         try {
            SummarizationService.logger.atLevel().withCause(exception).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onError", 140, "OnDeviceIntelligenceSummarizationService.java").log("Failed to call runCancellableInference");
            if (this.callbackWithInfo != null) {
               ((ISummarizationResultWithInfoCallback)this.callbackWithInfo).onSummarizationInferenceFailure(OnDeviceIntelligenceBaseService.toFailedResult(exception));
            } else if (this.callback != null) {
               ((ISummarizationResultCallback)this.callback).onSummarizationInferenceFailure(DispatchUtil.toErrorCode(exception));
            } else {
               SummarizationService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onError", 147, "OnDeviceIntelligenceSummarizationService.java").log("onError called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            SummarizationService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onError", 150, "OnDeviceIntelligenceSummarizationService.java").log("Failed to call onSummarizationInferenceFailure");
         } finally {
            this.clearSummarizationRefs();
         }
      }

   }

   @Override
   public final void onPartialResult(Bundle bundle) {
      // Partial results always go straight to the request; the callbacks are not involved. Every
      // branch forwards the same way and differs only in the logger used once the request is gone.
      // Nothing is cleared here, so partials can keep arriving until onResult or onError.
      switch(this.serviceType) {
      case 0:
         // The request is null after a terminal call, or if null was passed in. In that case the
         // bundle is discarded.
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            InfoExtractionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onPartialResult", 138, "OnDeviceIntelligenceInfoExtractionService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      case 1:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            ImageDescriptionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onPartialResult", 138, "OnDeviceIntelligenceImageDescriptionService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      case 2:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            LlmService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onPartialResult", 229, "OnDeviceIntelligenceLlmService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      case 3:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            MagicRewriteService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceMagicRewriteService$MagicRewriteStreamingCallback", "onPartialResult", 156, "OnDeviceIntelligenceMagicRewriteService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      case 4:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            QuestionToAnswerService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onPartialResult", 145, "OnDeviceIntelligenceQuestionToAnswerService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      case 5:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            RosieRobotService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onPartialResult", 143, "OnDeviceIntelligenceRosieRobotService.java").log("onPartialResult called after references were cleared.");
         }
         break;
      default:
         if (this.request != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults((BundledRequest)this.request, bundle);
         } else {
            SummarizationService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onPartialResult", 161, "OnDeviceIntelligenceSummarizationService.java").log("onPartialResult called after references were cleared.");
         }
      }

   }

   @Override
   public final void onResult(Bundle bundle) {
      // Success path: decode the "response" entry of the bundle into this service's result type,
      // deliver it to whichever callback is set, then clear all references. The decode runs before
      // the try, so if readFromBundle throws, the references stay in place and a later onError can
      // still reach the client. The decode also runs when the references are already cleared.
      switch(this.serviceType) {
      case 0:
         // Every branch reads the same key. The bundle producer must store the serialized result
         // under "response" for this read to find it.
         InfoExtractionResult infoExtractionResult = (InfoExtractionResult)InfoExtractionResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callback != null) {
               ((IInfoExtractionResultCallback)this.callback).onInfoExtractionInferenceSuccess(infoExtractionResult);
            } else if (this.callbackWithInfo != null) {
               ((IInfoExtractionResultWithInfoCallback)this.callbackWithInfo).onInfoExtractionInferenceSuccess(infoExtractionResult);
            } else {
               InfoExtractionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onResult", 105, "OnDeviceIntelligenceInfoExtractionService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            InfoExtractionService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceInfoExtractionService$InfoExtractionStreamingCallback", "onResult", 108, "OnDeviceIntelligenceInfoExtractionService.java").log("Failed to call onInfoExtractionInferenceSuccess");
         } finally {
            // This runs even when delivery fails with a RemoteException. A client that missed the
            // success is therefore never sent a later onError, because that call finds the
            // references cleared.
            this.clearInfoExtractionRefs();
         }
         break;
      case 1:
         ImageDescriptionResult imageDescriptionResult = (ImageDescriptionResult)ImageDescriptionResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callback != null) {
               ((IImageDescriptionResultCallback)this.callback).onImageDescriptionSuccess(imageDescriptionResult);
            } else if (this.callbackWithInfo != null) {
               ((IImageDescriptionResultWithInfoCallback)this.callbackWithInfo).onImageDescriptionSuccess(imageDescriptionResult);
            } else {
               ImageDescriptionService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onResult", 105, "OnDeviceIntelligenceImageDescriptionService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            ImageDescriptionService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService$ImageDescriptionStreamingCallback", "onResult", 108, "OnDeviceIntelligenceImageDescriptionService.java").log("Failed to call onImageDescriptionSuccess");
         } finally {
            this.clearImageDescriptionRefs();
         }
         break;
      case 2:
         LLMResult llmResult = (LLMResult)LLMResult.READER.readFromBundle(bundle, "response");

         try {
            // The info callback is checked first. With the typed constructor's check only one slot
            // is set, so the order does not change who is called.
            if (this.callbackWithInfo != null) {
               ((ILLMResultWithInfoCallback)this.callbackWithInfo).onLLMInferenceSuccess(llmResult);
            } else if (this.callback != null) {
               ((ILLMResultCallback)this.callback).onLLMInferenceSuccess(llmResult);
            } else {
               LlmService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onResult", 196, "OnDeviceIntelligenceLlmService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            LlmService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService$LlmStreamingCallback", "onResult", 199, "OnDeviceIntelligenceLlmService.java").log("Failed to call onLLMInferenceSuccess");
         } finally {
            this.clearLlmRefs();
         }
         break;
      case 3:
         MagicRewriteResult magicRewriteResult = (MagicRewriteResult)MagicRewriteResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callbackWithInfo != null) {
               ((IMagicRewriteResultWithInfoCallback)this.callbackWithInfo).onMagicRewriteInferenceSuccess(magicRewriteResult);
            } else if (this.callback != null) {
               ((IMagicRewriteResultCallback)this.callback).onMagicRewriteInferenceSuccess(magicRewriteResult);
            } else {
               MagicRewriteService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceMagicRewriteService$MagicRewriteStreamingCallback", "onResult", 124, "OnDeviceIntelligenceMagicRewriteService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            MagicRewriteService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceMagicRewriteService$MagicRewriteStreamingCallback", "onResult", 127, "OnDeviceIntelligenceMagicRewriteService.java").log("Failed to call onMagicRewriteInferenceSuccess");
         } finally {
            this.clearMagicRewriteRefs();
         }
         break;
      case 4:
         QuestionToAnswerResult questionToAnswerResult = (QuestionToAnswerResult)QuestionToAnswerResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callback != null) {
               ((IQuestionToAnswerResultCallback)this.callback).onQuestionToAnswerInferenceSuccess(questionToAnswerResult);
            } else if (this.callbackWithInfo != null) {
               ((IQuestionToAnswerResultWithInfoCallback)this.callbackWithInfo).onQuestionToAnswerInferenceSuccess(questionToAnswerResult);
            } else {
               QuestionToAnswerService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onResult", 112, "OnDeviceIntelligenceQuestionToAnswerService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            QuestionToAnswerService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceQuestionToAnswerService$QuestionToAnswerStreamingCallback", "onResult", 115, "OnDeviceIntelligenceQuestionToAnswerService.java").log("Failed to call onQuestionToAnswerInferenceSuccess");
         } finally {
            this.clearQuestionToAnswerRefs();
         }
         break;
      case 5:
         RosieRobotResult rosieRobotResult = (RosieRobotResult)RosieRobotResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callback != null) {
               // Same rule as in onError: with the plain callback set, the info slot must be
               // empty. Only a RemoteException is caught here; the finally clears the references
               // either way.
               boolean hasCallbackWithInfo = true;
               if (this.callbackWithInfo == null) {
                  hasCallbackWithInfo = false;
               }

               // Only one of the two callbacks may be set.
               SetFactory.checkState(hasCallbackWithInfo ^ true);
               ((IRosieRobotResultCallback)this.callback).onRosieRobotInferenceSuccess(rosieRobotResult);
            } else if (this.callbackWithInfo != null) {
               ((IRosieRobotResultWithInfoCallback)this.callbackWithInfo).onRosieRobotInferenceSuccess(rosieRobotResult);
            } else {
               RosieRobotService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onResult", 109, "OnDeviceIntelligenceRosieRobotService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            RosieRobotService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceRosieRobotService$RosieRobotStreamingCallback", "onResult", 112, "OnDeviceIntelligenceRosieRobotService.java").log("Failed to call onRosieRobotInferenceSuccess");
         } finally {
            this.clearRosieRobotRefs();
         }
         break;
      default:
         // Reached for any serviceType outside 0 to 5, and read as a SummarizationResult.
         SummarizationResult summarizationResult = (SummarizationResult)SummarizationResult.READER.readFromBundle(bundle, "response");

         try {
            if (this.callbackWithInfo != null) {
               ((ISummarizationResultWithInfoCallback)this.callbackWithInfo).onSummarizationInferenceSuccess(summarizationResult);
            } else if (this.callback != null) {
               ((ISummarizationResultCallback)this.callback).onSummarizationInferenceSuccess(summarizationResult);
            } else {
               SummarizationService.logger.atLevel().withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onResult", 128, "OnDeviceIntelligenceSummarizationService.java").log("onResult called after references were cleared.");
            }
         } catch (RemoteException remoteException) {
            SummarizationService.logger.atLevel().withCause(remoteException).withSource("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceSummarizationService$SummarizationStreamingCallback", "onResult", 131, "OnDeviceIntelligenceSummarizationService.java").log("Failed to call onSummarizationInferenceSuccess");
         } finally {
            // Cleared after delivery or after a logged RemoteException, matching the other
            // branches.
            this.clearSummarizationRefs();
         }
      }

   }
}
