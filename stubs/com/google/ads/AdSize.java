// Stand-in for the ad SDK's type of the same name, which no registry here serves: only what the app calls.
package com.google.ads;

/** The size of a banner in dp. */
public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
