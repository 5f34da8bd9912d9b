// Stand-in for material MaterialShapeDrawable, for the one call the bottom-sheet animator makes.
package shape;

public interface SheetCallback {
    /** setInterpolation */
    void setProgress(float interpolation);
}
