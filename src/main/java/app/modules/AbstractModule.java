/*
 * Base class for one step in a module chain: it turns ModuleData that carries a config into
 * ModuleData that carries this step's output, built from the config's JSON. toPipeFunction yields
 * an RxJava function that first resolves the step's dependencies on the Android main thread, then
 * switches to the io scheduler and runs apply there. apply throws on input that carries an error,
 * so an upstream failure stops the chain instead of reaching buildOutput.
 */
package app.modules;

import app.context.ModuleContext;
import app.context.ModuleDependencies;
import app.logging.Logger2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractModule<InputT, OutputT, DependenciesT extends ModuleDependencies>
        implements BiFunction<DependenciesT, ModuleData<InputT>, ModuleData<OutputT>> {

    @Override
    public ModuleData<OutputT> apply(DependenciesT dependencies, ModuleData<InputT> moduleData) throws JSONException {
        final Logger2 logger = dependencies.getContext().getLogger();
        if (moduleData.hasError()) {
            logger.info("Module", "moduleData contains error : " + moduleData.getError());
            throw new RuntimeException(moduleData.getError());
        }
        logger.info("Module", "call method moduleData : " + moduleData);
        // The incoming ConfigResponse is passed on unchanged, so every later step builds from the
        // same JSON.
        return new ModuleData<>(buildOutput(moduleData.getJson(), dependencies), moduleData.getConfig());
    }

    protected abstract Callable<DependenciesT> provideDependencies(Callable<ModuleContext> contextProvider);

    @SuppressWarnings("unchecked")
    private ModuleData<OutputT> execute(ModuleData<InputT> moduleData, ModuleDependencies dependencies) throws JSONException {
        return apply((DependenciesT) dependencies, moduleData);
    }

    protected abstract OutputT buildOutput(JSONObject json, DependenciesT dependencies) throws JSONException;

    public Function<ModuleData<InputT>, Observable<ModuleData<OutputT>>> toPipeFunction(final Callable<ModuleContext> contextProvider) {
        return (ModuleData<InputT> moduleData) -> executeAsync(contextProvider, moduleData);
    }

    // Dependencies are resolved on the main thread, the module itself runs on a background scheduler
    private Observable<ModuleData<OutputT>> executeAsync(Callable<ModuleContext> contextProvider, ModuleData<InputT> moduleData) {
        // provideDependencies itself runs right away on whichever thread calls executeAsync. Only
        // the returned Callable's call() is deferred to the main thread.
        return Observable.just(provideDependencies(contextProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .map(Callable::call)
                .observeOn(Schedulers.io())
                .map(dependencies -> execute(moduleData, dependencies));
    }
}
