/*
 * Describes type T by an int code, a name and its Class, and maps values to string keys.
 */
package app.contracts;

public interface TypeDescriptor<T> {

    int getCode();


    String getName();

    Class<T> getType();

    String toKey(T value);
}
