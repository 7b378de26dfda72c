package unnamed;

/** Makes and keeps the component of one application, service or activity; c() returns it. */
public interface ComponentManager {
  Object c();
}
