package ads.mediation.custom;

/**
 * Additional parameters passed to a custom event request.
 */
@Deprecated
public interface AdditionalParameters {}
