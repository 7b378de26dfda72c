package unnamed;

/** A view model's component, over the application's component (ComponentBuilder.build). */
public final class ChildComponent {
  public final AppComponent appComponent;

  public ChildComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
