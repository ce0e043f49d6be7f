package ads.mediation.custom;

import android.app.Activity;

/**
 * Custom event that requests interstitial ads.
 *
 * @param <ADDITIONAL_PARAMETERS> the {@link AdditionalParameters} type used by the event.
 * @param <SERVER_PARAMETERS> the {@link ServerParameters} type used by the event.
 */
@Deprecated
public interface CustomInterstitialEvent<ADDITIONAL_PARAMETERS extends AdditionalParameters,
    SERVER_PARAMETERS extends ServerParameters> extends CustomEvent<ADDITIONAL_PARAMETERS,
    SERVER_PARAMETERS> {
  /**
   * Requests an interstitial ad.
   *
   * @param listener listener for the interstitial events.
   * @param activity the activity the ad is requested from.
   * @param serverParameters the server parameters of the event.
   * @param targetingInfo targeting details of the request.
   * @param additionalParameters the additional parameters of the event.
   */
  public void requestInterstitialAd(InterstitialListener listener, Activity activity,
      SERVER_PARAMETERS serverParameters, TargetingInfo targetingInfo,
      ADDITIONAL_PARAMETERS additionalParameters);

  /**
   * Shows the interstitial.
   */
  public void showInterstitial();
}
