package unnamed;

/** A host whose component is made on demand: generatedComponent() returns it. */
public interface ComponentHolder {
  ComponentBuilder componentBuilder();

  Object generatedComponent();
}
