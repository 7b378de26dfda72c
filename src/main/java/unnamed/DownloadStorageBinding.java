/*
 * Groups the download library's file storage with the action provider, executor and defaults that
 * go with it, as four public final fields that the constructor stores exactly as passed.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The download library's storage with its executor and defaults (BindingFactory 12). */
public final class DownloadStorageBinding {
  public final DownloadFileStorage storage;
  public final ActionProvider actionProvider;
  public final Executor executor;
  public final DownloadStorageDefaults defaults;

  public DownloadStorageBinding(DownloadFileStorage storage, ActionProvider actionProvider, Executor executor, DownloadStorageDefaults defaults) {
    this.storage = storage;
    this.actionProvider = actionProvider;
    this.executor = executor;
    this.defaults = defaults;
  }
}
