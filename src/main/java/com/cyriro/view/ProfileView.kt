/*
 * Shows a 64dp square picture that resets to the placeholder on every setImageUrl call, then
 * replaces it once the image loads.
 */
package com.cyriro.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyriro.R
import java.net.URL

/** A profile picture: a placeholder without a URL, else the image at a content/file URI or http URL. */
class ProfileView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    var imageUrl: String? = null
        private set

    init {
        addView(imageView, LayoutParams((64 * resources.displayMetrics.density).toInt(), (64 * resources.displayMetrics.density).toInt()))
        setImageUrl(null)
    }

    fun setImageUrl(url: String?) {
        imageUrl = url
        imageView.setImageResource(R.drawable.ic_profile_placeholder)
        // Content and file URIs are read at once on the calling thread, while http URLs are read
        // on a new thread.
        when {
            url == null -> {}
            // When the background load finishes, its bitmap is applied only if imageUrl still
            // equals this url, so a slow earlier load cannot cover a newer picture.
            url.startsWith("http") -> Thread {
                // If the stream cannot be opened or decoded, runCatching yields null and the
                // placeholder stays.
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()?.let { bitmap ->
                    post { if (url == imageUrl) imageView.setImageBitmap(bitmap) }
                }
            }.start()
            else -> runCatching { context.contentResolver.openInputStream(Uri.parse(url))!!.use { BitmapFactory.decodeStream(it) } }
                    .getOrNull()?.let { imageView.setImageBitmap(it) }
        }
    }
}
