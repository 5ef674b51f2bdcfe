/*
 * Generic single-method callback that takes one item and returns nothing.
 */
package app.contracts;

public interface ItemConsumer<T> {


    void apply(T item);
}
