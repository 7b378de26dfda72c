package unnamed;

import java.util.concurrent.Executor;

/** A summary operation, made with what SwitchingProvider's default case gives. */
public final class SummaryOperation {
  public final ActionProvider actionProvider;
  public final DataFileMapper mapper;
  public final Ranker ranker;
  public final Executor executor;

  public SummaryOperation(
      ActionProvider actionProvider, DataFileMapper mapper, Ranker ranker, Executor executor) {
    this.actionProvider = actionProvider;
    this.mapper = mapper;
    this.ranker = ranker;
    this.executor = executor;
  }
}
