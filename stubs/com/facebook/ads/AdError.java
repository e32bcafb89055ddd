// Stand-in for the Audience Network's load error.
package com.facebook.ads;

public class AdError {
}
