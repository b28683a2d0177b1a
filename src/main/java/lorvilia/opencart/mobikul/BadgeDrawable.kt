/*
 * Draws a notification count badge over an icon: a light grey circle with a red disc on top and
 * centred white text near the top-right of the drawable's bounds. setCount stores the text, hides
 * the badge when the text is "0" and asks for a redraw. draw then sizes both circles from the
 * bounds and the screen's xdpi, and draws the count or "99+".
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.marsil.app.R

/**
 * Needs a Context because every draw reads dimension resources and display metrics.
 */
class BadgeDrawable(private val mContext: Context) : Drawable() {

    private val textPaint: Paint
    private val badgePaint: Paint
    private val backgroundPaint: Paint
    /**
     * Scratch rectangle reused on each draw to measure the count text.
     */
    private val textBounds = Rect()

    /**
     * The badge starts empty and hidden, so nothing is drawn until setCount is called.
     */
    private var count = ""
    private var visible: Boolean = false
    private var textSize: Float = 0.toFloat()

    init {

        // The text size starts from the low-density dimension, and draw reloads this same value on
        // low-xdpi screens.
        this.textSize = mContext.resources.getDimension(R.dimen.badge_text_size_low)
        this.badgePaint = Paint()
        this.badgePaint.color = Color.RED
        this.badgePaint.isAntiAlias = true
        this.badgePaint.style = Paint.Style.FILL

        this.backgroundPaint = Paint()
        this.backgroundPaint.color = Color.parseColor("#EEEEEE")
        this.backgroundPaint.isAntiAlias = true
        this.backgroundPaint.style = Paint.Style.FILL

        this.textPaint = Paint()
        this.textPaint.color = Color.WHITE
        this.textPaint.typeface = Typeface.DEFAULT
        this.textPaint.textSize = this.textSize

        this.textPaint.isAntiAlias = true
        this.textPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {

        if (!visible) {
            return
        }

        val bounds = this.bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()
        val r: Resources = mContext.resources
        val metrics = r.displayMetrics

        // Position the center of the badge circle near the top-right corner.
        val badgeRadius = Math.max(width, height) / 2 / 2
        // Example: 48x48 bounds give badgeRadius 12, centre x = 48 - 12 - 1 + 5 = 40 and centre y
        // = 12 - 4 = 8.
        var badgeCenterX = width - badgeRadius - 1 + 5
        var badgeCenterY = badgeRadius - 4

        // Screens under 200 xdpi get bold text, and the grey radius is badgeRadius + 5 whatever
        // the count length, so 17 for a radius of 12.
        if (metrics.xdpi < 200) {
            this.textSize = mContext.resources.getDimension(R.dimen.badge_text_size_low)
            textPaint.textSize = textSize
            textPaint.typeface = Typeface.DEFAULT_BOLD
            // On low density screens the whole badge is shifted up and left.
            badgeCenterX -= 2
            badgeCenterY -= 2
            canvas.drawCircle(badgeCenterX, badgeCenterY, (badgeRadius + 5).toFloat(), backgroundPaint)
        } else if (count.length <= 2) {
            canvas.drawCircle(badgeCenterX, badgeCenterY, (9 + badgeRadius).toFloat(), backgroundPaint)
        } else {
            canvas.drawCircle(badgeCenterX, badgeCenterY, (10 + badgeRadius).toFloat(), backgroundPaint)
        }
        // The red disc is drawn second, inside the grey circle, so grey shows as a ring 1 to 2
        // pixels wide around it.
        if (metrics.xdpi < 200) {
            if (count.length > 2) {
                canvas.drawCircle(badgeCenterX, badgeCenterY, (badgeRadius + 4).toFloat(), badgePaint)
            } else {
                canvas.drawCircle(badgeCenterX, badgeCenterY, (badgeRadius + 3).toFloat(), badgePaint)
            }
        } else if (count.length <= 2) {
            canvas.drawCircle(badgeCenterX, badgeCenterY, (badgeRadius + 7).toFloat(), badgePaint)
        } else {
            canvas.drawCircle(badgeCenterX, badgeCenterY, (badgeRadius + 8).toFloat(), badgePaint)
        }
        // Draw badge count text inside the circle.
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        // Adding half the text height to the centre puts the baseline so the glyphs sit vertically
        // centred, while the CENTER alignment set in init centres them horizontally.
        val textHeight = (textBounds.bottom - textBounds.top).toFloat()
        val textY = badgeCenterY + textHeight / 2f
        // Counts longer than two characters are drawn as "99+", except the literal text "null",
        // which is drawn as it is.
        if (count.length > 2 && !count.equals("null", ignoreCase = true)) {
            canvas.drawText("99+", badgeCenterX, textY, textPaint)
        } else {
            canvas.drawText(count, badgeCenterX, textY, textPaint)
        }
    }

    /**
     * visible is false only for "0". Any other string, including an empty one, shows the badge,
     * and invalidateSelf asks the host to call draw again.
     */
    fun setCount(count: String) {
        this.count = count

        // Only draw a badge if there are notifications.
        visible = !count.equals("0", ignoreCase = true)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // do nothing
    }

    /**
     * UNKNOWN promises nothing about opacity, which suits a drawable that paints only one corner
     * of its bounds.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
