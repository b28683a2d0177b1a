/*
 * Turns camera frames into search words. Once camera permission is held, onResume opens the
 * camera, picks a text or label processor from selectedModel and passes it every preview frame
 * along with fixed metadata. onTextDetected and onLabelsDetected turn results into a list of
 * distinct words, which is shown on the overlay and in a list at the bottom. Tapping a list entry
 * looks up the word by its position and hands it to the search screen, then closes this one.
 * onPause releases the camera and the processor, so the next onResume starts both again.
 */
package lorvilia.opencart.mobikul.mlkit

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.camera.CameraPermission
import app.camera.CameraPreview

import com.google.firebase.ml.vision.label.FirebaseVisionLabel
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.marsil.app.R

import java.nio.ByteBuffer

import lorvilia.opencart.mobikul.activity.SearchDialogActivity

/**
 * Searches with the camera: each preview frame goes to the text or label processor chosen by
 * selectedModel, the words found are listed over the preview, and tapping one searches for it in
 * the search screen.
 */
class CameraSearchActivity : AppCompatActivity() {

    /**
     * selectedModel lives here, so a value set by an extra stays in force for later launches that
     * pass none. Any value other than IMAGE_LABELING means text recognition.
     */
    companion object {
        const val TEXT_DETECTION = "Text Detection"
        const val IMAGE_LABELING = "Image Labeling"

        /** The recognition used; the search screen passes it on, and an intent extra of that name sets it. */
        var selectedModel = TEXT_DETECTION

        // FirebaseVisionImageMetadata.ROTATION_90: CameraPreview turns the preview 90 degrees.
        private const val ROTATION_90 = 1
    }

    private lateinit var previewFrame: FrameLayout
    private lateinit var overlay: GraphicOverlay
    private lateinit var wordList: RecyclerView
    private var camera: Camera? = null
    private var processor: VisionProcessor? = null
    private var shownWords: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("selectedModel")?.let { selectedModel = it }
        val root = FrameLayout(this)
        previewFrame = FrameLayout(this)
        overlay = GraphicOverlay(this)
        wordList = RecyclerView(this)
        wordList.layoutManager = LinearLayoutManager(this)
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        // Added in stacking order: the preview at the back, the overlay over it, and the word list
        // along the bottom edge.
        root.addView(previewFrame, FrameLayout.LayoutParams(match, match))
        root.addView(overlay, FrameLayout.LayoutParams(match, match))
        root.addView(wordList, FrameLayout.LayoutParams(match, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
        // The permission dialog pauses the screen; once permission is granted, the following
        // onResume opens the camera.
        if (!CameraPermission.isPermissionGranted(this)) {
            CameraPermission.requestPermission(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check stops a second resume from opening the camera twice.
        if (camera == null && CameraPermission.isPermissionGranted(this)) {
            startCamera()
        }
    }

    override fun onPause() {
        // The camera is released on every pause, so it isn't held while the screen is hidden;
        // onResume opens it again.
        releaseCamera()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without the camera there is nothing to search with.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun startCamera() {
        // Camera.open gives null when there is no back-facing camera and throws when the camera
        // can't be opened; both cases end the screen.
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        }
        if (opened == null) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        camera = opened
        val frameProcessor: VisionProcessor =
            if (selectedModel == IMAGE_LABELING) ImageLabelingProcessor(this) else TextRecognitionProcessor(this)
        processor = frameProcessor
        val size = opened.parameters.previewSize
        val metadata = FrameMetadata.FrameMetadataBuilder()
            .setWidth(size.width)
            .setHeight(size.height)
            .setRotation(ROTATION_90)
            .build()
        // Every frame goes to the same processor, with metadata built once from the preview size.
        opened.setPreviewCallback { data, _ -> frameProcessor.process(ByteBuffer.wrap(data), metadata, overlay) }
        previewFrame.addView(CameraPreview(this, opened))
    }

    private fun releaseCamera() {
        camera?.let {
            // The callback is cleared before stopping, so no frame reaches the processor after
            // release.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
        processor?.stop()
        processor = null
        // Removing the old preview lets the next startCamera add a fresh one for the newly opened
        // camera.
        previewFrame.removeAllViews()
    }

    fun onLabelsDetected(labels: List<FirebaseVisionLabel>) {
        showWords(labels.mapNotNull { it.label })
    }

    fun onTextDetected(results: FirebaseVisionText) {
        // Each block is split on whitespace: a block "Red Shoes\nsize 42" gives Red, Shoes, size
        // and 42.
        showWords(results.blocks.flatMap { it.text.split(Regex("\\s+")) })
    }

    /** A frame with nothing found keeps the words of the last frame that had some. */
    private fun showWords(found: List<String>) {
        // Blank entries and repeats are dropped, and the words keep the order in which they were
        // first found.
        val words = found.filter { it.isNotBlank() }.distinct()
        if (words.isEmpty()) {
            return
        }
        // Kept so that a list position maps back to the same word in onLabelSelected.
        shownWords = words
        overlay.show(words)
        wordList.adapter = LabelAdapter(this, words)
    }

    /** Searches for the tapped word in the search screen, which saves it and opens the results. */
    fun onLabelSelected(position: Int) {
        // A position outside the current words does nothing.
        val word = shownWords.getOrNull(position) ?: return
        startActivity(Intent(this, SearchDialogActivity::class.java).putExtra("search", word))
        finish()
    }
}
