package app.di7;

import analytics.Analyst;
import app.invite.analytics3.InviteCodeAnalyticsHandler;

/**
 * get() reads analyst on each call. The static method serves callers that already hold an Analyst
 * without a factory instance, as AppComponents does.
 */
public final class InviteCodeAnalyticsHandlerFactory implements k70.c_2<InviteCodeAnalyticsHandler> {
    @Override
    public InviteCodeAnalyticsHandler get() {
        return provideInviteCodeAnalyticsHandler(analyst.get());
    }

    public static InviteCodeAnalyticsHandler provideInviteCodeAnalyticsHandler(Analyst analyst) {
        return k70.f_2.e(InviteFlowModule.INSTANCE.provideInviteAnalytics(analyst));
    }

    private final l70.a_2<Analyst> analyst;

    public InviteCodeAnalyticsHandlerFactory(l70.a_2<Analyst> analyst) {
        this.analyst = analyst;
    }
}
