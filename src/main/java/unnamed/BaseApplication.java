package unnamed;

import android.app.Application;
import com.google.android.apps.miphone.nas.NasApplication;

/**
 * The application base: builds the application's component once, for the application's Context,
 * and fills the application's fields from it in onCreate, before the subclass's own onCreate work;
 * then the component sets up the parts that are set up once at start (its Initializables).
 */
public abstract class BaseApplication extends Application implements ComponentHost, ComponentHolder {
  private final Holder<SingletonComponentImpl> component =
      Holders.of(() -> new SingletonComponentImpl(new AppModule(this)));
  private boolean injected = false;

  @Override
  public final ComponentManager b() {
    return component::get;
  }

  @Override
  public final Object c() {
    return component.get();
  }

  /** The application's component is made here only; it has no builder to hand out. */
  @Override
  public final ComponentBuilder componentBuilder() {
    throw new UnsupportedOperationException();
  }

  /** What EnumHelper.get casts to an entry point (ExpiryListenerProvider for the workers). */
  @Override
  public final Object generatedComponent() {
    return component.get();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless this application is a NasApplication.
      ((SingletonComponentImpl) c()).injectNasApplication((NasApplication) this);
    }
    super.onCreate();
    ((SingletonComponentImpl) c()).initialize();
  }
}
