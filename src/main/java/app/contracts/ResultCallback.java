/*
 * Generic callback handing one result of type T to the implementer.
 */
package app.contracts;

public interface ResultCallback<T> {
    void onResult(T result);


}
