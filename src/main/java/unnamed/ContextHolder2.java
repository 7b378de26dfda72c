package unnamed;

import android.content.Context;

/** The application Context from the component's AppModule, under every name its readers use. */
public final class ContextHolder2 implements Provider<Context>, AppContextSource, ContextFactory {
  private final AppModule module;

  public ContextHolder2(AppModule module) {
    this.module = module;
  }

  @Override
  public Context getContext() {
    return module.context;
  }

  @Override
  public Context b() {
    return getContext();
  }

  @Override
  public Context get() {
    return getContext();
  }
}
