/*
 * Captures a check image. The activity builds its layout in code: a full-screen SurfaceView with
 * the generated overlay inflated into the same root. It then opens the frame generator and
 * registers itself, as MiSnapCamera, to receive its preview frames and the finished picture. Job
 * settings arrive as a JSON string in the JOB_SETTINGS extra and fix the capture mode and the
 * check side once, in onCreate. The preview follows resume and pause. The capturing flag lets only
 * one focus-and-shoot run at a time, and both the picture and a cancel finish the activity.
 */
package com.fensalor.misnap.misnapworkflow_UX2

import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fensalor.R
import com.fensalor.misnap.databinding.MisnapYourCameraOverlayUx2FlutterBinding
import com.lanlazo.misnap.camera.FrameLoader
import com.lanlazo.misnap.camera.IFrameGenerator
import com.lanlazo.misnap.camera.MiSnapCamera
import org.json.JSONObject

/**
 * Check capture: camera preview under the capture overlay. It answers RESULT_OK with the JPEG in
 * the "com.lanlazo.misnap.PICTURE" extra, or RESULT_CANCELED with an empty Intent. The frames come
 * from the image that the setting misnap_injected_image names in the assets. With capture mode 1
 * the user takes the picture; with any other mode the first frame in focus is taken.
 */
open class MiSnapWorkflowActivity_UX2 : AppCompatActivity(), MiSnapCamera {
    private lateinit var overlay: MisnapYourCameraOverlayUx2FlutterBinding
    private lateinit var camera: IFrameGenerator
    private var autoCapture = false
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra parses as "{}", so every optInt/optString below falls back to its
        // default. A malformed string throws JSONException here.
        val jobSettings = JSONObject(intent.getStringExtra(JOB_SETTINGS) ?: "{}")
        // The default 2 applies when the key is absent, so auto capture is on unless the setting
        // is exactly 1.
        autoCapture = jobSettings.optInt("MiSnapCaptureMode", 2) != 1

        val root = FrameLayout(this)
        val preview = SurfaceView(this)
        root.addView(preview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
        overlay = MisnapYourCameraOverlayUx2FlutterBinding.inflate(layoutInflater, root)
        // Only the exact value "CheckFront" shows the front text; an absent or different type
        // shows the back text.
        val front = jobSettings.optString("MiSnapDocumentType") == "CheckFront"
        overlay.misnapCheckTextUx2.setText(if (front) R.string.misnap_check_front else R.string.misnap_check_back)
        overlay.overlayCancelButton.setOnClickListener { cancel() }
        overlay.misnapOverlayCaptureButton.setOnClickListener { capture() }
        overlay.overlayFlashToggle.setOnClickListener { it.isSelected = !it.isSelected }

        @Suppress("DEPRECATION")
        val rotation = windowManager.defaultDisplay.rotation
        camera = FrameLoader(this, getString(R.string.misnap_injected_image), 100, 201, true, rotation)
        camera.openCameraInstance()
        camera.setPreviewDisplay(preview.holder)
        // This activity receives each frame in onPreviewFrame, and takePicture(this) later
        // delivers the JPEG to onPictureTaken.
        camera.setPreviewCallback(this)
    }

    override fun onResume() {
        super.onResume()
        camera.startPreview()
    }

    override fun onPause() {
        super.onPause()
        camera.stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs only when the generator reports ready, so a camera that never became ready
        // is not released.
        if (camera.isReady) camera.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = cancel()

    override fun onPreviewFrame(nv21: ByteArray?) {
        overlay.checkMarkIcon.visibility = if (nv21 != null) View.VISIBLE else View.INVISIBLE
        // In auto mode every non-null frame calls capture(); once one capture is running, the
        // capturing flag makes the rest return at once.
        if (autoCapture && nv21 != null) capture()
    }

    private fun capture() {
        if (capturing || !camera.isReady) return
        capturing = true
        overlay.progressBar.visibility = View.VISIBLE
        // A failed focus clears capturing so the next frame or tap can try again. On success the
        // flag stays set, because the picture callback finishes the activity.
        camera.autoFocus { focused ->
            if (focused) camera.takePicture(this) else capturing = false
        }
    }

    override fun onPictureTaken(jpeg: ByteArray) {
        camera.stopPreview()
        setResult(RESULT_OK, Intent().putExtra(PICTURE, jpeg))
        finish()
    }

    private fun cancel() {
        camera.stopPreview()
        // A cancel, whether from the button or from back, returns an Intent with no extras.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        const val JOB_SETTINGS = "misnap.lanlazo.com.JobSettings"
        const val PICTURE = "com.lanlazo.misnap.PICTURE"
    }
}
