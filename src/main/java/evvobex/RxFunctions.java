/*
 * Small RxJava helpers. bindFirst fixes the first argument of a two-argument consumer, and Result
 * carries either a value or a wrapped error that getValue rethrows. Three holder classes forward
 * to an implementation supplied later through a setter, and they differ only in what they do while
 * that implementation is still missing.
 */
package evvobex;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class RxFunctions {

    private static void acceptPair(final BiConsumer delegate, Object i1, Object i2) throws Exception {
        delegate.accept(i1, i2);
    }

    public static <I1, I2> Consumer<I2> bindFirst(final BiConsumer<I1, I2> delegate, final I1 i1) {
        // Each call of the returned consumer passes the same i1 with the new i2; bindFirst(d, "a")
        // followed by accept(5) calls d.accept("a", 5).
        return i2 -> acceptPair(delegate, i1, i2);
    }


    public static final class Result<T> {

        /**
         * Empty result
         */
        public static Result EMPTY = new Result(null);

        public static final <T> Result<T> failure(Throwable throwable) {
            // The cause is wrapped in an IllegalStateException so that getValue can rethrow it
            // unchecked.
            return new Result(new IllegalStateException(throwable));
        }

        public static <T> Result<T> success(T t) {
            return new Result<T>(t);
        }

        /**
         * Constructor for success
         */
        private Result(T t) {
            this.value = t;
        }

        /**
         * Constructor for failure
         */
        private Result(RuntimeException e) {
            this.error = e;
        }

        private T value;
        private RuntimeException error;

        public T getValue() {
            T value_ = this.value;
            // A non-null value always wins, and the error is thrown only when no value is set.
            if (value_ == null) {
                if (error != null) {
                    throw error;
                }
            }
            return value_;
        }

    }


    /**
     * A Callable which lets itself configured later(set an implementation later)
     */
    public static class CapturingCallable<O> implements Callable<O> {

        /**
         * True only for instances made by createCapturing; each successful call then keeps its
         * return value in result.
         */
        private boolean capture = false;

        private O result;

        private CapturingCallable() {

        }

        public static <O> CapturingCallable<O> createCapturing() {
            final CapturingCallable<O> f = new CapturingCallable<>();
            f.capture = true;
            return f;
        }

        public void setCallable(Callable<O> callable) {
            this.callable = callable;
        }

        /**
         * Volatile so that a callable set on one thread is seen by call on another.
         */
        private volatile Callable<O> callable;

        @Override
        public O call() {
            if (callable == null) {
                throw new IllegalStateException(
                        "WrappedFunction doesn't have impl");
            }
            try {
                O o = callable.call();
                if (capture) {
                    result = o;
                }
                return o;
            } catch (Exception e) {
                // Any exception from the callable is rethrown wrapped in a RuntimeException,
                // because call declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }
    }

    public static class DefaultingBiFunction<I1, I2, O> implements BiFunction<I1, I2, O> {


        private O defaultValue;

        private volatile BiFunction<I1, I2, O> delegate;

        public DefaultingBiFunction(O defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public O apply(I1 i1, I2 i2) throws Exception {
            // Returns defaultValue until setDelegate supplies a non-null function.
            return delegate == null ? defaultValue : delegate.apply(i1,
                    i2);
        }

        public void setDelegate(BiFunction<I1, I2, O> delegate) {
            this.delegate = delegate;
        }
    }


    public static class DelegatingBiConsumer<I1, I2> implements BiConsumer<I1, I2> {

        private BiConsumer<I1, I2> delegate;

        public void setDelegate(BiConsumer<I1, I2> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void accept(I1 i1, I2 i2) throws Exception {
            // setDelegate must have been called before the first accept, since the delegate is
            // used without a null check.
            delegate.accept(i1, i2);
        }

    }

}
