package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.AstroboyResult;
import com.google.android.apps.aicore.aidl.BaymaxResult;
import com.google.android.apps.aicore.aidl.BenderResult;
import com.google.android.apps.aicore.aidl.EmbeddingResult;
import com.google.android.apps.aicore.aidl.IAstroboyResultCallback;
import com.google.android.apps.aicore.aidl.IBaymaxResultCallback;
import com.google.android.apps.aicore.aidl.IBenderResultCallback;
import com.google.android.apps.aicore.aidl.IEmbeddingResultCallback;
import com.google.android.apps.aicore.aidl.IIntentQueryGenerationResponseCallback;
import com.google.android.apps.aicore.aidl.IOcrResultCallback;
import com.google.android.apps.aicore.aidl.IOptimusResultCallback;
import com.google.android.apps.aicore.aidl.IProofreadingResultCallback;
import com.google.android.apps.aicore.aidl.ITarsResultCallback;
import com.google.android.apps.aicore.aidl.ITextClassificationResultCallback;
import com.google.android.apps.aicore.aidl.ITextToImageResultCallback;
import com.google.android.apps.aicore.aidl.IntentQueryGenerationResponse;
import com.google.android.apps.aicore.aidl.OcrResult;
import com.google.android.apps.aicore.aidl.OptimusResult;
import com.google.android.apps.aicore.aidl.ProofreadingResult;
import com.google.android.apps.aicore.aidl.TarsResult;
import com.google.android.apps.aicore.aidl.TextClassificationResult;
import com.google.android.apps.aicore.aidl.TextToImageResult;

/**
 * Adapts the platform StreamingProcessingCallback to one of eleven AIDL result callbacks.
 * callbackId picks the callback type. Each terminal event, onResult or onError, is forwarded at
 * most once while the stored callback is non-null. Every branch clears the reference after
 * forwarding, so a second terminal call only logs.
 */
final class StreamingResultCallback implements StreamingProcessingCallback {
    /**
     * Held as Object because its type depends on callbackId. It is nulled by the clear methods
     * after the first terminal event. A non-null value means nothing has been delivered to it yet.
     */
    private Object callback;
    /**
     * Selects the branch in onError and onResult: 0 Baymax, 1 Astroboy, 2 Bender, 3 Embedding, 4
     * IntentQueryGeneration, 5 Ocr, 6 Optimus, 7 Proofreading, 8 Tars, 9 TextClassification. Any
     * other value, negative ones included, is treated as TextToImage.
     */
    private final int callbackId;

    /**
     * The object must implement the callback interface that matches the id. Otherwise the cast in
     * onError or onResult throws ClassCastException, which neither method catches.
     */
    public StreamingResultCallback(Object obj, int i) {
        this.callbackId = i;
        this.callback = obj;
    }

    /**
     * Stores the same state as the Object constructor. Only the parameter type differs, so an
     * IEmbeddingResultCallback argument binds here at compile time. It should be paired with id 3
     * for the casts to match.
     */
    public StreamingResultCallback(IEmbeddingResultCallback iEmbeddingResultCallback, int i) {
        this.callbackId = i;
        this.callback = iEmbeddingResultCallback;
    }

    /**
     * All clear methods do the same thing: null the single shared field. Which one runs depends
     * only on the branch, not on what it clears.
     */
    private final void clearBaymax() {
        this.callback = null;
    }

    private final void clearAstroboy() {
        this.callback = null;
    }

    private final void clearBender() {
        this.callback = null;
    }

    private final void clearEmbedding() {
        this.callback = null;
    }

    private final void clearIntentQueryGeneration() {
        this.callback = null;
    }

    private final void clearOcr() {
        this.callback = null;
    }

    private final void clearOptimus() {
        this.callback = null;
    }

    private final void clearProofreading() {
        this.callback = null;
    }

    private final void clearTars() {
        this.callback = null;
    }

    private final void clearTextClassification() {
        this.callback = null;
    }

    private final void clearTextToImage() {
        this.callback = null;
    }

    /**
     * Logs the failure, converts the exception with DispatchUtil.convertException and passes it to
     * the type-specific failure method. Only RemoteException from the remote call is caught and
     * logged. Any other exception propagates after the finally block has cleared the reference.
     */
    @Override
    public final void onError(OnDeviceIntelligenceException onDeviceIntelligenceException) {
        // The branches repeat one pattern. Case 4 differs: it checks the reference before logging
        // and before entering try.
        switch (this.callbackId) {
            case 0:
                // The incoming exception is logged with its cause before the null check. The
                // failure is therefore recorded even when no callback is left to tell.
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBaymaxService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService$BaymaxStreamingCallback", "onError", 89, "OnDeviceIntelligenceBaymaxService.java"))
                            .log("Failed to call runCancellableInference");
                    // The field is read once into a local so the null check and the call use the
                    // same reference.
                    Object obj = this.callback;
                    // Cast here must match callbackId 0. A mismatch throws ClassCastException,
                    // which is not caught; finally still clears.
                    if (obj != null) {
                        ((IBaymaxResultCallback) obj).onBaymaxInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBaymaxService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService$BaymaxStreamingCallback", "onError", 94, "OnDeviceIntelligenceBaymaxService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBaymaxService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService$BaymaxStreamingCallback", "onError", 97, "OnDeviceIntelligenceBaymaxService.java"))
                            .log("Failed to call onBaymaxInferenceFailure");
                } finally {
                    // Runs on success, on RemoteException and on unchecked exceptions alike. After
                    // this line any further onError or onResult only logs "called after references
                    // were cleared".
                    clearBaymax();
                }
                // break and return are equivalent in this switch because nothing follows it.
                break;
            case 1:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceAstroboyService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceAstroboyService$AstroboyStreamingCallback", "onError", 90, "OnDeviceIntelligenceAstroboyService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IAstroboyResultCallback) obj).onAstroboyFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceAstroboyService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceAstroboyService$AstroboyStreamingCallback", "onError", 95, "OnDeviceIntelligenceAstroboyService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceAstroboyService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceAstroboyService$AstroboyStreamingCallback", "onError", 98, "OnDeviceIntelligenceAstroboyService.java"))
                            .log("Failed to call onAstroboyFailure");
                } finally {
                    clearAstroboy();
                }
                return;
            case 2:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBenderService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService$BenderStreamingCallback", "onError", 88, "OnDeviceIntelligenceBenderService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IBenderResultCallback) obj).onBenderInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBenderService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService$BenderStreamingCallback", "onError", 93, "OnDeviceIntelligenceBenderService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBenderService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService$BenderStreamingCallback", "onError", 96, "OnDeviceIntelligenceBenderService.java"))
                            .log("Failed to call onBenderInferenceFailure");
                } finally {
                    clearBender();
                }
                return;
            case 3:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceEmbeddingService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceEmbeddingService$EmbeddingStreamingCallback", "onError", 202, "OnDeviceIntelligenceEmbeddingService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IEmbeddingResultCallback) obj).onInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceEmbeddingService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceEmbeddingService$EmbeddingStreamingCallback", "onError", 207, "OnDeviceIntelligenceEmbeddingService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceEmbeddingService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceEmbeddingService$EmbeddingStreamingCallback", "onError", 210, "OnDeviceIntelligenceEmbeddingService.java"))
                            .log("Failed to call onInferenceFailure");
                } finally {
                    clearEmbedding();
                }
                return;
            // Unlike the other branches, the reference is checked before try. When it is null,
            // only the "after references were cleared" message is written and the incoming
            // exception is not logged with its cause.
            case 4: {
                Object obj = this.callback;
                if (obj != null) {
                    // The incoming exception is logged inside try, just before forwarding, and
                    // only on this non-null path.
                    try {
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceIntentQueryGenerationService.logger.atError())
                                .withCause(onDeviceIntelligenceException))
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceIntentQueryGenerationService$IntentQueryGenerationStreamingCallback", "onError", 101, "OnDeviceIntelligenceIntentQueryGenerationService.java"))
                                .log("Failed to call runCancellableInference");
                        ((IIntentQueryGenerationResponseCallback) obj).onIntentQueryGenerationInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } catch (RemoteException e2) {
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceIntentQueryGenerationService.logger.atError())
                                .withCause(e2))
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceIntentQueryGenerationService$IntentQueryGenerationStreamingCallback", "onError", 105, "OnDeviceIntelligenceIntentQueryGenerationService.java"))
                                .log("Failed to call onIntentQueryGenerationInferenceFailure");
                    } finally {
                        // Reached only when a callback was present. The null path has nothing to
                        // clear.
                        clearIntentQueryGeneration();
                    }
                } else {
                    ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceIntentQueryGenerationService.logger.atError())
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceIntentQueryGenerationService$IntentQueryGenerationStreamingCallback", "onError", 97, "OnDeviceIntelligenceIntentQueryGenerationService.java"))
                            .log("onError called after references were cleared.");
                }
                // Both paths end here. The else branch never touches the field.
                return;
            }
            case 5:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOcrService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService$OcrStreamingCallback", "onError", 86, "OnDeviceIntelligenceOcrService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IOcrResultCallback) obj).onOcrInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOcrService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService$OcrStreamingCallback", "onError", 91, "OnDeviceIntelligenceOcrService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOcrService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService$OcrStreamingCallback", "onError", 94, "OnDeviceIntelligenceOcrService.java"))
                            .log("Failed to call onOcrInferenceFailure");
                } finally {
                    clearOcr();
                }
                return;
            case 6:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOptimusService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOptimusService$OptimusStreamingCallback", "onError", 89, "OnDeviceIntelligenceOptimusService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IOptimusResultCallback) obj).onOptimusInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOptimusService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOptimusService$OptimusStreamingCallback", "onError", 94, "OnDeviceIntelligenceOptimusService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOptimusService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOptimusService$OptimusStreamingCallback", "onError", 97, "OnDeviceIntelligenceOptimusService.java"))
                            .log("Failed to call onOptimusInferenceFailure");
                } finally {
                    clearOptimus();
                }
                return;
            case 7:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceProofreadingService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService$ProofreadingStreamingCallback", "onError", 96, "OnDeviceIntelligenceProofreadingService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((IProofreadingResultCallback) obj).onProofreadingInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceProofreadingService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService$ProofreadingStreamingCallback", "onError", 101, "OnDeviceIntelligenceProofreadingService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceProofreadingService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService$ProofreadingStreamingCallback", "onError", 104, "OnDeviceIntelligenceProofreadingService.java"))
                            .log("Failed to call onProofreadingInferenceFailure");
                } finally {
                    clearProofreading();
                }
                return;
            case 8:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTarsService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService$TarsStreamingCallback", "onError", 88, "OnDeviceIntelligenceTarsService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((ITarsResultCallback) obj).onTarsFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTarsService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService$TarsStreamingCallback", "onError", 93, "OnDeviceIntelligenceTarsService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTarsService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService$TarsStreamingCallback", "onError", 96, "OnDeviceIntelligenceTarsService.java"))
                            .log("Failed to call onTarsFailure");
                } finally {
                    clearTars();
                }
                return;
            case 9:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextClassificationService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService$TextClassificationStreamingCallback", "onError", 92, "OnDeviceIntelligenceTextClassificationService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((ITextClassificationResultCallback) obj).onTextClassificationInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextClassificationService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService$TextClassificationStreamingCallback", "onError", 97, "OnDeviceIntelligenceTextClassificationService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextClassificationService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService$TextClassificationStreamingCallback", "onError", 100, "OnDeviceIntelligenceTextClassificationService.java"))
                            .log("Failed to call onTextClassificationInferenceFailure");
                } finally {
                    clearTextClassification();
                }
                return;
            // Catches every id other than 0 to 9. An unexpected id is dispatched as TextToImage
            // and its callback is cast to ITextToImageResultCallback.
            default:
                try {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextToImageService.logger.atError())
                            .withCause(onDeviceIntelligenceException))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextToImageService$TextToImageStreamingCallback", "onError", 88, "OnDeviceIntelligenceTextToImageService.java"))
                            .log("Failed to call runCancellableInference");
                    Object obj = this.callback;
                    if (obj != null) {
                        ((ITextToImageResultCallback) obj).onTextToImageInferenceFailure(DispatchUtil.convertException(onDeviceIntelligenceException));
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextToImageService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextToImageService$TextToImageStreamingCallback", "onError", 93, "OnDeviceIntelligenceTextToImageService.java"))
                                .log("onError called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextToImageService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextToImageService$TextToImageStreamingCallback", "onError", 96, "OnDeviceIntelligenceTextToImageService.java"))
                            .log("Failed to call onTextToImageInferenceFailure");
                } finally {
                    clearTextToImage();
                }
                // Equivalent to return; the switch is the last statement in the method.
                break;
        }
    }

    /**
     * Partial results are dropped. Only the final bundle passed to onResult reaches the AIDL
     * callback, so streamed intermediate output never crosses this adapter.
     */
    @Override
    public final void onPartialResult(Bundle bundle) {
    }

    /**
     * Reads the typed result from the bundle under the key "response" and passes it to the
     * type-specific success method. The reference is then cleared, so one result is delivered at
     * most once. Like onError, only RemoteException is caught.
     */
    @Override
    public final void onResult(Bundle bundle) {
        switch (this.callbackId) {
            case 0:
                // The read happens before try and before the null check. If readFromBundle throws,
                // the exception leaves the method and the finally below does not run, so the
                // callback stays set. The bundle is also parsed even when the callback was already
                // cleared.
                BaymaxResult readFromBundle = (BaymaxResult) BaymaxResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj = this.callback;
                    // Cast must match callbackId 0. Other branches follow the same rule with their
                    // own interface.
                    if (obj != null) {
                        ((IBaymaxResultCallback) obj).onBaymaxInferenceSuccess(readFromBundle);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBaymaxService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService$BaymaxStreamingCallback", "onResult", 77, "OnDeviceIntelligenceBaymaxService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBaymaxService.logger.atError())
                            .withCause(e))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService$BaymaxStreamingCallback", "onResult", 80, "OnDeviceIntelligenceBaymaxService.java"))
                            .log("Failed to call onBaymaxInferenceSuccess");
                } finally {
                    // Clears on delivery, on RemoteException and on unchecked exceptions from the
                    // remote call.
                    clearBaymax();
                }
                return;
            case 1:
                // Same order as case 0: read first, then check and forward inside try.
                AstroboyResult readFromBundle2 = (AstroboyResult) AstroboyResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj2 = this.callback;
                    if (obj2 != null) {
                        ((IAstroboyResultCallback) obj2).onAstroboySuccess(readFromBundle2);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceAstroboyService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceAstroboyService$AstroboyStreamingCallback", "onResult", 78, "OnDeviceIntelligenceAstroboyService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e2) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceAstroboyService.logger.atError())
                            .withCause(e2))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceAstroboyService$AstroboyStreamingCallback", "onResult", 81, "OnDeviceIntelligenceAstroboyService.java"))
                            .log("Failed to call onAstroboySuccess");
                } finally {
                    clearAstroboy();
                }
                return;
            case 2:
                BenderResult readFromBundle3 = (BenderResult) BenderResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj3 = this.callback;
                    if (obj3 != null) {
                        ((IBenderResultCallback) obj3).onBenderInferenceSuccess(readFromBundle3);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBenderService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService$BenderStreamingCallback", "onResult", 76, "OnDeviceIntelligenceBenderService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e3) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceBenderService.logger.atError())
                            .withCause(e3))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService$BenderStreamingCallback", "onResult", 79, "OnDeviceIntelligenceBenderService.java"))
                            .log("Failed to call onBenderInferenceSuccess");
                } finally {
                    clearBender();
                }
                return;
            case 3:
                // Embedding uses the unprefixed onInferenceSuccess and onInferenceFailure names.
                // Its cast must match the IEmbeddingResultCallback constructor.
                EmbeddingResult readFromBundle4 = (EmbeddingResult) EmbeddingResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj4 = this.callback;
                    if (obj4 != null) {
                        ((IEmbeddingResultCallback) obj4).onInferenceSuccess(readFromBundle4);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceEmbeddingService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceEmbeddingService$EmbeddingStreamingCallback", "onResult", 190, "OnDeviceIntelligenceEmbeddingService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e4) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceEmbeddingService.logger.atError())
                            .withCause(e4))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceEmbeddingService$EmbeddingStreamingCallback", "onResult", 193, "OnDeviceIntelligenceEmbeddingService.java"))
                            .log("Failed to call onInferenceSuccess");
                } finally {
                    clearEmbedding();
                }
                return;
            // Case 4 checks the reference before reading the bundle. A late call after clearing
            // therefore skips parsing entirely.
            case 4:
                // Read once so the check and the call below use the same reference.
                Object obj5 = this.callback;
                if (obj5 == null) {
                    ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceIntentQueryGenerationService.logger.atError())
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceIntentQueryGenerationService$IntentQueryGenerationStreamingCallback", "onResult", 78, "OnDeviceIntelligenceIntentQueryGenerationService.java"))
                            .log("onResult called after references were cleared.");
                    // Returns without clearing; the field is already null on this path.
                    return;
                }
                // Parsed only when a callback is present. If this read throws, the exception
                // propagates and the reference is not cleared, because try starts on the next
                // line.
                IntentQueryGenerationResponse readFromBundle5 = (IntentQueryGenerationResponse) IntentQueryGenerationResponse.READER.readFromBundle(bundle, "response");
                try {
                    ((IIntentQueryGenerationResponseCallback) obj5).onIntentQueryGenerationInferenceSuccess(readFromBundle5);
                } catch (RemoteException e5) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceIntentQueryGenerationService.logger.atError())
                            .withCause(e5))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceIntentQueryGenerationService$IntentQueryGenerationStreamingCallback", "onResult", 86, "OnDeviceIntelligenceIntentQueryGenerationService.java"))
                            .log("Failed to call onIntentQueryGenerationInferenceSuccess");
                } finally {
                    // Clears after the success call even if it threw RemoteException, so a later
                    // onError for the same request only logs.
                    clearIntentQueryGeneration();
                }
                return;
            case 5:
                // Read before the null check, as in the other non-IntentQueryGeneration branches.
                OcrResult readFromBundle6 = (OcrResult) OcrResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj6 = this.callback;
                    if (obj6 != null) {
                        ((IOcrResultCallback) obj6).onOcrInferenceSuccess(readFromBundle6);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOcrService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService$OcrStreamingCallback", "onResult", 74, "OnDeviceIntelligenceOcrService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e6) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOcrService.logger.atError())
                            .withCause(e6))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService$OcrStreamingCallback", "onResult", 77, "OnDeviceIntelligenceOcrService.java"))
                            .log("Failed to call onOcrInferenceSuccess");
                } finally {
                    clearOcr();
                }
                return;
            case 6:
                OptimusResult readFromBundle7 = (OptimusResult) OptimusResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj7 = this.callback;
                    if (obj7 != null) {
                        ((IOptimusResultCallback) obj7).onOptimusInferenceSuccess(readFromBundle7);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOptimusService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOptimusService$OptimusStreamingCallback", "onResult", 77, "OnDeviceIntelligenceOptimusService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e7) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceOptimusService.logger.atError())
                            .withCause(e7))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOptimusService$OptimusStreamingCallback", "onResult", 80, "OnDeviceIntelligenceOptimusService.java"))
                            .log("Failed to call onOptimusInferenceSuccess");
                } finally {
                    clearOptimus();
                }
                return;
            case 7:
                ProofreadingResult readFromBundle8 = (ProofreadingResult) ProofreadingResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj8 = this.callback;
                    if (obj8 != null) {
                        ((IProofreadingResultCallback) obj8).onProofreadingInferenceSuccess(readFromBundle8);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceProofreadingService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService$ProofreadingStreamingCallback", "onResult", 84, "OnDeviceIntelligenceProofreadingService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e8) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceProofreadingService.logger.atError())
                            .withCause(e8))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService$ProofreadingStreamingCallback", "onResult", 87, "OnDeviceIntelligenceProofreadingService.java"))
                            .log("Failed to call onProofreadingInferenceSuccess");
                } finally {
                    clearProofreading();
                }
                return;
            case 8:
                // Tars uses onTarsSuccess and onTarsFailure, without the "Inference" infix used by
                // most other types. Astroboy follows the same naming.
                TarsResult readFromBundle9 = (TarsResult) TarsResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj9 = this.callback;
                    if (obj9 != null) {
                        ((ITarsResultCallback) obj9).onTarsSuccess(readFromBundle9);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTarsService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService$TarsStreamingCallback", "onResult", 76, "OnDeviceIntelligenceTarsService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e9) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTarsService.logger.atError())
                            .withCause(e9))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService$TarsStreamingCallback", "onResult", 79, "OnDeviceIntelligenceTarsService.java"))
                            .log("Failed to call onTarsSuccess");
                } finally {
                    clearTars();
                }
                return;
            case 9:
                TextClassificationResult readFromBundle10 = (TextClassificationResult) TextClassificationResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj10 = this.callback;
                    if (obj10 != null) {
                        ((ITextClassificationResultCallback) obj10).onTextClassificationInferenceSuccess(readFromBundle10);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextClassificationService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService$TextClassificationStreamingCallback", "onResult", 80, "OnDeviceIntelligenceTextClassificationService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e10) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextClassificationService.logger.atError())
                            .withCause(e10))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService$TextClassificationStreamingCallback", "onResult", 83, "OnDeviceIntelligenceTextClassificationService.java"))
                            .log("Failed to call onTextClassificationInferenceSuccess");
                } finally {
                    clearTextClassification();
                }
                return;
            // Any id outside 0 to 9 lands here and parses the bundle as TextToImageResult. A
            // payload of another type under "response" will not match this reader.
            default:
                // Parsing happens before the null check, so a late call still reads the bundle
                // before logging that the reference was cleared.
                TextToImageResult readFromBundle11 = (TextToImageResult) TextToImageResult.READER.readFromBundle(bundle, "response");
                try {
                    Object obj11 = this.callback;
                    if (obj11 != null) {
                        ((ITextToImageResultCallback) obj11).onTextToImageInferenceSuccess(readFromBundle11);
                    } else {
                        ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextToImageService.logger.atError())
                                .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextToImageService$TextToImageStreamingCallback", "onResult", 76, "OnDeviceIntelligenceTextToImageService.java"))
                                .log("onResult called after references were cleared.");
                    }
                } catch (RemoteException e11) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) OnDeviceIntelligenceTextToImageService.logger.atError())
                            .withCause(e11))
                            .withInjectedLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextToImageService$TextToImageStreamingCallback", "onResult", 79, "OnDeviceIntelligenceTextToImageService.java"))
                            .log("Failed to call onTextToImageInferenceSuccess");
                } finally {
                    // Last clear in the switch. Every branch of onResult nulls the field except
                    // the early return in case 4, where it is already null.
                    clearTextToImage();
                }
                return;
        }
    }
}
