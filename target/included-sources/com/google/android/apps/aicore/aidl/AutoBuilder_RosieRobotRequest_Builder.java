package com.google.android.apps.aicore.aidl;

import android.content.AttributionSource;
import android.os.ParcelFileDescriptor;

import com.google.common.collect.ImmutableList;

/**
 * Required are locale, contextString and biasingContext, which must be non-null, and three
 * primitives tracked in initBits, because a default 0 or false cannot be told apart from a value
 * that was set.
 */
class AutoBuilder_RosieRobotRequest_Builder extends RosieRobotRequest$Builder {
  private byte[] audio;
  private String locale;
  private int safetyClassificationMode;
  private ParcelFileDescriptor audioFileDescriptor;
  private String contextString;
  private String sourceLocale;
  private boolean isStreaming;
  private IRosieRobotStreamingCallback streamingCallback;
  private String conversationContextString;
  private ImmutableList biasingContext;
  private Float namRetrieverThresholdScore;
  private AttributionSource attributionSource;
  private boolean maskOffensiveWords;
  private Integer formattingOptimization;
  private ParcelFileDescriptor readOnlyNamEncodingCache;
  private IEmbeddingCachingCallback embeddingCachingCallback;
  private String alternativePromptKey;
  private RosieRobotMultilangConfig multilangConfig;
  private RosieRobotCursorContext cursorContext;
  /**
   * Bits: 0x1 safetyClassificationMode, 0x2 isStreaming, 0x4 maskOffensiveWords. All three set
   * gives 7.
   */
  private byte initBits;
  public AutoBuilder_RosieRobotRequest_Builder() {
  }
  AutoBuilder_RosieRobotRequest_Builder(
      RosieRobotRequest source) {
    this.audio = source.getAudio();
    this.locale = source.getLocale();
    this.safetyClassificationMode = source.getSafetyClassificationMode();
    this.audioFileDescriptor = source.getAudioFileDescriptor();
    this.contextString = source.getContextString();
    this.sourceLocale = source.getSourceLocale();
    this.isStreaming = source.getIsStreaming();
    this.streamingCallback = source.getStreamingCallback();
    this.conversationContextString = source.getConversationContextString();
    this.biasingContext = source.getBiasingContext();
    this.namRetrieverThresholdScore = source.getNamRetrieverThresholdScore();
    this.attributionSource = source.getAttributionSource();
    this.maskOffensiveWords = source.getMaskOffensiveWords();
    this.formattingOptimization = source.getFormattingOptimization();
    this.readOnlyNamEncodingCache = source.getReadOnlyNamEncodingCache();
    this.embeddingCachingCallback = source.getEmbeddingCachingCallback();
    this.alternativePromptKey = source.getAlternativePromptKey();
    this.multilangConfig = source.getMultilangConfig();
    this.cursorContext = source.getCursorContext();
    // All three primitives come from the source, so a copied builder can build without setting
    // them again.
    initBits = (byte) 7;
  }
  @Override
  public RosieRobotRequest build() {
    // Takes the fast path only when all six required properties are present.
    if (initBits == 7
        && locale != null
        && contextString != null
        && biasingContext != null) {
      return new RosieRobotRequest(
          this.audio,
          this.locale,
          this.safetyClassificationMode,
          this.audioFileDescriptor,
          this.contextString,
          this.sourceLocale,
          this.isStreaming,
          this.streamingCallback,
          this.conversationContextString,
          this.biasingContext,
          this.namRetrieverThresholdScore,
          this.attributionSource,
          this.maskOffensiveWords,
          this.formattingOptimization,
          this.readOnlyNamEncodingCache,
          this.embeddingCachingCallback,
          this.alternativePromptKey,
          this.multilangConfig,
          this.cursorContext);
    }
    // Lists every missing property in one message. For example, if only the three references and
    // safetyClassificationMode were set, initBits is 1 and the message is "Missing required
    // properties: isStreaming maskOffensiveWords".
    StringBuilder missing = new StringBuilder();
    if (locale == null) {
      missing.append(" locale");
    }
    if ((initBits & 0x1) == 0) {
      missing.append(" safetyClassificationMode");
    }
    if (contextString == null) {
      missing.append(" contextString");
    }
    if ((initBits & 0x2) == 0) {
      missing.append(" isStreaming");
    }
    if (biasingContext == null) {
      missing.append(" biasingContext");
    }
    if ((initBits & 0x4) == 0) {
      missing.append(" maskOffensiveWords");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
  @Override
  public RosieRobotRequest$Builder setAlternativePromptKey(String alternativePromptKey) {
    this.alternativePromptKey = alternativePromptKey;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setAttributionSource(
      AttributionSource attributionSource) {
    this.attributionSource = attributionSource;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setAudio(byte[] audio) {
    this.audio = audio;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setAudioFileDescriptor(ParcelFileDescriptor audioFileDescriptor) {
    this.audioFileDescriptor = audioFileDescriptor;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setBiasingContext(ImmutableList biasingContext) {
    // Required references reject null when set, so build() sees null only if the setter was never
    // called.
    if (biasingContext == null) {
      throw new NullPointerException("Null biasingContext");
    }
    this.biasingContext = biasingContext;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setContextString(String contextString) {
    if (contextString == null) {
      throw new NullPointerException("Null contextString");
    }
    this.contextString = contextString;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setConversationContextString(String conversationContextString) {
    this.conversationContextString = conversationContextString;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setCursorContext(RosieRobotCursorContext cursorContext) {
    this.cursorContext = cursorContext;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setEmbeddingCachingCallback(
      IEmbeddingCachingCallback embeddingCachingCallback) {
    this.embeddingCachingCallback = embeddingCachingCallback;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setFormattingOptimization(Integer formattingOptimization) {
    this.formattingOptimization = formattingOptimization;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setIsStreaming(boolean isStreaming) {
    this.isStreaming = isStreaming;
    // Marks the value as set even when it is false.
    initBits |= 0x2;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setLocale(String locale) {
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setMaskOffensiveWords(boolean maskOffensiveWords) {
    this.maskOffensiveWords = maskOffensiveWords;
    initBits |= 0x4;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setMultilangConfig(RosieRobotMultilangConfig multilangConfig) {
    this.multilangConfig = multilangConfig;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setNamRetrieverThresholdScore(Float namRetrieverThresholdScore) {
    this.namRetrieverThresholdScore = namRetrieverThresholdScore;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setReadOnlyNamEncodingCache(
      ParcelFileDescriptor readOnlyNamEncodingCache) {
    this.readOnlyNamEncodingCache = readOnlyNamEncodingCache;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setSafetyClassificationMode(int safetyClassificationMode) {
    this.safetyClassificationMode = safetyClassificationMode;
    initBits |= 0x1;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setSourceLocale(String sourceLocale) {
    this.sourceLocale = sourceLocale;
    return this;
  }
  @Override
  public RosieRobotRequest$Builder setStreamingCallback(
      IRosieRobotStreamingCallback streamingCallback) {
    this.streamingCallback = streamingCallback;
    return this;
  }
}
