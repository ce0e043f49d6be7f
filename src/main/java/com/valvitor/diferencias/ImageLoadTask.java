/*
 * Downloads one image over HTTP on a background thread, then shows it in the given ImageView and
 * calls the callback. doInBackground connects with a 10-second connect timeout and decodes the
 * response into a Bitmap, returning null on any failure. onPostExecute runs on the UI thread: it
 * can rotate landscape bitmaps, sets the bitmap, makes the view visible and hides the progress
 * bar. If decoding yields null, the view is left unchanged and the callback is not called.
 */
package com.valvitor.diferencias;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<Object, Object, Bitmap> {
	private Callback callback;
	ImageView imageView;
	ProgressBar progressBar;
	private boolean checkDimensions,rotateLandscape,fillParent;
	private String url;
	private HttpURLConnection connection;
	private InputStream stream;
	private boolean useOptions;
	private boolean notifyCallback;
	
	public ImageLoadTask(Activity activity, ImageView imageView, String url, Callback callback) {
		this.callback = callback;
		this.imageView = imageView;
		this.progressBar = null;
		this.checkDimensions = false;
		this.rotateLandscape = false;
		this.fillParent = false;
		this.url = url;
		this.useOptions = false;
		// notifyCallback starts true and the other flags start false, so the callback passed in
		// must not be null for a successful load.
		this.notifyCallback = true;
	}

	public static abstract class Callback {
		public abstract void onImageLoaded();
	}

	@Override
	protected void onPreExecute() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}
	
	private Bitmap decodeStream(InputStream input) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		options.inJustDecodeBounds = false;
		Bitmap bmp = BitmapFactory.decodeStream(input, null, options);
		return bmp;
	}

	@Override
	protected Bitmap doInBackground(Object... params) {
		Bitmap result = null;
		try {
			URL requestedUrl = new URL(url);
			connection = (HttpURLConnection) requestedUrl.openConnection();
			connection.setConnectTimeout(10000);
			connection.setDoInput(true);
			connection.connect();
			stream = connection.getInputStream();
			if(useOptions){
				result = decodeStream(stream);
			} else {
				result = BitmapFactory.decodeStream(stream);
			}
			stream.close();
		} catch (Exception e) {
			// Any failure is only logged, and the method returns null so onPostExecute skips all
			// view updates.
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, releasing the stream and the connection.
			try {
				if (stream != null){
					stream.close();
				}
				if (connection != null){
					connection.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		if (result != null) {
			if (checkDimensions) {
				int altura = result.getHeight();
				int anchura = result.getWidth();
			}
			// Rotation applies only when height is less than width, so square images are
			// untouched. For example, an 800x600 bitmap turned 90 degrees becomes 600x800.
			if (result.getHeight() < result.getWidth()) {
				if (rotateLandscape) {
					Matrix matrix = new Matrix();
					matrix.postRotate(90);
					result = Bitmap.createBitmap(result, 0, 0, result.getWidth(),result.getHeight(), matrix, true);
				}
			}
			if (this.fillParent) {
				// getLayoutParams must return non-null here, so the view needs layout params
				// before it is filled.
				imageView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
				imageView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
			}
			if (result != null) {
				imageView.setImageBitmap(result);
			} else {
				imageView.setImageBitmap(null);
			}
			imageView.setVisibility(View.VISIBLE);
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			if(notifyCallback){
				callback.onImageLoaded();
			}
		}
	}
	
}
