package ads.targeting;

/**
 * Listener for ad events.
 */
public interface AdEventListener {}
