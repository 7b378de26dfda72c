package unnamed;

/** Gives the storage mode of the flags (DependencyProvider 2 and 3). */
public interface StorageModeSource {
  StorageMode getMode();
}
