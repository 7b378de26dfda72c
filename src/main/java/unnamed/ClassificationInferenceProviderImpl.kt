/*
 * Loads text classification models through a native wrapper and runs them on notification text,
 * returning one score per notification category together with per-category thresholds. It works in
 * one of two modes. In single-model mode, one CPU or TPU model is held in modelHandle and
 * modelType. In multilingual mode, localeModels holds a stay-resident model that covers several
 * languages, plus at most one locale-dependent model. Model files arrive either through the
 * loadScheduler observer or by copying bundled assets into the cache directory. init() must come
 * first: it loads the native library and launches initializeMultilingualModelsFromFiles, which
 * moves state to READY or INITIALIZE_FAILED and notifies the listener. Loading, language switches
 * and close take the write lock of modelLock, while inference takes the read lock.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.os.Trace
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.inference.impl.JniWrapperImpl
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Construction already starts file delivery through the init block, but no model is loaded and
 * inference fails until init() has moved the state past UNKNOWN.
 */
class ClassificationInferenceProviderImpl(
  private val context: Context,
  private val configParser: ModelConfigParser,
  private val configProvider: FlagSource,
  private val jniWrapper: JniWrapperImpl,
  private val loadScheduler: ClassifierSettings,
  val coroutineScope: CoroutineScope,
  private val memoryPressure: LogGate,
  private val powerManager: PowerManager,
) : InferenceProvider {

  /**
   * Receives every state change once init() has set it. While it is null, as before init() and
   * after close(), notifications are skipped.
   */
  private var stateListener: DatabaseReader? = null
  /**
   * Native handle of the single-mode model. Zero means nothing is loaded, and both closing and
   * inference check for zero before calling native code.
   */
  private var modelHandle: Long = 0L
  /**
   * The write lock guards every change to the loaded models, and the read lock guards inference. A
   * ReentrantReadWriteLock cannot upgrade a held read lock to the write lock, so runInference
   * drops its read lock before it calls handleLanguageChanged.
   */
  private val modelLock = ReentrantReadWriteLock()

  /**
   * Selects which native close and inference calls match modelHandle. It is only meaningful
   * together with a nonzero handle.
   */
  private var modelType: InferenceType = InferenceType.UNKNOWN

  /**
   * Holds at most one entry per ModelScope, keyed as STAY_RESIDENT or LOCALE_DEPENDENT. It is a
   * plain map, and the methods shown touch it only while holding modelLock.
   */
  private val localeModels = mutableMapOf<ModelScope, ModelEntry>()

  /**
   * The version reported in classifierInfo. In multilingual mode it is the comma-joined versions
   * of all loaded entries, such as "3, 5".
   */
  private var currentModelVersion = ""
  /**
   * Atomic so that getClassifierInfo can read it without the lock. The name "Model Error" with an
   * empty version marks a failed load, and runInference turns that into
   * ERROR_MODEL_DOWNLOADED_FAILED.
   */
  private val classifierInfo =
    AtomicReference(
      ModelInfo2(
        "",
        "",
        null,
      )
    )
  /**
   * Registered with loadScheduler only when the MDD flag is set. Each delivered file map replaces
   * modelFiles and triggers a full reload.
   */
  private val loadCallback =
    CategoryObserver { files ->
      startModelLoad(files)
    }
  /**
   * Set to true after each successful load and exposed read-only through getReadyFlow.
   */
  val readyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
  /**
   * A partial wake lock. Each successful inference releases it and then re-acquires it with the
   * configured timeout.
   */
  private val wakeLock =
    powerManager.newWakeLock(
      PowerManager.PARTIAL_WAKE_LOCK,
      "classification:model_inference",
    )

  /**
   * The lifecycle state. UNKNOWN and UNINITIALIZED mean not started or closed, and in those states
   * loading, language switching and inference all stop early.
   */
  private val state = AtomicReference(InitializationState.STATE_UNKNOWN)

  /**
   * Config entries for single-model mode. Their variant is matched against modelType.typeName to
   * find the version and thresholds of the loaded model.
   */
  private val configEntries = mutableListOf<ModelConfig>()

  /**
   * Maps the model type to its file key and the matching native initializer, and returns the new
   * handle. It returns 0 when a required file is missing or the type is not CPU, TPU or PQRNN, and
   * every caller treats 0 as a failed load. For PQRNN the language is part of the key: "fr" looks
   * up categories_classifier_model_pqrnn_fr.tflite.
   */
  private fun initModelByType(
    modelType: InferenceType,
    files: Map<String, File>,
    language: String,
  ): Long {
    var handle = 0L
    when (modelType) {
      InferenceType.CPU -> {
        val cpuModelFile = files["categories_classifier_model_cpu.tflite"]
        if (cpuModelFile == null) {
          LOGGER.atWarning().log("cpuModelFile is null!")
        } else {
          LOGGER.atDebug()
            .log(
              "Classifier CPU model: %s size: %s",
              cpuModelFile.absolutePath,
              cpuModelFile.length(),
            )
          handle = jniWrapper.loadModel(cpuModelFile.absolutePath)
        }
      }
      InferenceType.TPU -> {
        val tpuModelFile = files["categories_classifier_model_tpu.tflite"]
        val tokenizerFile = files["categories_fast_bert_tokenizer_model.tflite"]
        // TPU needs both the tokenizer and the model file. If either one is missing, the handle
        // stays 0.
        if (tokenizerFile == null || tpuModelFile == null) {
          LOGGER.atWarning().log("tokenizerFile or tpuModelFile is null!")
        } else {
          LOGGER.atDebug()
            .log(
              "Classifier TPU model: %s size: %s, tokenizer: %s size: %s",
              tpuModelFile.absolutePath,
              tpuModelFile.length(),
              tokenizerFile.absolutePath,
              tokenizerFile.length(),
            )
          handle = jniWrapper.initTpuModel(tokenizerFile.absolutePath, tpuModelFile.absolutePath)
        }
      }
      InferenceType.PQRNN -> {
        val pqrnnModelFile = files["categories_classifier_model_pqrnn_$language.tflite"]
        if (pqrnnModelFile == null) {
          LOGGER.atWarning().log("pqrnnModelFile is null!")
          // Returning early gives the same 0 result as the missing-file paths of the other
          // branches.
          return 0L
        }
        LOGGER.atDebug()
          .log(
            "Classifier PQRNN model: %s size: %s",
            pqrnnModelFile.absolutePath,
            pqrnnModelFile.length(),
          )
        handle = jniWrapper.initPqrnnModel(pqrnnModelFile.absolutePath)
      }

      else -> {
        LOGGER.atWarning().log("initModelByType: unknown model type!")
      }
    }
    return handle
  }

  /**
   * Frees a handle with the native call that matches its type. A handle of 0 is logged and
   * skipped, and native exceptions are logged instead of thrown so that close and reload can go
   * on. The caller must drop its own reference to the handle afterwards.
   */
  private fun closeModelByType(modelType: InferenceType, modelHandle: Long) {
    if (modelHandle == 0L) {
      LOGGER.atWarning().log("closeModelByType: modelType: %s handle is invalid!", modelType.typeName)
      return
    }
    try {
      when (modelType) {
        InferenceType.CPU -> {
          jniWrapper.closeModel(modelHandle)
        }
        InferenceType.TPU -> {
          jniWrapper.deleteTpuModel(modelHandle)
        }
        InferenceType.PQRNN -> {
          jniWrapper.deletePqrnnModel(modelHandle)
        }
        else -> {
          LOGGER.atWarning().log("closeModelByType: unknown model type!")
        }
      }
    } catch (e: Exception) {
      LOGGER.atError().withCause(e).log("closeModelByType: failed to close model!")
    }
  }

  /**
   * Loads the model for one language, but only when that language's config has stayResident ==
   * false. A config of true or null is rejected here. An entry that already covers the language at
   * the configured version is kept. Otherwise the old entry is closed and removed before the new
   * load, so after a failed load the slot stays empty and the method returns false.
   */
  private fun initLocaleDependentModel(language: String, files: Map<String, File>): Boolean {
    val targetModelInfo = modelInfos[language]
    if (targetModelInfo == null || targetModelInfo.stayResident != false) {
      LOGGER.atDebug()
        .log("initLocaleDependentModel: language: %s, locale dependent model is not found!", language)
      return false
    }
    val current = localeModels[ModelScope.LOCALE_DEPENDENT]
    // Example: the slot holds "fr" at version "2" and the config for "fr" says "2", so the method
    // returns true with no native call. If the config said "3", the model would be replaced.
    if (current != null && current.languages.contains(language)) {
      if (current.version == targetModelInfo.modelVersion) {
        // the model is already initialized, do nothing
        return true
      }
    }

    val newModelType = getInferenceType(targetModelInfo.variant)
    // Closing before loading keeps at most one locale-dependent native model alive.
    localeModels[ModelScope.LOCALE_DEPENDENT]?.let {
      closeModelByType(it.type, it.handle)
      localeModels.remove(ModelScope.LOCALE_DEPENDENT)
    }

    val handle = initModelByType(newModelType, files, language)
    if (handle == 0L) {
      LOGGER.atWarning().log("initLocaleDependentModel: modelHandle is invalid!")
      return false
    }
    localeModels[ModelScope.LOCALE_DEPENDENT] =
      ModelEntry(
        type = newModelType,
        languages = setOf(language),
        version = targetModelInfo.modelVersion,
        handle = handle,
      )
    return true
  }

  /**
   * Builds the stay-resident model from the first config with stayResident == true, in the
   * insertion order of modelInfos. Its languages are all stay-resident configs that share that
   * variant and version. An entry that already covers those languages at that version is reused.
   * Otherwise the old entry is freed and a new one is loaded, with the same empty-slot result on
   * failure as the locale-dependent path.
   */
  private fun initStayResidentModel(files: Map<String, File>): Boolean {
    val languageSubSet = mutableSetOf<String>()
    val modelVariant = modelInfos.values.find { it.stayResident == true }?.variant ?: ""
    val modelVersion = modelInfos.values.find { it.stayResident == true }?.modelVersion ?: ""
    // Example: en(true, tpu, v1), de(true, tpu, v1) and ja(true, cpu, v2) give the language set
    // {en, de}. The ja config does not match the first entry's variant and version, so it is left
    // out.
    modelInfos.values.forEach {
      if ((it.stayResident == true) && (it.variant == modelVariant) && (it.modelVersion == modelVersion)) {
        languageSubSet.add(it.language)
      }
    }

    val currentModel = localeModels[ModelScope.STAY_RESIDENT]
    // containsAll is also true for an empty set, so when no config is stay-resident, an existing
    // entry with an empty version is reused.
    if (currentModel != null && currentModel.languages.containsAll(languageSubSet)) {
      if (currentModel.version == modelVersion) {
        // the model is already initialized, do nothing
        return true
      }
    }

    val newModelType = getInferenceType(modelVariant)
    localeModels[ModelScope.STAY_RESIDENT]?.let {
      closeModelByType(it.type, it.handle)
      localeModels.remove(ModelScope.STAY_RESIDENT)
    }

    // An empty language is passed because the stay-resident model is not picked per language.
    val handle = initModelByType(newModelType, files, "")
    if (handle == 0L) {
      LOGGER.atWarning().log("initStayResidentModel: modelHandle is invalid!")
      return false
    }
    localeModels[ModelScope.STAY_RESIDENT] =
      ModelEntry(
        type = newModelType,
        languages = languageSubSet,
        version = modelVersion,
        handle = handle,
      )
    return true
  }

  /**
   * Checks only that the key exists in modelInfos, so any key the config parser produces,
   * "default" included, counts as supported.
   */
  private fun supportsLanguage(lang: String): Boolean {
    return modelInfos.containsKey(lang)
  }

  /**
   * Holds the per-language configs from the config file. It is synchronized and insertion-ordered,
   * so "first" in initStayResidentModel follows file order. isMultilingualModelConfig fills it
   * lazily, and initializeMultilingualModelsFromFiles refills it.
   */
  val modelInfos: MutableMap<String, ModelConfig> = Collections.synchronizedMap(LinkedHashMap())

  /** Map from model file key to the asset file name. */
  val modelFileNames =
    linkedMapOf(
      "categories_classifier_model.json" to "categories_classifier_model_list.json",
      "categories_classifier_model_cpu.tflite" to "categories_classifier_model_cpu.tflite",
      "categories_classifier_model_tpu.tflite" to "categories_classifier_model_tpu.tflite",
      "categories_fast_bert_tokenizer_model.tflite" to "categories_fast_bert_tokenizer_model.tflite",
    )
  /**
   * Holds the current model files by file key. It is concurrent because the observer, the
   * coroutines and runInference (before it takes the lock) all touch it.
   */
  val modelFiles: MutableMap<String, File> = ConcurrentHashMap()

  /**
   * With the MDD flag set, files come later through loadCallback. Otherwise the bundled assets are
   * copied in the background so that modelFiles is filled for startPreload, getThresholds and
   * runInference.
   */
  init {
    if ((configProvider.value as SmartNotificationConfig2).enableNotificationClassifierMdd) {
      loadScheduler.addObserver(loadCallback)
    } else {
      coroutineScope.launch { modelFiles.putAll(copyModelFilesToCache(modelFileNames)) }
    }
  }

  /**
   * Returns true only when the PQRNN flag is on and every non-"default" config has stayResident
   * set to either true or false. Example: default(null), en(true) and fr(false) give true, but
   * adding es(null) gives false. When modelInfos is empty, it is parsed from the config file as a
   * side effect. A missing config file gives false.
   */
  private fun isMultilingualModelConfig(files: Map<String, File>): Boolean {
    val modelConfigFile = files["categories_classifier_model.json"]
    if (modelConfigFile == null) {
      LOGGER.atWarning().log("isMultilingualModelConfig: modelConfigFile is null!")
      return false
    }
    if (modelInfos.isEmpty()) {
      modelInfos.putAll(configParser.getConfigsByLanguage(modelConfigFile))
    }
    val hasNoStandaloneModel =
      modelInfos.values.none { it.language != "default" && it.stayResident == null }
    val enableMultilingo = (configProvider.value as SmartNotificationConfig2).enablePqrnnClassifier
    return enableMultilingo && hasNoStandaloneModel
  }

  /**
   * Succeeds only if the static library load and jniWrapper.loadNative() both succeed. Link errors
   * and runtime exceptions are logged and turned into false.
   */
  private fun loadNativeLibrary(): Boolean {
    var success = false
    try {
      JniWrapperImpl.loadLibrary()
      if (jniWrapper.loadNative()) {
        success = true
        LOGGER.atDebug().log("%s nativeOnLoad succeeded.", "nas_native")
      } else {
        LOGGER.atError().log("%s nativeOnLoad failed.", "nas_native")
      }
    } catch (e: UnsatisfiedLinkError) {
      LOGGER.atError().withCause(e).log("Failed to load classifier library name: %s.", "nas_native")
    } catch (e: RuntimeException) {
      LOGGER.atError()
        .withCause(e)
        .log("RuntimeException occurred during library loading name: %s.", "nas_native")
    }
    return success
  }

  /** Performs inference on the specified input. */
  private fun classifyByModelType(
    modelType: InferenceType,
    modelHandle: Long,
    text: String,
  ): FloatArray {
    // With no handle it returns zeros, one per category, so the size check in
    // convertScoresToResults passes and every category scores 0.
    if (modelHandle == 0L) {
      LOGGER.atWarning()
        .log("classifyByModelType: model type: %s handle is invalid!", modelType.typeName)
      return FloatArray(NotificationCategory2.values().size)
    }
    // Each type calls its own native inference. The returned array must have exactly one value per
    // NotificationCategory2, or convertScoresToResults throws IllegalArgumentException, which
    // runInference catches as a RuntimeException.
    return when (modelType) {
      InferenceType.CPU -> jniWrapper.getClassifications(modelHandle, text)
      InferenceType.TPU -> jniWrapper.runTpuInference(modelHandle, text)
      InferenceType.PQRNN -> jniWrapper.runPqrnnInference(modelHandle, text)
      else -> {
        LOGGER.atWarning().log("classifyByModelType: unknown model type!")
        FloatArray(NotificationCategory2.values().size)
      }
    }
  }

  /**
   * Copies an asset into cacheDir only when the cache file is missing or empty. An existing
   * non-empty copy is returned without reading the asset. If the copy fails, the partial file is
   * deleted and the method returns null.
   */
  private fun copyAssetToCache(context: Context, fileName: String): File? {
    val file = File(context.cacheDir, fileName)
    if (!file.exists() || file.length() <= 0) {
      try {
        context.assets.open(fileName).use { input ->
          BufferedOutputStream(FileOutputStream(file)).use { output -> input.copyTo(output) }
        }
      } catch (e: Exception) {
        LOGGER.atWarning().withCause(e).log("Failed to copy file from assets!")
        file.delete()
        return null
      }
    }
    return file
  }

  /**
   * The central loader, which runs entirely under the write lock. It picks multilingual or single
   * mode from the config, loads the models, and then publishes the result. On success it sets
   * classifierInfo and readyState and moves to READY, notifying only on the first transition. On
   * failure it sets "Model Error" and INITIALIZE_FAILED and notifies.
   */
  suspend fun initializeMultilingualModelsFromFiles(files: Map<String, File>) {
    var isEnabled = true
    modelLock.writeLock().withLock {
      // skip when the provider is not initialized or has been closed
      val currentState = state.get()
      when (currentState) {
        InitializationState.STATE_UNKNOWN,
        InitializationState.STATE_UNINITIALIZED, -> {
          // This return leaves the whole function, and withLock still releases the write lock on
          // the way out.
          return
        }
        else -> { /* do nothing */ }
      }

      // Clearing first makes isMultilingualModelConfig parse this call's config file instead of
      // reusing configs from an earlier load.
      modelInfos.clear()
      isEnabled =
        if (isMultilingualModelConfig(files)) {
          val modelConfigFile = files["categories_classifier_model.json"]
          if (modelConfigFile == null) {
            LOGGER.atWarning().log("modelConfigFile is null!")
            false
          } else {
            modelInfos.clear()
            modelInfos.putAll(configParser.getConfigsByLanguage(modelConfigFile))

            val isStayResidentModelEnabled = initStayResidentModel(files)
            // At this point only the stay-resident version is recorded. The locale branch below
            // may widen it.
            currentModelVersion = localeModels[ModelScope.STAY_RESIDENT]?.version ?: ""

            LOGGER.atDebug()
              .log(
                "initializeMultilingualModelsFromFiles: stay resident model initialized: %s, currentModelVersion: %s",
                isStayResidentModelEnabled,
                currentModelVersion,
              )
            if (!isStayResidentModelEnabled) {
              LOGGER.atError()
                .log("initializeMultilingualModelsFromFiles: stay resident model initialized failed!")
              false
            } else {
              // Uses the language code of the default locale, such as "fr", to decide whether a
              // second model is needed.
              val systemLanguage = Locale.getDefault().language
              val isLocaleDependentModelReady =
                    localeModels[ModelScope.STAY_RESIDENT]?.languages?.contains(systemLanguage) == true
              if (isLocaleDependentModelReady) {
                LOGGER.atVerbose()
                  .log(
                    "initializeMultilingualModelsFromFiles: stay resident model already supports the system language: %s",
                    systemLanguage,
                  )
                true
              } else if (!supportsLanguage(systemLanguage)) {
                LOGGER.atWarning()
                  .log(
                    "initializeMultilingualModelsFromFiles: locale dependent model does not support the system language: %s, return the result of stay resident model initialized: %s",
                    systemLanguage,
                    isStayResidentModelEnabled,
                  )
                isStayResidentModelEnabled
              } else {
                val isLocaleDependentModelEnabled =
                    initLocaleDependentModel(systemLanguage, files)
                // Joins both entries' versions in the map's insertion order, such as "1, 4".
                currentModelVersion =
                    localeModels.values.map { it.version }.joinToString(", ")
                LOGGER.atDebug()
                  .log(
                    "initializeMultilingualModelsFromFiles: locale dependent model initialized: %s, currentModelVersion: %s",
                    isLocaleDependentModelEnabled,
                    currentModelVersion,
                  )
                isLocaleDependentModelEnabled
              }
            }
          }
        } else {
          // Single-model mode: the configs go into configEntries instead of modelInfos.
          val modelConfigFile = files["categories_classifier_model.json"]
          if (modelConfigFile != null) {
            configEntries.clear()
            configEntries.addAll(ModelConfigParser.parseModelConfigs(modelConfigFile))
            val tpuModelFile = files["categories_classifier_model_tpu.tflite"]
            val tokenizerFile = files["categories_fast_bert_tokenizer_model.tflite"]
            val cpuModelFile = files["categories_classifier_model_cpu.tflite"]
            // The previous single handle is freed before its replacement is loaded.
            if (modelHandle != 0L) {
              closeModelByType(modelType, modelHandle)
              modelHandle = 0L
            }
            // TPU is chosen when both the TPU model and the tokenizer are present, and CPU
            // otherwise. UNKNOWN makes initModelByType return 0, so the load counts as failed.
            modelType =
              if (tpuModelFile != null && tokenizerFile != null) InferenceType.TPU
              else if (cpuModelFile != null) InferenceType.CPU else InferenceType.UNKNOWN
            modelHandle = initModelByType(modelType, files, "")

            // Takes the version of the first config whose variant equals the type name, or an
            // empty string when none matches.
            currentModelVersion =
              configEntries
                .firstOrNull { it.variant == modelType.typeName }
                ?.modelVersion
                .orEmpty()
            LOGGER.atDebug()
              .log("currentModelVersion: %s, handle: %s", currentModelVersion, modelHandle)
            modelHandle != 0L
          } else {
            LOGGER.atWarning().log("modelConfigFile is null!")
            false
          }
        }

      if (isEnabled) {
        occupyMemory((configProvider.value as SmartNotificationConfig2).memoryTestOccupiedSize)
        classifierInfo.set(ModelInfo2("categories", currentModelVersion, null))
        readyState.value = true
        val currentState = state.get()
        // A reload while already READY only logs, so the listener sees READY once per transition.
        if (currentState != InitializationState.STATE_READY) {
          LOGGER.atDebug().log("Model files are loaded.")
          state.set(InitializationState.STATE_READY)
          stateListener?.onStateChanged(InitializationState.STATE_READY)
        } else {
          LOGGER.atDebug().log("New model files are loaded.")
        }
      } else {
        // The "Model Error" name with an empty version is the marker runInference uses to report a
        // failed download.
        classifierInfo.set(ModelInfo2("Model Error", "", null))
        state.set(InitializationState.STATE_INITIALIZE_FAILED)
        stateListener?.onStateChanged(InitializationState.STATE_INITIALIZE_FAILED)
      }
    }
  }

  /**
   * Lock-free read of the latest published info.
   */
  override fun getClassifierInfo(): ModelInfo2 {
    return classifierInfo.get()
  }

  /**
   * The default-bundle thresholds for the language the detector finds: the multilingual config's
   * entry for that language, else its "default" entry; with a single model, the config entry of
   * the loaded model's variant. Null when the config has none.
   */
  fun getThresholds(languageDetector: LanguageDetector?): DefaultBundleAndModelThresholds? {
    // A null detector or language falls back to the "" key, which then falls back to "default".
    // The mode check may parse the config into modelInfos as a side effect.
    val language = languageDetector?.detectLanguage()?.language
    val config =
      if (isMultilingualModelConfig(modelFiles)) modelInfos[language ?: ""] ?: modelInfos["default"]
      else configEntries.firstOrNull { it.variant == modelType.typeName }
    return config?.defaultBundleAndModelThresholds
  }

  override fun getState(): InitializationState {
    return state.get()
  }

  override fun getProviderType(): ProviderType {
    return ProviderType.CLASSIFICATION
  }

  /**
   * Callers get a read-only view of the same flow.
   */
  override fun getReadyFlow(): StateFlow<Boolean> {
    return readyState.asStateFlow()
  }

  /**
   * Runs under both the object monitor and the write lock. Setting UNINITIALIZED first makes any
   * loader or language switch that takes the lock later stop early. The listener is told and then
   * dropped, and every locale-dependent and single-mode handle is freed.
   */
  @Synchronized
  override fun close() {
    modelLock.writeLock().withLock {
      state.set(InitializationState.STATE_UNINITIALIZED)
      stateListener?.onStateChanged(InitializationState.STATE_UNINITIALIZED)
      stateListener = null
      LOGGER.atDebug().log("ClassificationInferenceProviderImpl.close() has been called.")
      // Loaded handles of either kind are freed, since the config may have changed since the
      // models were loaded.
      if (isMultilingualModelConfig(modelFiles) || localeModels.isNotEmpty()) {
        // Iterates over a snapshot list and clears the map only afterwards.
        localeModels.values.toList().forEach { entry ->
          closeModelByType(entry.type, entry.handle)
        }
        localeModels.clear()
      }
      if (modelHandle != 0L) {
        closeModelByType(modelType, modelHandle)
        modelHandle = 0L
      }
    }
  }

  /** Starts preloading asynchronously. */
  override fun startPreload() {
    // Loads from whatever modelFiles holds now. With no config file, the load ends in
    // INITIALIZE_FAILED, and before init() it does nothing.
    coroutineScope.launch { initializeMultilingualModelsFromFiles(modelFiles) }
  }

  /**
   * Handles the configuration change for model configs.
   *
   * This function is called when the model configs configuration changes. It clears the existing
   * model configs, updates them with the provided map, and starts a model load.
   *
   * @param modelConfigs The new model configs.
   */
  private fun startModelLoad(modelConfigs: Map<String, File>) {
    // Replacing the map, rather than merging into it, keeps files from an earlier delivery out of
    // later lookups.
    modelFiles.clear()
    modelFiles.putAll(modelConfigs)
    coroutineScope.launch { initializeMultilingualModelsFromFiles(modelConfigs) }
  }

  /**
   * Handles the language changed event.
   *
   * This function is called when the language changed event is received. It checks if the current
   * language is supported by the current stay resident model or locale dependent model. If not, it
   * initializes the locale dependent model with the new language if it is supported.
   *
   * @param language The new language.
   */
  fun handleLanguageChanged(language: String) {
    // Takes the write lock, so it waits for running inferences to release their read locks.
    // Outside multilingual mode it does nothing. It loads only what the new language lacks, and
    // the state ends READY unless no usable model is left.
    modelLock.writeLock().withLock {
      val currentState = state.get()
      when (currentState) {
        InitializationState.STATE_UNKNOWN,
        InitializationState.STATE_UNINITIALIZED, -> {
          LOGGER.atVerbose()
            .log(
              "handleLanguageChanged: ClassificationInferenceProvider is not initialized or closed, skip."
            )
          return
        }
        else -> { /* do nothing */ }
      }
      // The local name refers to the same concurrent map, not a copy.
      val modelFiles = modelFiles
      if (!isMultilingualModelConfig(modelFiles)) {
        return
      }
      val isLocaleDependentModelReady =
        localeModels.values.any { it.languages.contains(language) }
      if (isLocaleDependentModelReady) {
        // Restores READY, for example after an earlier failure, when a loaded model already covers
        // the language.
        if (state.get() != InitializationState.STATE_READY) {
          // The model is ready, do not need to reload the model
          currentModelVersion = localeModels.values.map { it.version }.joinToString(", ")
          classifierInfo.set(ModelInfo2("categories", currentModelVersion, null))
          state.set(InitializationState.STATE_READY)
          stateListener?.onStateChanged(InitializationState.STATE_READY)
        }
        LOGGER.atVerbose()
          .log(
            "handleLanguageChanged: Current language: %s model is already active. Skipping redundant reload.",
            language,
          )
        return
      }
      if (!supportsLanguage(language)) {
        LOGGER.atWarning()
          .log("handleLanguageChanged: current models do not support this language: %s", language)
        return
      }
      val stayResidentModel = localeModels[ModelScope.STAY_RESIDENT]
      // (Re)initialize the stay resident model when it is missing or has no valid handle.
      if (stayResidentModel == null || stayResidentModel.handle == 0L) {
        // A successful reload answers the request directly when the language itself is
        // stay-resident. Otherwise a locale-dependent model is still needed below.
        val isStayResidentModelEnabled = initStayResidentModel(modelFiles)
        currentModelVersion = localeModels.values.map { it.version }.joinToString(", ")
        LOGGER.atDebug()
          .log(
            "handleLanguageChanged: stay resident model initialized: %s, currentModelVersion: %s",
            isStayResidentModelEnabled,
            currentModelVersion,
          )
        if (!isStayResidentModelEnabled) {
          LOGGER.atError().log("handleLanguageChanged: stay resident model initialized failed!")
          classifierInfo.set(ModelInfo2("Model Error", "", null))
          state.set(InitializationState.STATE_INITIALIZE_FAILED)
          stateListener?.onStateChanged(InitializationState.STATE_INITIALIZE_FAILED)
          return
        }
        if (modelInfos[language]?.stayResident == true) {
          classifierInfo.set(ModelInfo2("categories", currentModelVersion, null))
          state.set(InitializationState.STATE_READY)
          stateListener?.onStateChanged(InitializationState.STATE_READY)
          return
        }
      }
      // This may replace a locale-dependent model for another language, because only one is kept.
      val isLocaleDependentModelEnabled = initLocaleDependentModel(language, modelFiles)
      currentModelVersion = localeModels.values.map { it.version }.joinToString(", ")
      LOGGER.atDebug()
        .log(
          "handleLanguageChanged: locale dependent model initialized: %s, currentModelVersion: %s",
          isLocaleDependentModelEnabled,
          currentModelVersion,
        )
      if (isLocaleDependentModelEnabled) {
        classifierInfo.set(ModelInfo2("categories", currentModelVersion, null))
        state.set(InitializationState.STATE_READY)
        stateListener?.onStateChanged(InitializationState.STATE_READY)
        return
      }
      LOGGER.atError()
        .log(
          "handleLanguageChanged: failed to initialize the locale dependent model for language: %s, ",
          language,
        )
      // The stay resident model still serves inference, so the state is kept.
      if ((localeModels[ModelScope.STAY_RESIDENT]?.handle ?: 0L) != 0L) {
        return
      }
      // Reached only when both the locale load and the stay-resident model are unusable.
      classifierInfo.set(ModelInfo2("Model Error", "", null))
      state.set(InitializationState.STATE_INITIALIZE_FAILED)
      stateListener?.onStateChanged(InitializationState.STATE_INITIALIZE_FAILED)
    }
  }

  /** handleLanguageChanged, under the name the locale-change task calls. */
  fun updateLanguage(language: String) = handleLanguageChanged(language)

  /**
   * Initializes the classifier.
   *
   * This function loads the native library and then starts loading the model files, either the
   * downloaded ones or the ones bundled in the assets.
   *
   * @param listener Receives the initialization state changes.
   * @return `true` if the model loading was started, `false` otherwise.
   */
  @Synchronized
  override fun init(listener: DatabaseReader): Boolean {
    LOGGER.atDebug().log("ClassificationInferenceProviderImpl.init() has been called.")
    // Only a provider in the UNKNOWN or UNINITIALIZED state proceeds, so a second init() returns
    // false. The early returns inside withLock leave init() and release the lock.
    modelLock.writeLock().withLock {
      // Only an unknown or closed provider can be initialized.
      val currentState = state.get()
      when (currentState) {
        InitializationState.STATE_UNKNOWN,
        InitializationState.STATE_UNINITIALIZED, -> {}
        else -> return false
      }

      // The listener sees INITIALIZING before the native library is loaded.
      state.set(InitializationState.STATE_INITIALIZING)
      stateListener = listener
      listener.onStateChanged(state.get())

      try {
        if (!loadNativeLibrary()) {
          LOGGER.atWarning().log("loadNativeLibrary failed!")
          state.set(InitializationState.STATE_INITIALIZE_FAILED)
          listener.onStateChanged(InitializationState.STATE_INITIALIZE_FAILED)
          return false
        }
        // There are three routes. With MDD and no files yet, a download is requested and the files
        // arrive through loadCallback. With MDD and files present, they are reloaded. Without MDD,
        // the bundled assets are copied and loaded.
        if ((configProvider.value as SmartNotificationConfig2).enableNotificationClassifierMdd) {
          if (modelFiles.isEmpty()) {
            loadScheduler.requestDownload()
          } else {
            coroutineScope.launch { initializeMultilingualModelsFromFiles(modelFiles) }
          }
        } else {
          coroutineScope.launch {
            val copiedFiles = copyModelFilesToCache(modelFileNames)

            initializeMultilingualModelsFromFiles(copiedFiles)
          }
        }
      } catch (e: UnsatisfiedLinkError) {
        LOGGER.atError()
          .log("Failed to find closeNative or loadModelNative function: %s.", e.toString())
        return false
      } catch (e: RuntimeException) {
        LOGGER.atError().log("Runtime exception during model loading: %s.", e.toString())
        return false
      }
    }
    // True means loading has started, not that a model is ready.
    return true
  }

  /**
   * Wraps the exception under "error_exception" with no results and zero time, so callers can tell
   * the cause apart.
   */
  private fun failure(e: Exception): InferenceResult {
    return InferenceResult(
      resultCode = ResultStatus.RESULT_FAILURE,
      results = emptyList(),
      processingTimeMs = 0L,
      dataBundle = Bundle().apply { putSerializable("error_exception", e) },
    )
  }

  /**
   * Reports an error for states that cannot serve, and lets other states through. In multilingual
   * mode it may first switch models for the notification's language. It then runs the chosen model
   * under the read lock and returns labeled scores with matching thresholds and the type of model
   * that was used.
   */
  override suspend fun runInference(text: String, bundle: Bundle): InferenceResult {
    when (state.get()) {
      InitializationState.STATE_UNKNOWN,
      InitializationState.STATE_UNINITIALIZED, -> {
        return failure(
          IllegalStateException(ModelError.ERROR_CLASSIFIER_NOT_INITIALIZED.message)
        )
      }
      InitializationState.STATE_DISABLED -> {
        // With DISABLED, an empty file map means nothing was downloaded yet, and otherwise the
        // download is treated as still in progress.
        return if (modelFiles.isEmpty()) {
          failure(IllegalStateException(ModelError.ERROR_MODEL_NOT_DOWNLOADED.message))
        } else {
          failure(IllegalStateException(ModelError.ERROR_MODEL_IS_DOWNLOARDING.message))
        }
      }
      InitializationState.STATE_INITIALIZE_FAILED -> {
        val exception =
          if (modelFiles.isEmpty()) {
            IllegalStateException(ModelError.ERROR_MODEL_NOT_DOWNLOADED.message)
          } else {
            val info = getClassifierInfo()
            // Check if it's a download error (special code "Model Error" AND empty version)
            if (info != null && info.modelName == "Model Error" && info.modelVersion.isEmpty()) {
              IllegalStateException(ModelError.ERROR_MODEL_DOWNLOADED_FAILED.message)
            } else {
              IllegalStateException(ModelError.ERROR_CLASSIFIER_INIT_FAILED.message)
            }
          }
        return failure(exception)
      }
      else -> {}
    }
    // The notification's language comes from the bundle, and it may be null or blank.
    val lang = bundle.getString("notification_language")
    LOGGER.atVerbose()
      .log(
        "ClassificationInferenceProviderImpl: notificationLanguage: %s, inference==============\n%s\n==============",
        lang,
        text,
      )
    // The read lock is held only for the check. It is released before handleLanguageChanged, which
    // needs the write lock, and keeping it would block that call.
    modelLock.readLock().lock()
    val isMultilingualModelConfig = isMultilingualModelConfig(modelFiles)
    val isStayResidentOrSystemLanguageReady =
      state.get() == InitializationState.STATE_READY &&
        localeModels.values.any { lang != null && it.languages.contains(lang) }
    modelLock.readLock().unlock()
    // Example: with lang "ja" and loaded languages {en, de}, the model is switched first. A null
    // or blank language never triggers a switch.
    if (isMultilingualModelConfig && !lang.isNullOrBlank() && !isStayResidentOrSystemLanguageReady) {
      handleLanguageChanged(lang)
    }
    // The lock is taken again because the models may have changed in between, and the finally
    // block always releases it.
    modelLock.readLock().lock()
    try {
      Trace.beginAsyncSection("ClassificationInference", 0)
      Trace.beginAsyncSection("RunModelInference", 0)
      val startTime = Instant.now().toEpochMilli()
      var usedModelType: InferenceType
      val probabilities: FloatArray =
        if (isMultilingualModelConfig) {
          // Prefer a model that supports the language, otherwise fall back to the stay resident
          // model.
          val localeDependentModel =
            localeModels.values.find { lang != null && it.languages.contains(lang) }

          if (localeDependentModel != null) {
            usedModelType = localeDependentModel.type
            classifyByModelType(
              localeDependentModel.type,
              localeDependentModel.handle,
              text,
            )
          } else {
            val stayResidentModel = localeModels[ModelScope.STAY_RESIDENT]

            if (stayResidentModel != null && stayResidentModel.handle != 0L) {
              usedModelType = stayResidentModel.type
              LOGGER.atWarning()
                .log(
                  "inference: no model found that supports the notification content language %s! Use the stay resident model for language %s instead.",
                  lang,
                  stayResidentModel.languages.joinToString(","),
                )
              classifyByModelType(
                stayResidentModel.type,
                stayResidentModel.handle,
                text,
              )
            } else {
              LOGGER.atWarning()
                .log(
                  "inference: no model found that supports the notification content language %s and no stay resident model ready to use!",
                  lang,
                )
              usedModelType = InferenceType.UNKNOWN
              // With no usable model, every category scores 0, but the result is still RESULT_OK.
              FloatArray(NotificationCategory2.values().size)
            }
          }
        } else {
          usedModelType = modelType
          classifyByModelType(modelType, modelHandle, text)
        }
      val endTime = Instant.now().toEpochMilli()
      Trace.endAsyncSection("RunModelInference", 0)
      logConfidences(probabilities)
      val results = ArrayList<Pair<String, Float>>()
      convertScoresToResults(probabilities, results)
      // The time covers only the model call, not thresholds or bundle building.
      val processingTimeMs = endTime - startTime

      // Thresholds line up with results by index. In multilingual mode the lookup tries the
      // language's entry, then "default", then 0. Example: "fr" has no threshold for a category
      // and "default" has 0.6, so the value is 0.6. Single mode looks up the "cpu" or "tpu" entry,
      // and any other type gets 0.
      val modelThresholds =
        results.map { category ->
          if (isMultilingualModelConfig) {
            modelInfos[lang ?: ""]?.thresholds?.get(category.first)
              ?: modelInfos["default"]?.thresholds?.get(category.first)
              ?: 0f
          } else {
            when (modelType) {
              InferenceType.CPU -> {
                // For CPU model, use "cpu" entry if exists, otherwise use default threshold
                configEntries
                  .find { it.variant == "cpu" }
                  ?.thresholds
                  ?.get(category.first) ?: 0f
              }
              InferenceType.TPU -> {
                // For TPU model, use "tpu" entry if exists
                configEntries
                  .find { it.variant == "tpu" }
                  ?.thresholds
                  ?.get(category.first) ?: 0f
              }
              else -> {
                0f
              }
            }
          }
        }

      // Synchronized because concurrent inferences hold only the shared read lock. Each call
      // restarts the timeout from its own end. A timeout of 0 leaves the lock released.
      synchronized(wakeLock) {
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
        if ((configProvider.value as SmartNotificationConfig2).wakeLockTimeoutMillis != 0L) {
          wakeLock.acquire((configProvider.value as SmartNotificationConfig2).wakeLockTimeoutMillis)
        }
      }
      // "extra_thresholds" matches results in length and order. "extra_model_type" carries the
      // type name of the model used, or UNKNOWN's name when no model ran.
      val data =
        Bundle().apply {
          putFloatArray(
            "extra_thresholds",
            modelThresholds.toFloatArray(),
          )
          putString("extra_model_type", usedModelType.typeName)
        }
      return InferenceResult(
        resultCode = ResultStatus.RESULT_OK,
        results = results,
        processingTimeMs = processingTimeMs,
        data,
      )
    } catch (e: RuntimeException) {
      LOGGER.atError().withCause(e).log("Failed to run classifier inference.")
      return failure(e)
    } finally {
      modelLock.readLock().unlock()
      Trace.endAsyncSection("ClassificationInference", 0)
    }
  }

  /**
   * Labels scores by position in NotificationCategory2.values(). It runs before the size check, so
   * an array longer than the category list throws here.
   */
  private fun logConfidences(probabilities: FloatArray) {
    val confidencesString = StringBuilder()
    for (i in probabilities.indices) {
      confidencesString
        .append("(" + NotificationCategory2.values()[i].label + ":")
        .append(probabilities[i])
        .append(')')
    }

    LOGGER.atVerbose()
      .log(
        // No new line character necessary here.
        "convertScoresToResults, probabilities: %s",
        confidencesString.toString(),
      )
  }

  /**
   * Clears the output first, then fails with IllegalArgumentException unless there is exactly one
   * score per category. Example: with three categories and [0.1, 0.7, 0.2], the output is (label0,
   * 0.1), (label1, 0.7), (label2, 0.2), in ordinal order.
   */
  private fun convertScoresToResults(
    probabilities: FloatArray,
    classifications: MutableList<Pair<String, Float>>,
  ) {
    classifications.clear()
    // Ensure the size of the input array matches the number of CategoryType values
    require(probabilities.size == NotificationCategory2.values().size) {
      "Probabilities array length (${probabilities.size}) " +
        "doesn't match the number of CategoryType (${NotificationCategory2.values().size})"
    }
    NotificationCategory2.values().forEach { categoryType ->
      classifications.add(Pair(categoryType.label, probabilities[categoryType.ordinal]))
    }
  }

  override fun getProviderPriority(): Int {
    return ProviderPriority.CLASSIFICATION
  }

  /**
   * Allocates and fills the given number of megabytes only when the size is positive and memory is
   * not low. The array is local, so it becomes unreachable on return. Example: 50 gives 52,428,800
   * bytes. At 2048 or more the toInt result is negative, and the resulting
   * NegativeArraySizeException is logged by the generic catch.
   */
  fun occupyMemory(testOccupiedSize: Int) {
    if (testOccupiedSize > 0 && !memoryPressure.isLowMemory()) {
      LOGGER.atVerbose().log("occupyMemory: %d MB", testOccupiedSize)
      try {
        val bytesToAllocate = testOccupiedSize.toLong() * 1024 * 1024L
        val data = ByteArray(bytesToAllocate.toInt())
        data.fill(1)
      } catch (outOfMemoryError: OutOfMemoryError) {
        LOGGER.atWarning().withCause(outOfMemoryError).log("Failed to allocate %d MB", testOccupiedSize)
      } catch (e: Exception) {
        LOGGER.atWarning().withCause(e).log("An unexpected error occurred: %s", e.message)
      }
    }
  }

  /**
   * Copies each known model file from assets into the cache and returns only the successful
   * copies, keyed by file key. The asset name comes from modelFileNames, or from a default when
   * the key is absent. The config key "categories_classifier_model.json" maps to the asset
   * "categories_classifier_model_list.json".
   */
  fun copyModelFilesToCache(modelFileNames: Map<String, String>): Map<String, File> {
    val files = mutableMapOf<String, File>()
    val modelConfigFileName = "categories_classifier_model.json"

    val remoteModelConfigFileName =
      modelFileNames[modelConfigFileName] ?: "categories_classifier_model_list.json"
    val modelConfigFile = copyAssetToCache(context, remoteModelConfigFileName)
    if (modelConfigFile != null) {
      files[modelConfigFileName] = modelConfigFile
    }

    val cpuModelFileName = "categories_classifier_model_cpu.tflite"
    val remoteCpuModelFileName =
      modelFileNames[cpuModelFileName] ?: "categories_classifier_model_cpu.tflite"
    val cpuModelFile = copyAssetToCache(context, remoteCpuModelFileName)
    if (cpuModelFile != null) {
      files[cpuModelFileName] = cpuModelFile
    }

    val tpuModelFileName = "categories_classifier_model_tpu.tflite"
    val remoteTpuModelFileName =
      modelFileNames[tpuModelFileName] ?: "categories_classifier_model_tpu.tflite"
    val tpuModelFile = copyAssetToCache(context, remoteTpuModelFileName)
    if (tpuModelFile != null) {
      files[tpuModelFileName] = tpuModelFile
    }

    val tokenizerModelFileName = "categories_fast_bert_tokenizer_model.tflite"
    val remoteTokenizerModelFileName =
      modelFileNames[tokenizerModelFileName] ?: "categories_fast_bert_tokenizer_model.tflite"
    val tokenizerModelFile = copyAssetToCache(context, remoteTokenizerModelFileName)
    if (tokenizerModelFile != null) {
      files[tokenizerModelFileName] = tokenizerModelFile
    }

    val supportedLanguages = (configProvider.value as SmartNotificationConfig2).bundleSupportedLanguages

    // Example: bundled languages ["en", "fr"] copy only
    // categories_classifier_model_pqrnn_fr.tflite. The asset name equals the key, which is the
    // form initModelByType looks up.
    supportedLanguages.forEach {
      if ("en" != it) {
        val pqrnnModelFileName = "categories_classifier_model_pqrnn_$it.tflite"
        val pqrnnModelFile = copyAssetToCache(context, pqrnnModelFileName)
        if (pqrnnModelFile != null) {
          files[pqrnnModelFileName] = pqrnnModelFile
        }
      }
    }
    return files
  }

  companion object {
    /**
     * LOGGER and logger refer to the same logger object.
     */
    @JvmField val LOGGER = AnalyzerConstants.logger
    @JvmField val logger = LOGGER
  }
}
