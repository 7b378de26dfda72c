package unnamed;

/** Gives the preferences a ClassifierTask is made with (SwitchingProvider 1). */
public interface SharedPrefsFactory extends Provider<Object> {
  @Override
  Object a();
}
