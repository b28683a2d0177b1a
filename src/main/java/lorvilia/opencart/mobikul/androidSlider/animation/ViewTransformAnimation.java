/*
 * Emulates per-view transform properties with a zero-length, fill-after Animation that stays
 * attached to the view and rebuilds its matrix each time the framework asks for the
 * transformation. getFor keeps one instance per view in a weak map. Each geometric setter calls
 * updateBounds before storing the new value and invalidateParent after it, so the parent repaints
 * the union of the old and new transformed rectangles. applyMatrix composes rotation about the
 * pivot through a Camera, then scale about the pivot, then translation. applyTransformation hands
 * that matrix and the alpha to the framework.
 */
package lorvilia.opencart.mobikul.androidSlider.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTransformAnimation extends Animation
{
    // Below API 11 the View property setters are missing, so the transform is applied through this animation.
    public static final boolean legacyAndroid = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
    /**
     * Weak keys let a view that is no longer referenced be collected together with its entry. The
     * value refers back to the view only weakly, through viewRef, so it does not keep the key
     * alive.
     */
    private static final WeakHashMap<View, ViewTransformAnimation> animationsByView = new WeakHashMap<View, ViewTransformAnimation>();
    private float rotation;
    private float rotationY;
    private float rotationX;
    private float alpha;
    private float translationX;
    private float translationY;
    private float scaleX;
    private float scaleY;
    /**
     * Held weakly so the animation does not keep the view alive. Every method that reads it checks
     * for null and does nothing once the view is gone.
     */
    private final WeakReference<View> viewRef;
    /**
     * Transformed rectangle, in parent coordinates, captured by updateBounds just before a
     * property changes.
     */
    private final RectF bounds;
    private final Camera camera;
    private final Matrix matrix;
    private boolean pivotSet;
    private float pivotX;
    private float pivotY;
    /**
     * Scratch rectangle for the post-change bounds, reused so a setter call does not allocate.
     */
    private final RectF tempBounds;

    private ViewTransformAnimation(View view)
    {
        this.camera = new Camera();
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.bounds = new RectF();
        this.tempBounds = new RectF();
        this.matrix = new Matrix();
        // Zero duration plus fill-after keeps the last transformation applied after the animation
        // ends, so the stored properties stay visible.
        this.setDuration(0L);
        this.setFillAfter(true);
        // getFor compares the view's current animation against this instance to decide whether the
        // cached instance is still in effect.
        view.setAnimation(this);
        this.viewRef = new WeakReference<View>(view);
    }

    /**
     * Maps the view's local rectangle (0, 0, width, height) through the current transform, then
     * shifts it by left/top into parent coordinates. Example: a 100x50 view at left 10, top 20
     * with no transform yields (10, 20, 110, 70). The swaps guarantee left <= right and top <=
     * bottom before the rectangle is used for invalidation.
     */
    private void calculateBounds(RectF bounds, View view) {
        bounds.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        final Matrix matrix = this.matrix;
        // The reset is needed because, when no rotation is set, applyMatrix only post-concatenates
        // scale and translation onto whatever the matrix already holds.
        matrix.reset();
        this.applyMatrix(matrix, view);
        matrix.mapRect(bounds);
        bounds.offset((float)view.getLeft(), (float)view.getTop());
        if (bounds.right < bounds.left) {
            final float temp = bounds.right;
            bounds.right = bounds.left;
            bounds.left = temp;
        }
        if (bounds.bottom < bounds.top) {
            final float temp = bounds.bottom;
            bounds.bottom = bounds.top;
            bounds.top = temp;
        }
    }

    /**
     * Invalidates the parent over the union of the pre-change bounds and the newly computed
     * bounds, widened outward with floor and ceil. This repaints both the pixels the view leaves
     * and the pixels it now covers. Does nothing if the view is gone or has no parent.
     */
    private void invalidateParent() {
        final View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF oldBounds = this.tempBounds;
            this.calculateBounds(oldBounds, view);
            oldBounds.union(this.bounds);
            ((View)view.getParent()).invalidate((int)Math.floor(oldBounds.left), (int)Math.floor(oldBounds.top), (int)Math.ceil(oldBounds.right), (int)Math.ceil(oldBounds.bottom));
        }
    }

    /**
     * Must run before the property is stored, so that bounds holds the old rectangle that
     * invalidateParent later unions with the new one.
     */
    private void updateBounds() {
        final View view = this.viewRef.get();
        if (view != null) {
            this.calculateBounds(this.bounds, view);
        }
    }

    /**
     * The pivot defaults to the centre (w/2, h/2) until a pivot setter runs. Scaling is done about
     * the origin and then shifted back so the pivot stays fixed. Example: w=100, pX=50, sX=2 gives
     * a shift of -(50/100)*(200-100) = -50, so x=50 maps to 100 and then back to 50.
     */
    private void applyMatrix(Matrix matrix, View view) {
        final float w = (float)view.getWidth();
        final float h = (float)view.getHeight();
        final float pX = this.pivotSet ? this.pivotX : (w / 2.0f);
        final float pY = this.pivotSet ? this.pivotY : (h / 2.0f);
        final float rX = this.rotationX;
        final float rY = this.rotationY;
        final float rZ = this.rotation;
        if (rX != 0.0f || rY != 0.0f || rZ != 0.0f) {
            final Camera camera = this.camera;
            // Saving and restoring the camera around the rotations keeps its state from
            // accumulating across calls.
            camera.save();
            camera.rotateX(rX);
            camera.rotateY(rY);
            camera.rotateZ(-rZ);
            camera.getMatrix(matrix);
            camera.restore();
            // preTranslate moves the pivot to the origin before the rotation and postTranslate
            // moves it back, so the view turns about the pivot.
            matrix.preTranslate(-pX, -pY);
            matrix.postTranslate(pX, pY);
        }
        final float sX = this.scaleX;
        final float sY = this.scaleY;
        if (sX != 1.0f || sY != 1.0f) {
            matrix.postScale(sX, sY);
            matrix.postTranslate(-(pX / w) * (sX * w - w), -(pY / h) * (sY * h - h));
        }
        // Applied last, so the offset is in parent pixels and not rotated or scaled.
        matrix.postTranslate(this.translationX, this.translationY);
    }

    // Returns the animation attached to the view, creating a new one if the view no longer carries it.
    public static ViewTransformAnimation getFor(View view) {
        ViewTransformAnimation animation = animationsByView.get(view);
        // A cached instance is replaced when the view now carries a different animation or none.
        // The new instance starts from default values (alpha 1, scale 1, everything else 0), so
        // earlier property values are lost.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animationsByView.put(view, animation);
        }
        return animation;
    }

    /**
     * The framework calls this when it needs the view's transformation. It fills the supplied
     * matrix and alpha from the stored properties and ignores interpolatedTime, because nothing is
     * interpolated.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final View view = this.viewRef.get();
        if (view != null) {
            t.setAlpha(this.alpha);
            this.applyMatrix(t.getMatrix(), view);
        }
    }

    /**
     * Alpha does not change the view's bounds, so only the view itself is invalidated. An
     * unchanged value returns without any redraw.
     */
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            final View view = this.viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    /**
     * The first call proceeds even when the value equals the stored zero, because pivotSet is
     * still false and leaving the centre default does move the pivot.
     */
    public void setPivotX(float pivotX) {
        if (!this.pivotSet || this.pivotX != pivotX) {
            this.updateBounds();
            this.pivotSet = true;
            this.pivotX = pivotX;
            this.invalidateParent();
        }
    }

    public void setPivotY(float pivotY) {
        if (!this.pivotSet || this.pivotY != pivotY) {
            this.updateBounds();
            this.pivotSet = true;
            this.pivotY = pivotY;
            this.invalidateParent();
        }
    }

    /**
     * The geometric setters all share one order: capture the old bounds, store the value, then
     * invalidate the union. An equal value skips all three steps.
     */
    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            this.updateBounds();
            this.rotation = rotation;
            this.invalidateParent();
        }
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            this.updateBounds();
            this.rotationX = rotationX;
            this.invalidateParent();
        }
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            this.updateBounds();
            this.rotationY = rotationY;
            this.invalidateParent();
        }
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.updateBounds();
            this.scaleX = scaleX;
            this.invalidateParent();
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.updateBounds();
            this.scaleY = scaleY;
            this.invalidateParent();
        }
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            this.updateBounds();
            this.translationX = translationX;
            this.invalidateParent();
        }
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.updateBounds();
            this.translationY = translationY;
            this.invalidateParent();
        }
    }
}
