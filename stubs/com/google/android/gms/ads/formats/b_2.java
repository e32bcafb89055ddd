// Stand-in for AdMob's native ad assets (obfuscated name b_2); b_3 is an image whose a() gives its
// Drawable.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class b_2 {
    public static class b_3 {
        private final Drawable drawable;

        public b_3(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
