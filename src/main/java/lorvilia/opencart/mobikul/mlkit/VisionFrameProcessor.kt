package lorvilia.opencart.mobikul.mlkit

import android.graphics.ImageFormat

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract base class for ML Kit frame processors. Subclasses need to implement {@link
 * #onSuccess(Object, FrameMetadata, GraphicOverlay)} to define what they want to with the detection
 * results and {@link #detectInImage(FirebaseVisionImage)} to specify the detector object.
 *
 * @param <T> The type of the detected feature.
 */
abstract class VisionFrameProcessor<T> : VisionProcessor {

    // Set while a detection is running; incoming frames are skipped meanwhile.
    private val processing = AtomicBoolean(false)

    private fun processImage(
        image: FirebaseVisionImage, frameMetadata: FrameMetadata?, graphicOverlay: GraphicOverlay) {
        detectInImage(image)
            .addOnSuccessListener { results ->
                processing.set(false)
                // process() always passes a non-null frameMetadata, so the assertion holds on that
                // path.
                onSuccess(results, frameMetadata!!, graphicOverlay)
            }
            .addOnFailureListener { e ->
                processing.set(false)
                onDetectionFailure(e)
            }
        // Marks a detection as in flight. Both listeners clear it, so process() accepts frames
        // again once the task ends either way.
        processing.set(true)
    }



    /**
     * Detects feature in image implemented in subclass. The subclass that uses
     * ml kit detectors can call detectInImage() method with specific detector
     * to complete detection job.
     */
    protected abstract fun detectInImage(image: FirebaseVisionImage): Task<T>

    /**
     * Be called when detection is successful.
     */
    protected abstract fun onSuccess(results: T, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    /**
     * Be called when detection is failed.
     */
    protected abstract fun onDetectionFailure(e: Exception)

    /**
     * Expects an NV21 buffer whose size matches the width and height in frameMetadata. Frames that
     * arrive while a detection is running are dropped, not queued.
     */
    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        if (processing.get()) {
            return
        }

        val image = FirebaseVisionImage.fromByteBuffer(
            data,
            FirebaseVisionImageMetadata.Builder()
                .setFormat(ImageFormat.NV21)
                .setWidth(frameMetadata.width)
                .setHeight(frameMetadata.height)
                .setRotation(frameMetadata.rotation)
                .build()
        )

        processImage(image, frameMetadata, graphicOverlay)
    }
}
