/*
 * Generic one-method callback accepting a single value of type T.
 */
package app.contracts;

public interface ValueConsumer<T> {

    void accept(T value);
}
