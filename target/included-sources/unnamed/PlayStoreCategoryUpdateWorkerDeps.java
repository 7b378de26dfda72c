package unnamed;

/**
 * The Play Store category session as the classifiers and the worker's dependencies name it: the
 * same session, implemented by PlayStoreCategoryStoreImpl.
 */
public interface PlayStoreCategoryUpdateWorkerDeps extends ContactsSession {
}
