package clean.thumb;

/** Posted when a clean finishes with nothing left to clean. */
public final class CleanDoneEvent {
}
