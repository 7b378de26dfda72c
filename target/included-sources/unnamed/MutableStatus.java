package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A MutableStateFlow of a feature's state, made by StatusFlowFactory. */
public interface MutableStatus extends MutableStateFlow {
}
