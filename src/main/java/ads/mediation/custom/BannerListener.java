package ads.mediation.custom;

/**
 * Listener for banner events.
 */
@Deprecated
public interface BannerListener {}
