/*
 * Callback contract that receives a single on/off flag through setActive.
 */
package app.contracts;

public interface ActiveListener {

    void setActive(boolean active);
}
