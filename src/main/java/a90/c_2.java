/*
 * Declares a handle with cancel and a method h that takes a long count.
 */
package a90;

public interface c_2 {
    void cancel();

    void h(long count);
}
