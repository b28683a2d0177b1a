package lorvilia.opencart.mobikul.mlkit

import java.nio.ByteBuffer

/**
 * Takes camera frames for detection; stop() releases whatever the processor holds.
 */
interface VisionProcessor {

    fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    fun stop()
}
