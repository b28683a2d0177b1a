/*
 * Shows the live preview of a legacy android.hardware.Camera on a SurfaceView. The two-argument
 * constructor stores the camera, rotates its output and registers this view as the surface
 * callback. After that, surfaceCreated binds the camera to the surface and starts the preview, and
 * surfaceChanged stops and restarts it. The three-argument constructor sets neither the camera,
 * the holder nor the callback.
 */
package app.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceView
import java.io.IOException

class CameraPreview : SurfaceView, android.view.SurfaceHolder.Callback {

    private lateinit var mCamera: Camera
    private lateinit var mHolder: android.view.SurfaceHolder

    constructor(context: Context, camera: Camera) : this(context, null, 0) {
        this.mCamera = camera
        // Rotates the displayed preview by 90 degrees clockwise.
        camera.setDisplayOrientation(90)
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder = getHolder()
        // Without this registration, none of the three surface callbacks below would be called.
        this.mHolder.addCallback(this)
        mHolder.setType(android.view.SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun surfaceCreated(holder: android.view.SurfaceHolder) {
        // Failures are only printed, so the preview stays unstarted.
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
            val message = "Error setting camera preview: ${e.message}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun surfaceChanged(holder: android.view.SurfaceHolder, format: Int, width: Int, height: Int) {
        // mHolder is the same holder that is passed in, taken from getHolder in the constructor.
        if (this.mHolder.surface == null) {
            // preview surface does not exist
            return
        }

        // stop preview before making changes
        try {
            mCamera.stopPreview()
        } catch (e: Exception) {
            // ignore: tried to stop a non-existent preview
        }

        // start preview with new settings
        try {
            mCamera.setPreviewDisplay(this.mHolder)
            mCamera.startPreview()

        } catch (e: Exception) {
            e.printStackTrace()
            val message = "Error starting camera preview: ${e.message}"
        }
    }

    override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {
    }
}
