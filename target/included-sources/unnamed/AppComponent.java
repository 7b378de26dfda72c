package unnamed;

import android.content.Context;

/**
 * What the injected hosts read from the application's component: the module with the application
 * Context and the providers of what they are handed. SingletonComponentImpl fills the providers.
 */
public abstract class AppComponent {
  public final AppModule module;
  /** The application Context, as the view-model pieces read it. */
  public final Context root;
  /** The notification assistant service's AdjustmentManager. */
  public Provider adjusterProvider;
  /** The notification assistant service's NotificationTracer. */
  public Provider tracerProvider;
  /** The feedback endpoint's scheduled executor. */
  public Provider executorProvider;
  /** The feedback endpoint's ServiceClient, which answers the bound clients. */
  public Provider clientProvider;
  /** The CentralizedFlagManager every flag session comes from. */
  public Provider flagManagerProvider;

  protected AppComponent(AppModule module) {
    this.module = module;
    this.root = module.context;
  }
}
