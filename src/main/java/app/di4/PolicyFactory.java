package app.di4;

import app.flow.FlowNavigator;
import app.nps.NpsScoreFlow;
import app.rating.RatingPromptFactory;
import app.rating2.ShouldShowRatingUseCase;
import app.storage.FlowControllerStorage;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the NpsScoreFlow from PromoModule and four dependencies. AppComponentFactory takes this
 * type as its scheduler dependency.
 */
public final class PolicyFactory implements c_2<NpsScoreFlow> {
    private final PromoModule module;
    private final a_2<FlowControllerStorage> config;
    private final a_2<FlowNavigator> store;
    private final a_2<RatingPromptFactory> tracker;
    private final a_2<ShouldShowRatingUseCase> scheduler;

    public PolicyFactory(PromoModule module, a_2<FlowControllerStorage> config, a_2<FlowNavigator> store, a_2<RatingPromptFactory> tracker, a_2<ShouldShowRatingUseCase> scheduler) {
        this.module = module;
        this.config = config;
        this.store = store;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    public static PolicyFactory create(PromoModule module, a_2<FlowControllerStorage> config, a_2<FlowNavigator> store, a_2<RatingPromptFactory> tracker, a_2<ShouldShowRatingUseCase> scheduler) {
        return new PolicyFactory(module, config, store, tracker, scheduler);
    }

    /**
     * Arguments pass to provideNpsScoreFlow in the same order. Field names do not describe their
     * types (config holds a FlowControllerStorage), so pair them by type.
     */
    public static NpsScoreFlow provide(PromoModule module, FlowControllerStorage config, FlowNavigator store, RatingPromptFactory tracker, ShouldShowRatingUseCase scheduler) {
        return f_2.e(module.provideNpsScoreFlow(config, store, tracker, scheduler));
    }

    @Override
    public NpsScoreFlow get() {
        // Providers are queried left to right on every call.
        return provide(module, config.get(), store.get(), tracker.get(), scheduler.get());
    }
}
