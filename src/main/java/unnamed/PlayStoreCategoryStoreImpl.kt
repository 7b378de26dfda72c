/*
 * Resolves app categories for package names and loads category lists from files. query looks in
 * categoryCache first, then in the static AppCategoryRegistry.PACKAGE_CATEGORIES table, and only
 * then, if asked, in the app category registry. start registers a package change listener and,
 * depending on a config flag, either listens for classifier settings updates or enqueues the
 * update worker. close removes those listeners, cleans up the worker and clears the in-memory
 * maps. refresh launches a PlayStoreCategoryUpdater on the scope, and loadCategoriesFromFile reads
 * either an SQLite database or comma-separated text, keeping only the wanted packages.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Trace
import androidx.annotation.VisibleForTesting
import com.google.common.collect.Sets
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PlayStoreCategoryStoreImpl(
  @JvmField val context: Context,
  val config: FlagSource,
  private val classifierSettings: ClassifierSettings,
  val appCategoryRegistry: AppCategoryProvider,
  val coroutineScope: CoroutineScope,
) : PlayStoreCategoryUpdateWorkerDeps {
  /**
   * query reads categories from here before any other source, and close clears it.
   */
  @JvmField val categoryCache = ConcurrentHashMap<String, String>()
  @VisibleForTesting @JvmField val categoryMap: MutableMap<String, File> = mutableMapOf()
  @VisibleForTesting @JvmField val mutex = Mutex()
  @VisibleForTesting @JvmField var categoryState: CategoryState = CategoryState.DEFAULT_INSTANCE
  /**
   * Joined with the registry's package names to decide which packages to load when no target set
   * is given.
   */
  @VisibleForTesting @JvmField val knownPackageCategories: MutableSet<String> = SetFactory.newSet()

  /** The names the Java code reads the settings and the scope under. */
  @JvmField val settingsProvider: FlagSource = config
  @JvmField val scope: CoroutineScope = coroutineScope

  /**
   * Registered by start only when the flag is on, and it answers every settings update with a
   * refresh.
   */
  private val classifierSettingsListener =
    object : ClassifierSettings.Listener {
      override fun onExtendedPlayStoreCategoryUpdateNeeded(context: Context?) {
        refresh()
      }
    }

  private val categoryChangeListener =
    PackageChangeListener2(this, 1)

  /**
   * isUnknown is true whenever the package is in neither the cache nor the static table, even when
   * the fallback finds a category. Example: for a package only the registry knows, shouldFallback
   * true returns its mapped name (or OTHER's label if the id is null or has no name) paired with
   * true. With shouldFallback false, the result is null paired with true.
   */
  override fun query(packageName: String, shouldFallback: Boolean): Pair<String?, Boolean> {
    var category = categoryCache[packageName]
    var isUnknown = false

    if (category == null) {
      category =
        AppCategoryRegistry.PACKAGE_CATEGORIES[packageName]
          ?: run {
            isUnknown = true
            if (shouldFallback)
              appCategoryRegistry.getCategory(packageName)?.let {
                AppCategoryRegistry.CATEGORY_NAMES_BY_ID[it]
              } ?: AppCategory.OTHER.label
            else null
          }
    }
    return category to isUnknown
  }

  /**
   * Undoes start by removing both listeners and cleaning up the worker. After the maps are
   * cleared, query falls through to the static table and the registry.
   */
  override fun close() {
    LOG.atDebug().log("PlayStoreCategoryStoreImpl close")
    PlayStoreCategoryUpdateWorker.cleanUp(context)
    appCategoryRegistry.listeners.remove(categoryChangeListener)
    classifierSettings.removeListener(classifierSettingsListener)
    categoryMap.clear()
    categoryCache.clear()
  }

  override fun start() {
    // The package change listener is added whatever the flag value is.
    appCategoryRegistry.addListener(categoryChangeListener)

    LOG
      .atDebug()
      .log(
        "enableNotificationClassifierMdd in PlayStoreCategoryStoreImpl: %s",
        (config.getValue() as SmartNotificationConfig2).enableNotificationClassifierMdd,
      )
    // When the flag is true, updates come through the settings listener. When false, the worker is
    // enqueued once per start() call on coroutineScope.
    when ((config.getValue() as SmartNotificationConfig2).enableNotificationClassifierMdd) {
      true -> {
        classifierSettings.addListener(classifierSettingsListener)
      }
      false -> {
        coroutineScope.launch {
          PlayStoreCategoryUpdateWorker.enqueue(context)
        }
      }
    }
  }

  override fun refresh() {
    // Each call launches a new updater coroutine, and nothing here waits for or cancels an earlier
    // one.
    coroutineScope.launch(block = PlayStoreCategoryUpdater(this, null, 1) as suspend CoroutineScope.() -> Unit)
  }

  suspend fun loadCategoriesFromFile(
    file: File,
    targetPackages: Set<String>?,
  ): Map<String, String> {
    // The finally block ends this trace section on every path, including the early returns and any
    // thrown exception.
    Trace.beginAsyncSection("PCS#getExtendedPlayStoreCategoryList", 0)
    try {
      if (file.isSqliteFile()) {
        // Without targetPackages, the lookup covers the registry's packages plus
        // knownPackageCategories. The Sets.union view is copied into a list for the query.
        val packageList =
          (targetPackages
              ?: Sets.union(
                appCategoryRegistry.getPackageNames().toSet(),
                knownPackageCategories,
              ))
            .toList()
        val query: (SQLiteDatabase) -> Map<String, String>? = { database ->
          WorkSpecTask(packageList, null, 14).invoke(database) as Map<String, String>?
        }
        var categories: Map<String, String>? = null
        // The header is checked again right before the database is opened.
        if (file.isSqliteFile()) {
          val startTime = System.currentTimeMillis()
          try {
            val db =
              SQLiteDatabase.openDatabase(
                file.absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS,
              )
            val openTime = System.currentTimeMillis() - startTime
            LOG.atDebug().log("Successfully opened SQLite database from %s in %d ms", file.path, openTime)
            // db.use closes the database after the query, even if the query throws.
            categories = db.use { query(it) }
          } catch (e: SQLiteException) {
            LOG.atWarning().withCause(e).log("Failed to query SQLite DB at: %s", file.path)
          }
        }
        // A null result or an SQLiteException yields an empty map, so a file with an SQLite header
        // is never read again as CSV.
        if (categories != null) {
          LOG.atDebug()
            .log(
              "getExtendedPlayStoreCategoryList: loaded from DB (%s), size: %d",
              file.path,
              categories.size,
            )
          return categories
        }
        LOG.atWarning().log("getExtendedPlayStoreCategoryList: SQLite DB query failed for %s", file.path)
        return emptyMap()
      }

      val newCategories = LinkedHashMap<String, String>()
      // Uses the same default package set as the SQLite path, kept as a set for membership checks.
      val validPackages =
        targetPackages
          ?: Sets.union(appCategoryRegistry.getPackageNames().toSet(), knownPackageCategories)
      try {
        BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192).use { reader ->
          // Each line is "<package name>,<category id>".
          reader.lineSequence().forEach { line ->
            val packageName = line.substringBefore(",").trim()
            // Lines with a blank or unwanted package name are skipped, and a later line for the
            // same package overwrites an earlier one.
            if (packageName.isNotEmpty() && packageName in validPackages) {
              // A line without a comma gives the whole line as the id text, which fails
              // toIntOrNull unless it is a number, so the entry maps to OTHER. Likewise "com.a,x"
              // maps to OTHER.
              val categoryId = line.substringAfter(",").trim().toIntOrNull()
              newCategories[packageName] =
                if (categoryId != null) {
                  CategoryIdMapper.fromId(categoryId).label ?: AppCategory.OTHER.label
                } else {
                  AppCategory.OTHER.label
                }
            }
          }
        }
      } catch (e: Exception) {
        // A read error keeps the entries parsed before it, and the method still returns them.
        LOG.atWarning().withCause(e).log("Failed to load CSV file: %s", file.path)
      }
      LOG.atDebug()
        .log("getExtendedPlayStoreCategoryList: loaded from CSV (%s), size: %d", file.path, newCategories.size)
      return newCategories
    } finally {
      Trace.endAsyncSection("PCS#getExtendedPlayStoreCategoryList", 0)
    }
  }

  /**
   * Checks that the file exists, is readable and is long enough, then compares its first bytes
   * with the SQLite header. Any I/O error counts as not SQLite, and a single read that returns
   * fewer bytes than the header also gives false.
   */
  fun File.isSqliteFile(): Boolean {
    if (!exists() || !canRead() || length() < SQLITE_HEADER.size) {
      return false
    }
    return try {
      inputStream().use { inputStream ->
        val header = ByteArray(SQLITE_HEADER.size)
        val bytesRead = inputStream.read(header, 0, header.size)
        bytesRead == header.size && header.contentEquals(SQLITE_HEADER)
      }
    } catch (e: Exception) {
      false
    }
  }

  /**
   * Writes the asset into cacheDir under the same name, replacing any file already there. Returns
   * null when opening or copying fails.
   */
  fun copyAssetToCache(context: Context, fileName: String): File? {
    val destFile = File(context.cacheDir, fileName)
    try {
      context.assets.open(fileName).use { input ->
        destFile.outputStream().buffered().use { output -> input.copyTo(output) }
      }
    } catch (e: Exception) {
      LOG.atWarning().withCause(e).log("Failed to copy file from assets: %s", fileName)
      return null
    }
    return destFile
  }

  companion object {

    @JvmField val LOG = AnalyzerConstants.logger

    /**
     * The 16-byte string, ending in a NUL byte, that begins every SQLite 3 database file.
     */
    private val SQLITE_HEADER = "SQLite format 3\u0000".toByteArray()
  }
}
