package unnamed;

/** Provides the ThreadSettings of the lite executor (ModuleProvider's default case). */
public interface SettingsProvider extends Provider<ThreadSettings> {
  @Override
  ThreadSettings get();
}
