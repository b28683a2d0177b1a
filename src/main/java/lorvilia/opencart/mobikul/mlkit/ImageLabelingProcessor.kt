package lorvilia.opencart.mobikul.mlkit

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.label.FirebaseVisionLabel
import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetector
import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetectorOptions

import java.io.IOException

/**
 * Runs label detection on each accepted frame and hands every result list to the activity. stop()
 * releases the detector.
 */
class ImageLabelingProcessor(private val activityInstance: CameraSearchActivity) : VisionFrameProcessor<List<FirebaseVisionLabel>>() {
    private val detector: FirebaseVisionLabelDetector

    /** Constructor for initializing the class */
    init {
        // Labels scoring below 0.75 are left out. A frame with nothing that certain still yields a
        // call with an empty list.
        val options = FirebaseVisionLabelDetectorOptions.Builder()
            .setConfidenceThreshold(0.75f) // The confidence value below which labels won't be returned.
            .build()
        detector = FirebaseVision.getInstance().getVisionLabelDetector(options)
    }
    /**
     * Detects feature in image implemented in subclass. The subclass that uses
     * ml kit detectors can call detectInImage() method with specific detector
     * to complete detection job.
     *
     * @param image
     */
    override fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionLabel>> {
        return detector.detectInImage(image)
    }

    /**
     * Be called when detection is successful.
     *
     * @param labels
     * @param frameMetadata
     * @param graphicOverlay
     */
    override fun onSuccess(
        labels: List<FirebaseVisionLabel>,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        // Clears earlier drawings before reporting, so they don't linger over a newer frame.
        graphicOverlay.clear()
        activityInstance.onLabelsDetected(labels)
    }

    /**
     * Be called when detection is failed.
     *
     * @param e
     */
    override fun onDetectionFailure(e: Exception) {
        // Failures are only logged. The activity gets no callback, and later frames are processed
        // as usual.
        Log.w(TAG, "Label detection failed." + e)
    }

    override fun stop() {
        // A failed close is logged and swallowed, so stop() does not throw IOException.
        try {
            detector.close()
        } catch (e: IOException) {
            Log.e(TAG, "Exception thrown while trying to close Text Detector: $e")
        }

    }

    companion object {

        private const val TAG = "ImageLabelingProcessor"
    }
}
