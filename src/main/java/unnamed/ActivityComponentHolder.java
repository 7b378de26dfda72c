package unnamed;

import javax.inject.Provider;

/** Holds an activity's component: made by c() when first asked, dropped again by a(). */
public final class ActivityComponentHolder {
  private final Provider<? extends ActivityComponent> maker;
  private ActivityComponent component;

  public ActivityComponentHolder(Provider<? extends ActivityComponent> maker) {
    this.maker = maker;
  }

  public synchronized ActivityComponent c() {
    if (component == null) {
      component = maker.get();
    }
    return component;
  }

  /** Drops the component, so a destroyed activity's component is not handed out again. */
  public synchronized void a() {
    component = null;
  }
}
