package unnamed;

/** A host (application, service or activity) with a component: b() its manager, c() the component. */
public interface ComponentHost {
  ComponentManager b();

  Object c();
}
