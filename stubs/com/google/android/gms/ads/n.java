// Stand-in for AdMob's load error (obfuscated name n).
package com.google.android.gms.ads;

public class n {
}
