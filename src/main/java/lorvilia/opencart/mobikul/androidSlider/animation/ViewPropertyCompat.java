/*
 * Sets alpha, pivot, rotation, scale and translation on a view, with one entry point per property,
 * and picks the path by ViewTransformAnimation.legacyAndroid. When that flag is true, the value is
 * stored on the per-view ViewTransformAnimation returned by getFor, which applies it as a
 * fill-after animation transform. Otherwise the nested ViewPropertySetter forwards the value to
 * the matching View setter. The flag is a static final constant, so every call in one process
 * takes the same branch.
 */
package lorvilia.opencart.mobikul.androidSlider.animation;

import android.view.View;

public class ViewPropertyCompat
{
    /**
     * Both branches pass the value through unchanged. On the legacy path, getFor attaches a fresh
     * animation whenever the view's current animation is not the one cached for it, so any other
     * animation set on the view is replaced.
     */
    public static void setAlpha(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setAlpha(value);
        }
        else {
            ViewPropertySetter.setAlpha(view, value);
        }
    }

    /**
     * On the legacy path, setting either pivot marks the pivot as explicit. The other axis then
     * stops defaulting to the view's centre and uses its own stored value, which is zero until it
     * is set.
     */
    public static void setPivotX(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setPivotX(value);
        }
        else {
            ViewPropertySetter.setPivotX(view, value);
        }
    }

    public static void setPivotY(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setPivotY(value);
        }
        else {
            ViewPropertySetter.setPivotY(view, value);
        }
    }

    /**
     * Rotation is in degrees on both paths. On the legacy path, a value of zero on all three
     * rotation axes skips the camera step entirely.
     */
    public static void setRotation(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setRotation(value);
        }
        else {
            ViewPropertySetter.setRotation(view, value);
        }
    }

    public static void setRotationX(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setRotationX(value);
        }
        else {
            ViewPropertySetter.setRotationX(view, value);
        }
    }

    public static void setRotationY(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setRotationY(value);
        }
        else {
            ViewPropertySetter.setRotationY(view, value);
        }
    }

    /**
     * Scale is applied about the pivot, and 1 leaves the size unchanged. On the legacy path,
     * exactly 1 on both axes skips the scale step.
     */
    public static void setScaleX(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setScaleX(value);
        }
        else {
            ViewPropertySetter.setScaleX(view, value);
        }
    }

    public static void setScaleY(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setScaleY(value);
        }
        else {
            ViewPropertySetter.setScaleY(view, value);
        }
    }

    /**
     * Translation is in pixels. On the legacy path it is added after rotation and scale, so those
     * do not alter it.
     */
    public static void setTranslationX(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setTranslationX(value);
        }
        else {
            ViewPropertySetter.setTranslationX(view, value);
        }
    }

    public static void setTranslationY(final View view, final float value) {
        if (ViewTransformAnimation.legacyAndroid) {
            ViewTransformAnimation.getFor(view).setTranslationY(value);
        }
        else {
            ViewPropertySetter.setTranslationY(view, value);
        }
    }

    /**
     * Holds the direct View calls so they are reached only through the outer methods' non-legacy
     * branches.
     */
    private static final class ViewPropertySetter
    {
        static void setAlpha(final View view, final float value) {
            view.setAlpha(value);
        }

        static void setPivotX(final View view, final float value) {
            view.setPivotX(value);
        }

        static void setPivotY(final View view, final float value) {
            view.setPivotY(value);
        }

        static void setRotation(final View view, final float value) {
            view.setRotation(value);
        }

        static void setRotationX(final View view, final float value) {
            view.setRotationX(value);
        }

        static void setRotationY(final View view, final float value) {
            view.setRotationY(value);
        }

        static void setScaleX(final View view, final float value) {
            view.setScaleX(value);
        }

        static void setScaleY(final View view, final float value) {
            view.setScaleY(value);
        }

        static void setTranslationX(final View view, final float value) {
            view.setTranslationX(value);
        }

        static void setTranslationY(final View view, final float value) {
            view.setTranslationY(value);
        }
    }
}
