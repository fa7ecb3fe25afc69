/*
 * Runs a chain of AbstractModule steps over each config it receives and publishes the last step's
 * results. Builder links the steps onto one PublishSubject input, and stores each step's output by
 * module class so getModuleOutput can fetch it later. accept pushes a ConfigResponse, or an error,
 * into that input. The constructor subscribes the chain once, adds two retry stages, and forwards
 * results and a final error to resultSubject, which getOutputs exposes. A retry subscribes to the
 * input subject again, and that subject replays nothing, so only configs pushed afterwards reach
 * the chain.
 */
package app.modules;

import android.util.Log;

import app.context.ModuleContext;
import app.loader.Loaders;
import app.logging.Logger2;

import com.dradario.custompromos.loader.ConfigResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import promo.json.ConfigParseException;
import promo.json.ModuleOutputNotValidatedException;

import evvobex.RxFunctions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ModulesPipe<O> implements Consumer<ConfigResponse> {

    /**
     * The Builder creates this with false as its default. setRetryPolicy swaps its delegate even
     * after build.
     */
    private final RxFunctions.DefaultingBiFunction<Integer, Throwable, Boolean> retryPolicy;
    /**
     * Also handed to every module's toPipeFunction, so setContextProvider changes the context both
     * for logging and for dependency lookup.
     */
    private final RxFunctions.CapturingCallable<ModuleContext> contextProvider;
    private final Observer<ModuleData<? extends Map<String, String>>> inputSubject;
    private final PublishSubject<ModuleData<O>> resultSubject = PublishSubject.create();
    /**
     * Holds the latest payload for each module class. A later run of the same module overwrites
     * its entry.
     */
    private Map<Class, Object> moduleOutputs = new HashMap<>();

    private ModulesPipe(Observer<ModuleData<? extends Map<String, String>>> inputSubject,
                        Observable<ModuleData<O>> pipeline,
                        RxFunctions.CapturingCallable<ModuleContext> contextProvider,
                        RxFunctions.DelegatingBiConsumer<Class, ModuleData> memoizer,
                        RxFunctions.DefaultingBiFunction<Integer, Throwable,
                                Boolean> retryPolicy) {
        Loaders.init();
        this.retryPolicy = retryPolicy;
        this.contextProvider = contextProvider;
        this.inputSubject = inputSubject;

        // The first retry stage sees every error first. Returning false passes the error on to the
        // second stage, and throwing also sends it on.
        pipeline
                // Retries at once when a module reports that its output needs another try
                .retry(new BiPredicate<Integer, Throwable>() {
                    @Override
                    public boolean test(Integer integer, Throwable e) {
                        // Only a RuntimeException whose cause is ModuleOutputNotValidatedException
                        // qualifies. NEED_TO_RETRY resubscribes with no attempt limit, and any
                        // other RetryAction rethrows.
                        if (e instanceof RuntimeException && e.getCause() instanceof ModuleOutputNotValidatedException) {
                            getLogger().debug("ModulesPipe", "process ModuleOutputNotValidated");
                            RetryAction retryAction = ((ModuleOutputNotValidatedException) e.getCause()).getRetryAction();
                            switch (retryAction) {
                                case NEED_TO_RETRY:
                                    return true;
                                default:
                                    throw (RuntimeException) e;
                            }
                        } else {
                            getLogger().debug("ModulesPipe", "propagate error to next retry");
                            return false;
                        }
                    }
                })
                // Otherwise the configurable retry policy decides
                .retry(new BiPredicate<Integer, Throwable>() {
                    @Override
                    public boolean test(Integer integer, Throwable e) {
                        try {
                            getLogger().debug("ModulesPipe", "error occurred " + e.getClass() + " trying to handle error");
                            getLogger().debug("ModulesPipe", "stackTrace:\n" + Log.getStackTraceString(e));
                            // The policy receives the attempt count and the error. If the policy
                            // itself throws, the exception is logged and treated as no retry.
                            return retryPolicy.apply(integer, e);
                        } catch (Exception e2) {
                            getLogger().error("ModulesPipe", "error occurred in call of resolvingStrategy error : " + e2);
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ModuleData<O>>() {
                    @Override
                    public void onComplete() {
                        resultSubject.onComplete();
                    }

                    @Override
                    public void onNext(ModuleData<O> moduleData) {
                        resultSubject.onNext(moduleData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A terminal error is wrapped in ModuleData and emitted as an ordinary
                        // item, so resultSubject never terminates with an error and subscribers
                        // check hasError().
                        getLogger().error("ModulesPipe", "can't handle error " + e.getClass() + " stackTrace:\n" + Log.getStackTraceString(e));

                        resultSubject.onNext(new ModuleData<O>(e));
                    }
                });
        // The memoizer delegate is set after the chain is subscribed but before the constructor
        // returns, so it is in place before accept can push a config.
        registerMemoization(memoizer);
    }

    /**
     * The first module takes the config's params map as its input.
     */
    public static <O> Builder<O> builder(final AbstractModule<Map<String, String>, O, ?> module) {
        return new Builder<>(module);
    }

    private Logger2 getLogger() {
        return contextProvider.call().getLogger();
    }

    private <O> void registerMemoization(RxFunctions.DelegatingBiConsumer<Class, ModuleData> memoizer) {
        // Stores each memoized payload under the class of the module that produced it.
        memoizer.setDelegate(new BiConsumer<Class, ModuleData>() {
            @Override
            public void accept(Class moduleClass, ModuleData moduleData) {
                contextProvider.call().getLogger().debug("ModulesPipe", "memoization class : " + moduleClass + " , " + moduleData);
                moduleOutputs.put(moduleClass, moduleData.payload);
            }
        });
    }

    @Override
    public void accept(ConfigResponse configResponse) {
        Logger2 logger = contextProvider.call().getLogger();
        logger.debug("ModulesPipe", "onConfigReceived input : " + configResponse);
        // A valid config enters as ModuleData of its params. A null config, or one with an error,
        // terminates inputSubject with an error, which then goes through the retry stages.
        if (configResponse != null && !configResponse.hasError()) {
            logger.debug("ModulesPipe", "received valid config");
            inputSubject.onNext(new ModuleData<>(configResponse.getParams(), configResponse));
        } else if (configResponse == null) {
            logger.error("ModulesPipe", "received null as config");
            inputSubject.onError(new IllegalStateException("config is null"));
        } else {
            logger.error("ModulesPipe", "received config with error : " + configResponse.getError());
            inputSubject.onError(configResponse.getError());
        }
    }

    public Observable<ModuleData<O>> getOutputs() {
        // hide() stops callers from casting the result back to the subject and pushing items into
        // it.
        return resultSubject.hide();
    }

    /**
     * Throws ConfigParseException if the module class never emitted. Otherwise it returns the
     * stored payload cast to O without a check, so a wrong type only fails at the caller.
     */
    public <O> O getModuleOutput(Class<? extends AbstractModule<?, O, ?>> moduleClass) throws ConfigParseException {
        if (!moduleOutputs.containsKey(moduleClass)) {
            getLogger().error("ModulesPipe", "pipe doesn't contains module : " + moduleClass);
            throw new ConfigParseException(moduleClass);
        } else {
            Object o = moduleOutputs.get(moduleClass);
            getLogger().debug("ModulesPipe", "getModuleOutput result : " + o);
            return (O) o;
        }
    }

    public void setContextProvider(Callable<ModuleContext> contextProvider) {
        this.contextProvider.setCallable(contextProvider);
    }

    public void setRetryPolicy(BiFunction<Integer, Throwable, Boolean> retryPolicy) {
        this.retryPolicy.setDelegate(retryPolicy);
    }

    /**
     * Each withModule returns a new Builder that shares this one's subject, context provider,
     * memoizer and retry policy and adds one flatMap step.
     */
    public static class Builder<O> {

        private RxFunctions.DefaultingBiFunction<Integer, Throwable, Boolean> retryPolicy;
        private RxFunctions.DelegatingBiConsumer<Class, ModuleData> memoizer;
        private RxFunctions.CapturingCallable<ModuleContext> contextProvider;
        private PublishSubject<ModuleData<Map<String, String>>> inputSubject;

        private Observable<ModuleData<O>> pipeline;


        private Builder(AbstractModule<Map<String, String>, O, ?> module) {
            retryPolicy = new RxFunctions.DefaultingBiFunction<>(false);
            memoizer = new RxFunctions.DelegatingBiConsumer<>();
            contextProvider = RxFunctions.CapturingCallable.createCapturing();
            inputSubject = PublishSubject.create();
            // Only the first module receives the params map. bindFirst pairs module.getClass()
            // with each output it sends to the memoizer.
            pipeline = inputSubject
                    .doOnNext(new Consumer<ModuleData<Map<String, String>>>() {
                        @Override
                        public void accept(ModuleData<Map<String, String>> moduleData) {
                            contextProvider.call().getLogger().debug("ModulesPipe", "ModulePipe onNext value : " + moduleData);
                        }
                    })
                    .flatMap(module.toPipeFunction(contextProvider))
                    .doOnNext(RxFunctions.bindFirst(memoizer, module.getClass()));
        }

        /**
         * Builds on the previous pipeline without changing the previous Builder, so two withModule
         * calls on one Builder branch from the same input.
         */
        private <I> Builder(Builder<I> previous, AbstractModule<I, O, ?> module) {
            this.contextProvider = previous.contextProvider;
            this.memoizer = previous.memoizer;
            this.retryPolicy = previous.retryPolicy;
            this.inputSubject = previous.inputSubject;
            Function<ModuleData<I>, Observable<ModuleData<O>>> function = module.toPipeFunction(contextProvider);

            this.pipeline = previous.pipeline
                    .flatMap(function)
                    .doOnNext(RxFunctions.bindFirst(memoizer, module.getClass()));

        }

        /**
         * The raw Observer cast lets the Map-typed subject pass as the constructor's wildcard
         * type. Each build subscribes another chain to the same shared subject.
         */
        public ModulesPipe<O> build() {
            return new ModulesPipe<>(
                    (Observer) inputSubject,
                    pipeline,
                    contextProvider,
                    memoizer,
                    retryPolicy
            );
        }

        public <O2> Builder<O2> withModule(AbstractModule<O, O2, ?> module) {
            return new Builder<>(this, module);
        }
    }
}
