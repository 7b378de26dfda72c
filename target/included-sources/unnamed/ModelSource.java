package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow of model values whose first value a reader waits for. */
public interface ModelSource extends Flow {
}
