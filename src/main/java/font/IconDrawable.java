/*
 * Renders one character of an icon font as a Drawable. The constructor fixes the glyph and its
 * typeface, and the chained setters change colour, background, size and padding, each one
 * redrawing. draw fills the optional background, then fits the glyph's text size to the smaller
 * side of the bounds less the padding. The intrinsic size stays -1 until sizeDp is called.
 */
package font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import font.icon.FontIcon;
import font.util.DimenUtils;

/**
 * Draws one glyph of an icon font, centred and scaled to the bounds less the padding, over an
 * optional background colour. Sizes are given in dp and colours as resource ids.
 */
public class IconDrawable extends Drawable {

    private final Context context;
    private final String glyph;
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private boolean hasBackground;
    /**
     * -1 is the Drawable convention for "no intrinsic size", so a view sizes this drawable itself
     * until sizeDp sets a value.
     */
    private int size = -1;
    /**
     * Pixels taken from each side, so the glyph loses twice this from the smaller side.
     */
    private int padding;

    public IconDrawable(Context context, FontIcon icon) {
        this.context = context;
        this.glyph = String.valueOf(icon.getIconChar());
        iconPaint.setTypeface(icon.getProvider().loadTypeface(context));
        // With CENTER alignment, the x given to drawText is the middle of the glyph, not its left
        // edge.
        iconPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint.setStyle(Paint.Style.FILL);
    }

    public IconDrawable colorRes(int colorRes) {
        iconPaint.setColor(ContextCompat.getColor(context, colorRes));
        invalidateSelf();
        return this;
    }

    public IconDrawable backgroundColorRes(int colorRes) {
        backgroundPaint.setColor(ContextCompat.getColor(context, colorRes));
        hasBackground = true;
        invalidateSelf();
        return this;
    }

    /**
     * Sets the intrinsic width and height, and the bounds to that square.
     */
    public IconDrawable sizeDp(int dp) {
        size = DimenUtils.dpToPx(context, dp);
        // Bounds set here can later be replaced by the view that hosts the drawable, and draw
        // follows those bounds.
        setBounds(0, 0, size, size);
        invalidateSelf();
        return this;
    }

    public IconDrawable paddingDp(int dp) {
        padding = DimenUtils.dpToPx(context, dp);
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        if (hasBackground) {
            canvas.drawRect(bounds, backgroundPaint);
        }
        // Example: bounds 48×40 px with 4 px padding give inner = 40 − 8 = 32, so the text size is
        // 32 px. If the padding uses up the whole side, only the background is drawn.
        final int inner = Math.min(bounds.width(), bounds.height()) - 2 * padding;
        if (inner <= 0) {
            return;
        }
        iconPaint.setTextSize(inner);
        // Centres the glyph vertically: the baseline sits half the ascent+descent below the centre.
        final float baseline = bounds.exactCenterY() - (iconPaint.descent() + iconPaint.ascent()) / 2;
        canvas.drawText(glyph, bounds.exactCenterX(), baseline, iconPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        iconPaint.setAlpha(alpha);
        // Paint.setColor replaces the alpha as well, so a colorRes or backgroundColorRes call made
        // after setAlpha overrides this alpha.
        backgroundPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Affects only the glyph; the background colour is drawn unfiltered.
        iconPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colours and alpha are.
        return PixelFormat.TRANSLUCENT;
    }
}
