package unnamed;

import com.google.common.collect.ImmutableList;

public final class KeysetCallback implements Dispatcher {
  // 0 when sent from a NamespaceCoordinator, 1 when sent from a DeviceFlagManager.
  private final int kind;
  public final ImmutableList keyset;

  public KeysetCallback(ImmutableList keyset, int kind) {
    this.kind = kind;
    this.keyset = keyset;
  }

  @Override
  public final void dispatch(Object listener) {
    switch (this.kind) {
      case 0:
        ((KeysetListener)listener).onKeysetChanged(this.keyset);
        break;
      default:
        KeysetListener keysetListener = (KeysetListener)listener;
        keysetListener.onKeysetChanged(this.keyset);
        break;
    }
  }
}
