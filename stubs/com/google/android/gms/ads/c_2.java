// Stand-in for AdMob's ad listener (obfuscated name c_2); A is "ad closed", G "failed to load".
package com.google.android.gms.ads;

public class c_2 {
    public void O() {
    }

    public void x() {
    }

    public void T() {
    }

    public void Q() {
    }

    public void A() {
    }

    public void G(n error) {
    }
}
