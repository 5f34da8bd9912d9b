package app.handlers;

/**
 * Callback that receives the adapter index of a selected row.
 */
public interface PositionCallback {
    void onPositionSelected(int position);
}
