/*
 * Rotates views about their vertical centre line to swap one view for another. During the first
 * half of the run the angle rises toward 90 degrees. Past the midpoint the first view is hidden,
 * the second is shown, and the angle runs from -90 back to 0, so the second view turns in from
 * edge-on. initialize must run before applyTransformation, because it creates the Camera and sets
 * the pivot at the view centre.
 */
package alface.francisco.exifviewer.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {

    private Camera camera;

    private View fromView;
    private View toView;

    private float pivotX;
    private float pivotY;

    private boolean reverse = true;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;

        setDuration(700);
        setFillAfter(false);
        // OvershootInterpolator can push interpolatedTime slightly past 1 near the end, so the
        // angle briefly goes beyond 0 before settling.
        setInterpolator(new OvershootInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The two PI factors cancel, leaving interpolatedTime * 180; for example, 0.25 gives 45
        // degrees.
        final float flipDegrees = (float) (Math.PI * interpolatedTime * 180.0 / Math.PI); // Angle from 0 to 180
        float degrees;

        if (interpolatedTime < 0.5f) {
            degrees = flipDegrees;
        } else {
            // At 0.75, flipDegrees is 135, so degrees becomes -45; the second half therefore
            // starts near -90 and ends flat at 0.
            degrees = flipDegrees - 180;

            // These visibility calls run on every frame past the midpoint, not just once.
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }

        // reverse is always true here, so every angle is negated and the turn goes the other way.
        if (reverse) {
            degrees = -degrees;
        }

        final Matrix matrix = t.getMatrix();

        camera.save();
        camera.rotateY(degrees);

        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the rotation and back after it makes the view
        // turn about its centre instead of its left edge.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        // Integer division: a width of 101 gives a pivot of 50.
        pivotX = width / 2;
        pivotY = height / 2;

        camera = new Camera();
    }
}
