/*
 * Single-method callback that receives an int position value.
 */
package app.contracts;

public interface PositionListener {
    void onPositionChanged(int position);
}
