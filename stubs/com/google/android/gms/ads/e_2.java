// Stand-in for AdMob's ad request (obfuscated name e_2) and its builder a_2.
package com.google.android.gms.ads;

public class e_2 {
    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
