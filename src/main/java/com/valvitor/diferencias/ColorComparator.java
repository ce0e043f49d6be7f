/*
 * Compares two colour ints channel by channel and ignores alpha. The colours match only when red,
 * green and blue each differ by at most tolerance, so 100 and 110 pass at a tolerance of 10.
 */
package com.valvitor.diferencias;

import android.graphics.Color;

public class ColorComparator {
	public boolean withinTolerance(int pixel1, int pixel2, int tolerance) {
		int r1 = Color.red(pixel1), r2 = Color.red(pixel2), rD = Math
				.abs(r1 - r2);
		int g1 = Color.green(pixel1), g2 = Color.green(pixel2), gD = Math
				.abs(g1 - g2);
		int b1 = Color.blue(pixel1), b2 = Color.blue(pixel2), bD = Math
				.abs(b1 - b2);
		if (rD > tolerance)
			return false;
		if (gD > tolerance)
			return false;
		if (bD > tolerance)
			return false;
		return true;
	}
}
