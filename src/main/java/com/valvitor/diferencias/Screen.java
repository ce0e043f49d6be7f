package com.valvitor.diferencias;

import android.graphics.Bitmap;

/**
 * One screen of the list: the original image (left), the altered one (right) and the colour map
 * (mask). DifferenceXmlHandler restores a saved one with XStream under the alias "Pantalla".
 */
public class Screen {

	private int num;
	private String leftUrl;
	private String rightUrl;
	private String maskUrl;
	private transient Bitmap cachedBitmap;

	public Screen() {
	}

	public Screen(int num, String urlIzq, String urlDer, String urlMask) {
		this.num = num;
		this.leftUrl = urlIzq;
		this.rightUrl = urlDer;
		this.maskUrl = urlMask;
	}

	public void setLeftUrl(String leftUrl) {
		this.leftUrl = leftUrl;
	}

	public void setRightUrl(String rightUrl) {
		this.rightUrl = rightUrl;
	}

	public void setMaskUrl(String maskUrl) {
		this.maskUrl = maskUrl;
	}

	public String getOriginalUrl() {
		return leftUrl;
	}

	public String getAlteredUrl() {
		return rightUrl;
	}

	public String getMapUrl() {
		return maskUrl;
	}

	public Bitmap getCachedBitmap() {
		return cachedBitmap;
	}
}
