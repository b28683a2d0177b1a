package lorvilia.opencart.mobikul.mlkit

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextDetector

import java.io.IOException

/**
 * Runs text detection on each accepted frame and passes the whole FirebaseVisionText to the
 * activity, even when it holds no text.
 */
class TextRecognitionProcessor(private val activityInstance: CameraSearchActivity) : VisionFrameProcessor<FirebaseVisionText>() {
    private val detector: FirebaseVisionTextDetector = FirebaseVision.getInstance().visionTextDetector

    /**
     * Detects feature in image implemented in subclass. The subclass that uses
     * ml kit detectors can call detectInImage() method with specific detector
     * to complete detection job.
     *
     * @param image
     */
    override fun detectInImage(image: FirebaseVisionImage): Task<FirebaseVisionText> {
        return detector.detectInImage(image)
    }

    /**
     * Be called when detection is successful.
     *
     * @param results
     * @param frameMetadata
     * @param graphicOverlay
     */
    override fun onSuccess(
        results: FirebaseVisionText,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        // Clears earlier drawings before reporting, so they don't linger over a newer frame.
        graphicOverlay.clear()
        activityInstance.onTextDetected(results)
    }

    /**
     * Be called when detection is failed.
     *
     * @param e
     */
    override fun onDetectionFailure(e: Exception) {
        // Only logged. The activity isn't notified, and later frames are still processed.
        Log.w(TAG, "Text detection failed." + e)
    }

    override fun stop() {
        // An IOException from close is logged, not rethrown.
        try {
            detector.close()
        } catch (e: IOException) {
            Log.e(TAG, "Exception thrown while trying to close Text Detector: $e")
        }
    }

    companion object {

        private val TAG = "TextRecognition"
    }
}
