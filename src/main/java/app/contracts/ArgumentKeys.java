/*
 * Extends BaseScreen with two position sentinels and one argument key string.
 */
package app.contracts;

public interface ArgumentKeys extends BaseScreen {
    int NO_POSITION = -1;
    int FIRST_POSITION = 0;
    String ARGUMENT_POSITION_KEY = "ARGUMENT_POSITION";

}
