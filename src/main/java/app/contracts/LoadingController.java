/*
 * Toggles a loading flag and offers a separate dismiss call.
 */
package app.contracts;

public interface LoadingController {
    void setLoading(boolean isLoading);


    void dismiss();
}
