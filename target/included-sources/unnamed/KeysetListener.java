package unnamed;

import java.util.List;

/**
 * Receives the keys reported in one namespace change event.
 */
public interface KeysetListener {

  void onKeysetChanged(List keyset);

}
