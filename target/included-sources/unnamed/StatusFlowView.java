package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The read-only StateFlow of a feature's state. */
public interface StatusFlowView extends StateFlow {
}
