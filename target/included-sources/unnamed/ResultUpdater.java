package unnamed;

import java.util.concurrent.Executor;

/** The download library's updater of results, made with what ComponentProvider 11 gives. */
public final class ResultUpdater {
  public final ActionProvider actionProvider;
  public final DataFileMapper mapper;
  public final FileSystemProvider fileSystem;
  public final Executor executor;

  public ResultUpdater(ActionProvider actionProvider, DataFileMapper mapper,
      FileSystemProvider fileSystem, Executor executor) {
    this.actionProvider = actionProvider;
    this.mapper = mapper;
    this.fileSystem = fileSystem;
    this.executor = executor;
  }
}
