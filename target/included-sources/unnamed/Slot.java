package unnamed;

/** One slot of the slot array a ResumableDownload holds; the download keeps a same-sized array. */
public final class Slot {
}
