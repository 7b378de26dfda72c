package unnamed;

import com.google.android.apps.aicore.aidl.ILLMService;
import com.google.android.apps.aicore.aidl.LLMRequest;

/**
 * One holder for three call shapes; the fields hold different types depending on which constructor
 * filled them.
 */
public final class DeferredAction {
  public final Object owner;
  public final Object fallback;
  public final Object primary;

  public DeferredAction(LlmServiceCall owner, ILLMService primary, LLMRequest fallback) {
    this.owner = owner;
    this.primary = primary;
    this.fallback = fallback;
  }

  public DeferredAction(Runnable runnable, TaskHandle taskHandle, Runnable runnable2) {
    this.primary = runnable;
    this.owner = taskHandle;
    this.fallback = runnable2;
  }

 public DeferredAction(PrimaryHandle pHandle, AiCoreFeature feature, DownloadSettings settings) {
    this.owner = feature;
    this.fallback = settings;
    this.primary = pHandle;
 }

  /**
   * With no primary, owner must be a TaskHandle and fallback a Runnable. The handle is completed
   * before the fallback runs.
   */
  public final void run() {
    if (primary == null) {
      Object next = this.fallback;
      ((TaskHandle) this.owner).complete();
      ((Runnable) next).run();
      return;
    }
    ((Runnable) this.primary).run();
  }
}
