/*
 * Supplies the NpsScoreFlow from PromoModule.provideNpsScoreFlow, using FlowControllerStorage,
 * FlowNavigator, a RatingPromptFactory and a ShouldShowRatingUseCase. The constructor stores the
 * module and four Providers. get() resolves the four in order on each call and delegates to the
 * static provide. AppComponentFactory takes this type as one of its ConfigHelper inputs.
 */
package app.di4;

import app.flow.FlowNavigator;
import app.nps.NpsScoreFlow;
import app.rating.RatingPromptFactory;
import app.rating2.ShouldShowRatingUseCase;
import app.flowcontrol.FlowControllerStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PolicyFactory implements Factory<NpsScoreFlow> {
    private final PromoModule module;
    private final Provider<FlowControllerStorage> config;
    private final Provider<FlowNavigator> store;
    /**
     * tracker carries the RatingPromptFactory and scheduler the ShouldShowRatingUseCase. Keep that
     * pairing, since they are passed third and fourth to the module method.
     */
    private final Provider<RatingPromptFactory> tracker;
    private final Provider<ShouldShowRatingUseCase> scheduler;

    public PolicyFactory(PromoModule module, Provider<FlowControllerStorage> config, Provider<FlowNavigator> store, Provider<RatingPromptFactory> tracker, Provider<ShouldShowRatingUseCase> scheduler) {
        this.module = module;
        this.config = config;
        this.store = store;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    public static PolicyFactory create(PromoModule module, Provider<FlowControllerStorage> config, Provider<FlowNavigator> store, Provider<RatingPromptFactory> tracker, Provider<ShouldShowRatingUseCase> scheduler) {
        return new PolicyFactory(module, config, store, tracker, scheduler);
    }

    public static NpsScoreFlow provide(PromoModule module, FlowControllerStorage config, FlowNavigator store, RatingPromptFactory tracker, ShouldShowRatingUseCase scheduler) {
        return Preconditions.checkNotNullFromProvides(module.provideNpsScoreFlow(config, store, tracker, scheduler));
    }

    @Override
    public NpsScoreFlow get() {
        return provide(module, config.get(), store.get(), tracker.get(), scheduler.get());
    }
}
