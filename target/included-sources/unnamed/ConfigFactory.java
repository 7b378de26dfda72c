package unnamed;

/** Gives the config a ClassifierTask is made with (SwitchingProvider 1). */
public interface ConfigFactory extends Provider<Object> {
  @Override
  Object a();
}
