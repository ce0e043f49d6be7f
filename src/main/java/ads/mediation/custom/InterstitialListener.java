package ads.mediation.custom;

/**
 * Listener for interstitial events.
 */
@Deprecated
public interface InterstitialListener {}
