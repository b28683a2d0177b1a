package lorvilia.opencart.mobikul.mlkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: the words found in the last frame, one per line from the top.
 * clear() empties it before a new result is shown.
 */
class GraphicOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lines = ArrayList<String>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 18 * resources.displayMetrics.density
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }

    fun clear() {
        synchronized(lines) { lines.clear() }
        postInvalidate()
    }

    fun show(found: List<String>) {
        synchronized(lines) {
            lines.clear()
            lines.addAll(found)
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineHeight = paint.fontSpacing
        synchronized(lines) {
            lines.forEachIndexed { index, line -> canvas.drawText(line, lineHeight, lineHeight * (index + 2), paint) }
        }
    }
}
