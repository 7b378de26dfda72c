package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Receives the values of a flow that a scheduling coroutine collects. */
public interface ScheduleCallback extends FlowCollector {
}
