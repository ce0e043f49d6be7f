package ads.mediation.custom;

import android.app.Activity;
import android.view.View;

import ads.targeting.AdEventListener;

/**
 * Custom event that requests banner ads.
 *
 * @param <ADDITIONAL_PARAMETERS> the {@link AdditionalParameters} type used by the event.
 * @param <SERVER_PARAMETERS> the {@link ServerParameters} type used by the event.
 */
@Deprecated
public interface CustomBannerEvent<ADDITIONAL_PARAMETERS extends AdditionalParameters,
    SERVER_PARAMETERS extends ServerParameters> extends CustomEvent<ADDITIONAL_PARAMETERS,
    SERVER_PARAMETERS> {
  /**
   * Requests a banner.
   *
   * @param listener listener for the banner events.
   * @param activity the activity the ad is requested from.
   * @param serverParameters the server parameters of the event.
   * @param adEventListener the ad event listener.
   * @param targetingInfo targeting details of the request.
   * @param additionalParameters the additional parameters of the event.
   */
  public void requestBannerAd(BannerListener listener, Activity activity,
      SERVER_PARAMETERS serverParameters, AdEventListener adEventListener,
      TargetingInfo targetingInfo, ADDITIONAL_PARAMETERS additionalParameters);

  /**
   * Gets the banner.
   *
   * @return the banner view.
   */
  public View getBannerView();
}
