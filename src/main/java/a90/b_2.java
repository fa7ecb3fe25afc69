package a90;

/**
 * Declares four callbacks: one with no argument, one per item, one taking a c_2 handle, and one
 * taking a Throwable.
 */
public interface b_2<T> {
    void b();

    void f(T item);

    void g(c_2 handle);

    void onError(Throwable throwable);
}
