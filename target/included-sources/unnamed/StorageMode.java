package unnamed;

/** Where the flags are kept. */
public enum StorageMode {
  UNDEFINED,
  SHARED_PREFERENCES_ONLY,
  PROTOSTORE_ONLY
}
