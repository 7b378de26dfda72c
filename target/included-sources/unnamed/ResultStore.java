package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The download library's store of results, made with what ComponentProvider 10 and 12 give. */
public final class ResultStore {
  public final Context context;
  public final DataFileMapper mapper;
  public final FileSystemProvider fileSystem;
  public final Executor executor;
  public final ClockSource clock;

  public ResultStore(Context context, DataFileMapper mapper, FileSystemProvider fileSystem,
      Executor executor, ClockSource clock) {
    this.context = context;
    this.mapper = mapper;
    this.fileSystem = fileSystem;
    this.executor = executor;
    this.clock = clock;
  }
}
