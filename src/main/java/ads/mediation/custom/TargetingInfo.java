package ads.mediation.custom;

import android.location.Location;

import ads.targeting.Gender;

import java.util.Date;
import java.util.Set;

/**
 * Targeting details for an ad request.
 */
@Deprecated
public class TargetingInfo {

  /**
   * Accepts the targeting details without keeping them.
   */
  public TargetingInfo(Date birthday, Gender gender, Set<String> keywords, boolean testDevice,
      Location location) {
    // Do nothing.
  }
}
