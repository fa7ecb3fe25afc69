/*
 * Declares one method, c, taking a b_2 that accepts T or any supertype of T.
 */
package a90;

public interface a_2<T> {
    void c(b_2<? super T> consumer);
}
