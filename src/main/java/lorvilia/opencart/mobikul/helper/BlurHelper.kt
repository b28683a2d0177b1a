package lorvilia.opencart.mobikul.helper

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max

/**
 * Blurs a bitmap for use as a backdrop: the image is scaled down, box-blurred and returned at the
 * reduced size (an ImageView scales it back up).
 */
object BlurHelper {
    private const val SCALE = 0.25f
    private const val RADIUS = 6

    @JvmStatic
    fun blur(context: Context, image: Bitmap): Bitmap {
        val width = max(1, (image.width * SCALE).toInt())
        val height = max(1, (image.height * SCALE).toInt())
        val small = Bitmap.createScaledBitmap(image, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = boxBlur(pixels, width, height, 1, width)
        val both = boxBlur(horizontal, height, width, width, 1)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(both, 0, width, 0, 0, width, height)
        return out
    }

    /** Averages each pixel with its neighbours along one axis (step) for every line (lineStep). */
    private fun boxBlur(src: IntArray, length: Int, lines: Int, step: Int, lineStep: Int): IntArray {
        val dst = IntArray(src.size)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in max(0, i - RADIUS)..minOf(length - 1, i + RADIUS)) {
                    val p = src[base + k * step]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                    n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        return dst
    }
}
