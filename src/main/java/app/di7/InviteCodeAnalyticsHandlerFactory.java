/*
 * Supplies InviteCodeAnalyticsHandler by passing an Analyst to
 * InviteFlowModule.INSTANCE.provideInviteAnalytics. It does this either through get with a stored
 * provider or through the static method.
 */
package app.di7;

import analytics.Analyst;
import app.invite.analytics3.InviteCodeAnalyticsHandler;

public final class InviteCodeAnalyticsHandlerFactory implements dagger.internal.Factory<InviteCodeAnalyticsHandler> {
    @Override
    public InviteCodeAnalyticsHandler get() {
        return provideInviteCodeAnalyticsHandler(analyst.get());
    }

    public static InviteCodeAnalyticsHandler provideInviteCodeAnalyticsHandler(Analyst analyst) {
        // A null result from the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteAnalytics(analyst));
    }

    private final javax.inject.Provider<Analyst> analyst;

    public InviteCodeAnalyticsHandlerFactory(javax.inject.Provider<Analyst> analyst) {
        this.analyst = analyst;
    }
}
