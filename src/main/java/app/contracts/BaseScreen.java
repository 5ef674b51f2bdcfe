/*
 * Lifecycle contract of start, stop and reset calls with two state queries, plus shared extra key
 * strings.
 */
package app.contracts;

public interface BaseScreen {

    void start();

    boolean isVisible();

    boolean isRunning();

    void stop();

    void reset();

    String EXTRA_TITLE = "INTENT_TITLE";
    String EXTRA_ID = "INTENT_ID";
    String EXTRA_RESULT_DATA = "RESULT_DATA";

}
