// Stand-in for the ad SDK's type of the same name, which no registry here serves: only what the app calls.
package com.google.ads;

/** A request for an ad. */
public class AdRequest {

	/** Why no ad came. */
	public enum ErrorCode {
	}

	public void setTesting(boolean testing) {
	}
}
