/*
 * Displays a PDF read once from the companion field pdfBase64 during onCreate, so that field must
 * be set before the activity starts. onCreate inflates the binding, wires the back arrow and both
 * save buttons, sets the title, then decodes the string into pdfView. Saving decodes the current
 * value again, writes the bytes to the public Downloads folder and reports the result with a short
 * toast.
 */
package com.bradanix.myblue.mobile.android.activities.mail

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bradanix.myblue.mobile.android.R
import com.bradanix.myblue.mobile.android.databinding.ActivityMessagesPdfBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shows the Base64-encoded PDF held in pdfBase64 and lets the user save it as Notice.pdf in
 * Downloads.
 */
class MessagePDFActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; renderPdf reads it, so rendering has to come after the inflate.
     */
    private lateinit var binder: ActivityMessagesPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binder = ActivityMessagesPdfBinding.inflate(layoutInflater)
        setContentView(binder.root)
        // The lookups by id only work after setContentView, which is why they follow it.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }
        val printButton: ImageView = findViewById(R.id.printButton)
        val printButton1: ImageView = findViewById(R.id.printButton1)
        // Both print buttons run the same save, and do nothing while pdfBase64 is null.
        printButton.setOnClickListener {
            pdfBase64?.let { it1 ->
                downloadPdf(it1)
            }
        }
        printButton1.setOnClickListener {
            pdfBase64?.let { it1 ->
                downloadPdf(it1)
            }
        }
        findViewById<TextView>(R.id.screenToolbarTitle).setText(R.string.provider_term_member_notice)

        // A null pdfBase64 is passed on as an empty string rather than skipping rendering.
        renderPdf(pdfBase64 ?: "")
    }

    /**
     * Decodes the Base64 text to raw bytes, hands them to the viewer, then sets its zoom limits,
     * with the middle level at half the maximum.
     */
    private fun renderPdf(base64String: String) {
        var bytes = Base64.decode(base64String, Base64.DEFAULT)
        binder.pdfView.fromBytes(bytes).load()
        binder.pdfView.midZoom = 3.5f
        binder.pdfView.maxZoom = 7f
    }

    /**
     * Each save writes to the same file name, and FileOutputStream truncates by default, so any
     * earlier Notice.pdf is replaced.
     */
    private fun downloadPdf(base64String: String) {
        try {
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(path, "Notice.pdf")
            // use closes the stream even when write throws, and the IOException then reaches the
            // handler below.
            FileOutputStream(file).use { it.write(bytes) }
            baseContext.toast("File downloaded.")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            baseContext.toast("File download failed.")
        } catch (e: IOException) {
            e.printStackTrace()
            baseContext.toast("File download failed.")
        }
    }

    /**
     * Declared as a member extension, so it can be called only inside this activity.
     */
    fun Context.toast(message: CharSequence) {
        return Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Lives on the class rather than an instance, so every launch of this screen reads whatever
     * value was set last.
     */
    companion object {
        // Base64-encoded PDF content shown by this screen
        var pdfBase64: String? = null
    }
}
