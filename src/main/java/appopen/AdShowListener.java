package appopen;

/**
 * Completion listener of one app open ad show. Nothing waits for the show to end, so it carries no
 * action.
 */
public final class AdShowListener {
}
