package ads.targeting;

/**
 * Gender values used for ad targeting.
 */
public enum Gender {
  /** The user's gender is unknown. */
  UNKNOWN,

  /** The user's gender is male. */
  MALE,

  /** The user's gender is female. */
  FEMALE
}
