/*
 * Scans barcodes with a ZXingScannerView placed in the layout's frame, then opens
 * SearchDialogActivity with the decoded text as the "search" extra and finishes. Two image buttons
 * toggle autofocus and flash. onSaveInstanceState saves these states, onCreate restores them, and
 * startScanning applies them each time the camera starts. The camera starts from onResume, or from
 * onRequestPermissionsResult once permissions arrive, and onPause, onStop and onDestroy stop it. A
 * Timer set up in onCreate keeps running until onDestroy cancels and purges it.
 */
package lorvilia.opencart.mobikul.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.Result
import com.marsil.app.R
import java.util.Timer
import java.util.TimerTask
import me.dm7.barcodescanner.zxing.ZXingScannerView
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.FrameImageBinding
import lorvilia.opencart.mobikul.helper.launchActivity

class ScalingScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    /**
     * Bundle keys for the two toggle states; onSaveInstanceState writes them and onCreate reads
     * them, with both defaulting to off.
     */
    private val flashStateKey = "FLASH_STATE"
    private val autoFocusStateKey = "AUTOFOCUS_STATE"
    /**
     * Created in onCreate and added to frameLayout; every later use goes through a null-safe call.
     */
    private var scannerView: ZXingScannerView? = null
    private var flashOn = false
    private var autoFocusOn = false
    private var timer: Timer? = null
    /**
     * When true, startTimer cancels the new timer instead of scheduling the task.
     */
    private var timerStopped = false
    private var binding : FrameImageBinding?= null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scaling_scanner)
        scannerView = ZXingScannerView(this@ScalingScannerActivity)
        binding?.frameLayout?.addView(scannerView)
        // The state is null on a fresh launch, so both toggles start off; after recreation they
        // come back as they were saved.
        flashOn = state?.getBoolean(flashStateKey, false) ?: false
        autoFocusOn = state?.getBoolean(autoFocusStateKey, false) ?: false
        // Only the on states change the icons here; when a toggle is off, the image set in the
        // layout stays.
        if (autoFocusOn) {
            binding?.leftImage?.setImageResource(R.drawable.ic_unfocus)
        }
        if (flashOn) {
            binding?.rightImage?.setImageResource(R.drawable.ic_flash_off)
        }
        binding?.leftImage?.setOnClickListener { clickHandler ->
            if (!autoFocusOn) {
                autoFocusOn = true
                binding?.leftImage?.setImageResource(R.drawable.ic_unfocus)
            } else {
                autoFocusOn = false
                binding?.leftImage?.setImageResource(R.drawable.ic_focus_barcode)
            }
            // Applied to the running view at once; startScanning applies the same value again on
            // every camera start.
            scannerView?.setAutoFocus(autoFocusOn)
        }

        binding?.rightImage?.setOnClickListener {clickHandler ->
            if (!flashOn) {
                flashOn = true
                binding?.rightImage?.setImageResource(R.drawable.ic_flash_off)
            } else {
                flashOn =false
                binding?.rightImage?.setImageResource(R.drawable.ic_flash_on)
            }
            scannerView?.setFlash(flashOn)
        }
        startTimer()
    }

    /**
     * The result arrays are not read. Permissions are checked again, so scanning starts only when
     * all three are granted, and otherwise nothing happens until the next onResume.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (hasAllPermissions()) {
            startScanning()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, restarting the camera that onPause stopped; a
        // missing permission is asked for again each time.
        if (hasAllPermissions()) {
            startScanning()
        } else {
            requestMissingPermissions()
        }
    }

    override fun onStop() {
        super.onStop()
        scannerView?.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        scannerView?.stopCamera()
        timer?.cancel()
        timer?.purge()
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(flashStateKey, flashOn)
        outState.putBoolean(autoFocusStateKey, autoFocusOn)
    }

    override fun handleResult(result: Result?) {
        // The preview is resumed first, so a null result lets scanning continue.
        scannerView?.resumeCameraPreview(this)
        if (result == null) {
            return
        }
        scannerView?.stopCamera()
        // The scanned text goes to SearchDialogActivity under "search", and this screen finishes,
        // so going back from the search does not return to the scanner.
        this.launchActivity(SearchDialogActivity::class.java, {
            putExtra("search", result.text)
        })
        finish()
    }

    private fun requestMissingPermissions() {
        // Keeps only the permissions not yet granted; when every one is granted the list is empty
        // and nothing is requested.
        val res =
        getRequiredPermissions().filterIndexedTo(ArrayList()) { _, value ->
            if (isPermissionGranted(this@ScalingScannerActivity, value)) {
                false
            } else true
        }

        if (res.isNotEmpty()) {
            // The answer comes back through onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(this, res.toTypedArray(), REQUEST_CODE_PERMISSIONS)
        }
    }

    private fun startScanning() {
        scannerView?.setResultHandler(this)
        scannerView?.setAspectTolerance(0.2f)
        scannerView?.setFlash(flashOn)
        scannerView?.setAutoFocus(autoFocusOn)
        scannerView?.startCamera()
    }

    private fun startTimer() {

        // A new Timer is created even in the stopped case, where it is cancelled at once.
        timer = Timer()

        if (timerStopped) {
            timer?.cancel()
            timer?.purge()
        } else {
            // Posts a no-op to the main thread every five seconds
            val timerHandler = Handler()
            val timerTask = PostingTimerTask(timerHandler)
            // The first run comes after 5000 ms and then every 5000 ms, until onDestroy cancels
            // the timer.
            timer?.schedule(timerTask, 5000, 5000)
        }
    }

    private fun hasAllPermissions(): Boolean {
        // True only when the grant check fails for none of the required permissions.
        return getRequiredPermissions().none {
            !isPermissionGranted(this@ScalingScannerActivity, it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When launched with the "isNotification" extra, back also opens MainActivity with
        // CLEAR_TOP and SINGLE_TOP, which reuses an instance already on the stack. Otherwise the
        // activity finishes with a fade-out transition.
        if (intent.hasExtra("isNotification")) {
            launchActivity(MainActivity::class.java, {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        } else {
            overridePendingTransition(R.anim.nothing, R.anim.fadeout)
            finish()
        }
    }

    /**
     * The same array feeds both hasAllPermissions and requestMissingPermissions, and all three
     * must be granted before the camera starts.
     */
    private fun getRequiredPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * A nested class without inner, so it holds only the Handler and no reference to the activity.
     */
    private class PostingTimerTask(private val timerHandler: Handler) :
        TimerTask() {

        override fun run() {
            timerHandler.post(EmptyRunnable)
        }

    }

    /**
     * A single object instance is posted on every tick, so no Runnable is allocated per run.
     */
    private object EmptyRunnable : Runnable {
        override fun run() {
            // Nothing
        }
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 1

        /**
         * Checks whether the given permission is granted
         * @param context: context calling this function
         * @param permission: permission to check
         * @return true if we have permission, false otherwise
         */
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // Any result other than PERMISSION_GRANTED returns false.
            val res = ContextCompat.checkSelfPermission(context, permission)
            return if (res == PackageManager.PERMISSION_GRANTED) {
                "CameraSearchActivity isPermissionGranted Permission granted : " + permission
                true
            } else {
                "CameraSearchActivity isPermissionGranted: Permission NOT granted -->" + permission
                false
            }
        }
    }
}
