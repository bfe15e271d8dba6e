// Stand-in for the ad SDK's type of the same name, which no registry here serves: only what the app calls.
package com.google.ads;

/** An ad, as the AdListener callbacks name it. */
public interface Ad {
}
