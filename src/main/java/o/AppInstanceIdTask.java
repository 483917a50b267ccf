/*
 * Callable that returns the analytics session's app instance id, but only when analytics-storage
 * consent is granted; otherwise it logs a warning and yields null.
 */
package o;

import java.util.concurrent.Callable;

final class AppInstanceIdTask implements Callable
{
  final AnalyticsApi analytics;
  final AnalyticsRequest request;

  @Override
  public final Object call()
  {
    // Both checks must pass: the consent status stored under the request's settings key, and the
    // consent settings carried by the request itself.
    if ((analytics.getConsentStatus((String) Values.require(request.settingsKey)).isGranted(ConsentType.ANALYTICS_STORAGE)) && (ConsentCheck.of(request.consentSettings).isGranted(ConsentType.ANALYTICS_STORAGE)))
    {
      AnalyticsSession localAnalyticsSession = analytics.getAnalyticsSession(request);
      Object localObject = localAnalyticsSession.getAppInstanceId();
      return localObject;
    }
    analytics.getLogger().getWarningLogger().warn("Analytics storage consent denied. Returning null app instance id");
    Object localObject = null;
    return localObject;
  }

  AppInstanceIdTask(AnalyticsApi analyticsapi, AnalyticsRequest analyticsrequest)
  {
    analytics = analyticsapi;
    request = analyticsrequest;
  }
}
