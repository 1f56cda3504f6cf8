/*
 * Downloads an explanation-of-benefits PDF and shows it in a PDF view. onCreate reads the document
 * URL from the intent and passes it to fetchPdf, which strips the WebFocus base prefix and
 * requests a byte stream asynchronously. On a successful response with a body, downloadPdf writes
 * the stream to EOB/details.pdf in the app's private files directory, and displayPDF then opens
 * that same path, so the two must agree on it.
 */
package com.bradanix.myblue.mobile.android.activities.claims

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradanix.myblue.mobile.android.Globals
import com.bradanix.myblue.mobile.android.R
import com.bradanix.myblue.mobile.android.databinding.ActivityClaimsEobpdfBinding
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimsEOBPdfActivity : AppCompatActivity() {

    private lateinit var binder: ActivityClaimsEobpdfBinding

    /**
     * onCreate reads the PDF URL from the intent extra stored under this key.
     */
    companion object {
        @JvmStatic
        val pdfUrl = "PDF_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binder = ActivityClaimsEobpdfBinding.inflate(this.layoutInflater)
        setContentView(this.binder.root)
        setSupportActionBar(this.findViewById(R.id.toolbar))
        this.findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }
        this.findViewById<TextView>(R.id.screenToolbarTitle).setText(R.string.explanation_of_benefits)

        val url = intent.getStringExtra(pdfUrl) ?: ""
        fetchPdf(url)
    }

    private fun fetchPdf(url: String){
        NotifyHelper.showLoading(this)
        // The service is called with the path relative to the WebFocus base URL
        val cRequest = url.substring(Globals.WEB_FOCUS.length)
        // Retrofit calls onResponse for any HTTP reply, including error codes, which is why
        // isSuccessful is checked alongside the body.
        ServiceBuilder.getRestClient(Globals.WEB_FOCUS).getPdfStream(cRequest).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // use closes the response body once the stream is copied, even if downloadPdf
                    // throws.
                    body.use {
                        downloadPdf(it.byteStream())
                    }

                    // This opens what was just stored at EOB/details.pdf from this response.
                    displayPDF()
                }
                // The loading indicator is hidden whether or not a PDF was shown, and onFailure
                // hides it too.
                NotifyHelper.hideLoading()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                NotifyHelper.hideLoading()
            }
        })
    }


    private fun downloadPdf(inputStream: InputStream){
        val path = File(filesDir, "EOB")

        if (!path.exists())
            path.mkdir()

        val file = File(path, "details.pdf")
        // createNewFile leaves an existing file alone, and FileOutputStream then truncates it, so
        // each download replaces the previous PDF.
        file.createNewFile()
        val fileOutputStream = FileOutputStream(file)
        val buff = ByteArray(1024)

        var read = 0;
        try {
            // read returns -1 at end of stream and may fill less than the 1024-byte buffer, so
            // only the returned count is written.
            while (inputStream.read(buff).also{read = it} != -1) {
              fileOutputStream.write(buff, 0, read)
            }
        } catch (e: Exception) {
            // On a read or write error the partial file is closed and deleted before rethrowing,
            // so no truncated copy is left at this path.
            fileOutputStream.close()
            file.delete()
            throw e
        }
        fileOutputStream.close()
    }

    private fun displayPDF() {
        // Must match the directory and file name that downloadPdf writes.
        val pdfPath = this.filesDir.absolutePath + "/EOB/details.pdf"

        binder.pdfView.setMidZoom(3.5f)
        binder.pdfView.setMaxZoom(7.0f)
        binder.pdfView.fromFile(File(pdfPath)).load()
    }
}
