package ads.mediation.custom;

/**
 * Base interface of a custom ad event.
 *
 * @param <ADDITIONAL_PARAMETERS> the additional parameters type used by the event.
 * @param <SERVER_PARAMETERS> the {@link ServerParameters} type used by the event.
 */
@Deprecated
public interface CustomEvent<ADDITIONAL_PARAMETERS,
    SERVER_PARAMETERS extends ServerParameters> {
  /**
   * Returns the {@link Class} of the server parameters used by the custom event.
   */
  public Class<SERVER_PARAMETERS> getServerParametersClass();

  /**
   * Returns the {@link Class} of the additional parameters used by the custom event.
   */
  public Class<ADDITIONAL_PARAMETERS> getAdditionalParametersClass();

  /**
   * Releases the resources held by the {@link CustomEvent}.
   */
  public void destroy();
}
