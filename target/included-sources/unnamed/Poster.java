package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Receives highlight results and posts them as advanced organizer results. */
public interface Poster extends HighlightCallback {
    boolean isEnabled();

    /** The AdvancedOrganizerResults posted, for the adjudicator to collect. */
    Flow getResults();
}
