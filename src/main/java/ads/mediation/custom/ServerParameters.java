package ads.mediation.custom;

/**
 * Server parameters passed to a custom event request.
 */
@Deprecated
public interface ServerParameters {}
