/*
 * Loads and shows full-screen ads from two networks, a Google object of type m and a Facebook
 * InterstitialAd, with the string adOrder choosing which network is used and which one serves as
 * the fallback. A caller constructs the helper, calls prepareAds or loadAds to create the ad
 * objects, and later calls showAd or showAdWithCallback(requestCode). showAd reports through
 * AdCompleteListener.onComplete, and showAdWithCallback reports through AdResultListener.onResult
 * with the same requestCode. When the stored KEY_AD_LOADING_DIALOG flag is true, a show first puts
 * up the shared LoadingDialog and posts one of the showX helpers, which dismisses the dialog and
 * then shows the ad. The googleAd, facebookAd and requested fields are shared by the load and show
 * paths, so a show needs an earlier load that created the object it uses.
 */
package hoarding.photo.frame.editor.adutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;

import hoarding.photo.frame.editor.Constants;

import shared.pref.BaseSearcher;
import shared.pref.LoadingDialog;

import java.util.Random;

public class InterstitialAdHelper {
    String googleUnitId;
    String facebookPlacementId;
    /**
     * The switches recognise exactly "Any", "Google_Fail_Facebook", "Google",
     * "Facebook_Fail_Google" and "Facebook"; it must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    String adOrder;
    Context context;
    /**
     * Called by notifyComplete, the end point of showAd and of the load-time listeners; it stays
     * null when the AdResultListener constructor is used.
     */
    public AdCompleteListener completeListener;
    /**
     * Receives the requestCode from notifyFailure; it stays null when the AdCompleteListener
     * constructor is used.
     */
    AdResultListener failListener;
    InterstitialAd facebookAd;
    m googleAd;
    /**
     * Holds the listener most recently built by a showAdWithCallback path; each of those paths
     * overwrites it.
     */
    InterstitialAdListener facebookListener;
    /**
     * When true, the dismissal and A() callbacks on the load paths issue a new request on the same
     * ad object.
     */
    boolean autoReload;

    // Delay between showing the loading dialog and showing the ad
    public static long interstitialDelayMillis = 1500;

    /**
     * Set by loadGoogleAd on its first call and cleared by notifyComplete. While it is true, a
     * repeat loadGoogleAd keeps the existing googleAd and only attaches a new c_2 listener.
     */
    boolean requested = false;


    /**
     * Pairs with showAd and the load paths, which call notifyComplete; failListener stays null
     * here, so showAdWithCallback needs the other constructor.
     */
    public InterstitialAdHelper(Context context, String order, String googleUnitId, String facebookPlacementId, boolean autoReload, AdCompleteListener completeListener) {
        this.context = context;
        adOrder = order;
        this.googleUnitId = googleUnitId;
        this.facebookPlacementId = facebookPlacementId;
        this.completeListener = completeListener;

        this.autoReload = autoReload;
    }

    /**
     * Pairs with showAdWithCallback, which ends in notifyFailure; completeListener stays null
     * here, so showAd and notifyComplete need the other constructor.
     */
    public InterstitialAdHelper(Context context, String order, String googleUnitId, String facebookPlacementId, boolean autoReload, AdResultListener failListener) {
        this.context = context;
        adOrder = order;
        this.googleUnitId = googleUnitId;
        this.facebookPlacementId = facebookPlacementId;
        this.failListener = failListener;

        this.autoReload = autoReload;
    }


    /**
     * Needs facebookAd to exist already. If no ad is loaded, it calls notifyComplete straight
     * away, so the caller still gets its callback.
     */
    private void showFacebookWithDelay() {
        if (facebookAd.isAdLoaded()) {
            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                // Posts to the main looper so that, with the default 1500 ms, the dialog stays up
                // for 1.5 s before showFacebookAfterGap dismisses it and shows the ad.
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showFacebookAfterGap,
                        interstitialDelayMillis);

            } else {
                facebookAd.show();
            }
        } else {
            notifyComplete();
        }
    }

    /**
     * Needs googleAd to exist already. The ad is shown only when googleAd.b() returns true;
     * otherwise it calls notifyComplete straight away.
     */
    private void showGoogleAd() {
        if (googleAd.b()) {
            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showGoogleAfterReady,
                        interstitialDelayMillis);
            } else {
                googleAd.i();
            }
        } else {
            notifyComplete();
        }
    }


    /**
     * Replaces googleAd with a new m, passes googleUnitId through f() and calls c() with a new
     * e_2.a_2().d() value. No c_2 listener is attached, so nothing reacts to its callbacks until a
     * show path attaches one with d().
     */
    private void loadGoogleAdOnly() {
        googleAd = new m(context);
        googleAd.f(googleUnitId);
        googleAd.c(new e_2.a_2().d());

    }


    /**
     * Builds googleAd the same way as loadGoogleAdOnly and adds a listener. G() switches to
     * loadFacebookWithDismiss, and A() calls c() again when autoReload is set and then calls
     * notifyComplete.
     */
    private void loadGoogleWithClose() {
        googleAd = new m(context);
        googleAd.f(googleUnitId);
        googleAd.c(new e_2.a_2().d());
        googleAd.d(new c_2() {
            @Override
            public void O() {

            }

            @Override
            public void x() {

            }


            @Override
            public void G(n loadError) {
                // The inherited G() runs before this override replaces facebookAd with a new one.
                super.G(loadError);
                loadFacebookWithDismiss();
            }

            @Override
            public void T() {

            }

            @Override
            public void Q() {

            }

            @Override
            public void A() {
                // The new c() call goes to the same googleAd object and happens before
                // notifyComplete clears requested.
                if (autoReload) {
                    googleAd.c(new e_2.a_2().d());
                }
                notifyComplete();
            }
        });
    }

    /**
     * Replaces facebookAd and loads it with a listener whose only action is notifyComplete on
     * dismissal. It does not reload, and onError is empty, so a failed load produces no callback.
     */
    private void loadFacebookWithDismiss() {
        facebookAd = new InterstitialAd(context, facebookPlacementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                notifyComplete();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener reaches the SDK through the load config that is passed to loadAd.
        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }

    /**
     * Works like loadFacebookWithDismiss, except that on dismissal the listener calls loadAd() on
     * the same facebookAd when autoReload is set, before it notifies.
     */
    private void loadFacebookWithReload() {
        facebookAd = new InterstitialAd(context, facebookPlacementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (autoReload) {
                    facebookAd.loadAd();
                }
                notifyComplete();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }


    /**
     * Loads Facebook first. If it fails, onError hands over to loadGoogleWithFacebookFallback, and
     * dismissal behaves as in loadFacebookWithReload.
     */
    private void loadFacebookWithGoogleFallback() {
        facebookAd = new InterstitialAd(context, facebookPlacementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (autoReload) {
                    facebookAd.loadAd();
                }
                notifyComplete();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Each Facebook error builds a new googleAd. The listener created there overrides
                // no G(), so the chain stops after this one switch.
                loadGoogleWithFacebookFallback();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }

    /**
     * Replaces googleAd and attaches a listener whose only action is notifyComplete in A(). No new
     * request is made, even when autoReload is set.
     */
    private void loadGoogleWithFacebookFallback() {
        googleAd = new m(context);
        googleAd.f(googleUnitId);
        googleAd.c(new e_2.a_2().d());
        googleAd.d(new c_2() {
                           @Override
                           public void O() {

                           }

                           @Override
                           public void x() {

                           }

                           @Override
                           public void T() {

                           }

                           @Override
                           public void Q() {

                           }

                           @Override
                           public void A() {
                               notifyComplete();
                           }
                       }
        );
    }

    /**
     * Creates the ad objects but attaches no listeners. "Any" prepares both networks, each
     * fallback order prepares only its primary network, and an unknown order does nothing.
     * showFacebookThenGoogle and showGoogleThenFacebook null-check the secondary object, so they
     * work after this.
     */
    public void prepareAds() {
        switch (adOrder) {
            case "Any":
                loadGoogleAdOnly();
                loadFacebookAd();
                break;
            case "Google_Fail_Facebook":
            case "Google":
                loadGoogleAdOnly();
                break;
            case "Facebook_Fail_Google":
            case "Facebook":
                loadFacebookAd();
                break;
        }

    }


    /**
     * Works like prepareAds, but each branch attaches listeners that react to dismissal or
     * failure. Unknown orders create nothing, so a later show must not reach the unchecked paths.
     */
    public void loadAds() {
        switch (adOrder) {
            case "Any":
                loadGoogleAd();
                loadFacebookWithReload();
                break;
            case "Google_Fail_Facebook":
                loadGoogleWithClose();
                break;
            case "Google":
                loadGoogleAd();
                break;
            case "Facebook_Fail_Google":
                loadFacebookWithGoogleFallback();
                break;
            case "Facebook":
                loadFacebookWithReload();
                break;
        }


    }


    /**
     * Loads without a listener, so dismissing an ad prepared this way does not call
     * notifyComplete.
     */
    private void loadFacebookAd() {
        facebookAd = new InterstitialAd(context, facebookPlacementId);
        facebookAd.loadAd();
    }

    /**
     * Uses requested to avoid a second m. The first call builds googleAd with a listener that
     * completes and, when autoReload is set, calls c() again. Later calls while requested is true
     * only swap the listener, and only when googleAd.b() is true. Example: a first call sets
     * requested to true, and a second call before any A() only swaps the listener. After an A()
     * with autoReload off, requested is false, so the next call builds a new m.
     */
    private void loadGoogleAd() {
        if (requested) {
            Log.e("CustomInterstitial", "Al ready requested set only listener");
            if (googleAd != null && googleAd.b()) {
                googleAd.d(new c_2() {
                    @Override
                    public void O() {

                    }

                    @Override
                    public void x() {

                    }

                    @Override
                    public void T() {

                    }

                    @Override
                    public void Q() {

                    }

                    @Override
                    public void A() {
                        // notifyComplete clears requested first; the line below sets it back to
                        // true because another c() call follows on the same object.
                        notifyComplete();
                        if (autoReload) {
                            requested = true;
                            Log.e("CustomInterstitial", "load again from listener");
                            Log.e("CustomInterstitial", " Request KeyGoogle:+++" + context.getClass().getName() + "  " + googleUnitId);
                            googleAd.c(new e_2.a_2().d());
                        }


                    }
                });
            }


        } else {
            requested = true;

            Log.e("CustomInterstitial", "loadGoogleAds: request+++");
            Log.e("CustomInterstitial", "KeyGoogle:---" + context.getClass().getName() + "  " + googleUnitId);
            googleAd = new m(context);
            googleAd.f(googleUnitId);
            googleAd.c(new e_2.a_2().d());
            googleAd.d(new c_2() {
                @Override
                public void O() {

                }

                @Override
                public void x() {

                }

                @Override
                public void T() {

                }

                @Override
                public void Q() {

                }

                @Override
                public void A() {
                    // The order is the same as in the branch above: completion is reported first,
                    // then requested is set again for the new request.
                    notifyComplete();
                    if (autoReload) {
                        requested = true;
                        Log.e("CustomInterstitial", "loadGoogleAds: OnAdClose request+++");
                        Log.e("CustomInterstitial", " Request KeyGoogle:---" + context.getClass().getName() + "  " + googleUnitId);
                        googleAd.c(new e_2.a_2().d());
                    }


                }
            });

        }

    }


    /**
     * Clearing requested lets the next loadGoogleAd build a fresh googleAd. completeListener must
     * be non-null here.
     */
    void notifyComplete() {
        requested = false;
        completeListener.onComplete();
    }

    /**
     * Passes requestCode on unchanged. It runs both after a dismissal and when no ad was
     * available, so the code alone does not show which of the two happened.
     */
    void notifyFailure(int requestCode) {
        failListener.onResult(requestCode);
    }


    /**
     * Picks a show path from adOrder, and an unknown order completes at once. When an ad is shown,
     * completion depends on the listener that was attached when it was loaded.
     */
    public void showAd() {
        switch (adOrder) {
            case "Any":
                // randomPercent returns 1 to 99, which holds 49 even and 50 odd values, so Google
                // gets 49 of every 99 outcomes. For example, 42 goes to Google and 7 goes to
                // Facebook.
                if (randomPercent() % 2 == 0) {
                    showGoogleAd();
                } else {
                    showFacebookWithDelay();
                }
                break;
            case "Google_Fail_Facebook":
                showGoogleThenFacebook();
                break;
            case "Google":
                showGoogleAd();
                break;

            case "Facebook_Fail_Google":
                showFacebookThenGoogle();
                break;
            case "Facebook":
                showFacebookWithDelay();
                break;
            default:
                notifyComplete();
                break;


        }


    }


    /**
     * Routes the same way as showAd, but its endings report through notifyFailure(requestCode),
     * including an unknown order, which reports straight away.
     */
    public void showAdWithCallback(int requestCode) {
        switch (adOrder) {
            case "Any":
                if (randomPercent() % 2 == 0) {
                    showGoogleWithDismiss(requestCode);
                } else {
                    showFacebookWithDismiss(requestCode);
                }
                break;
            case "Google_Fail_Facebook":
                showGoogleWithFacebookFallback(requestCode);
                break;
            case "Google":
                showGoogleWithDismiss(requestCode);
                break;

            case "Facebook_Fail_Google":
                showFacebookWithGoogleFallback(requestCode);
                break;
            case "Facebook":
                showFacebookWithDismiss(requestCode);
                break;
            default:
                notifyFailure(requestCode);
                break;


        }

    }

    /**
     * Creates, requests and checks googleAd within one call. If googleAd.b() is false at the
     * check, notifyFailure(requestCode) runs at once.
     */
    void loadGoogleAndShow(int requestCode) {
        googleAd = new m(context);
        googleAd.f(googleUnitId);
        googleAd.c(new e_2.a_2().d());
        // A() reports requestCode, so a shown ad ends with the same call as the branch with no ad.
        googleAd.d(new c_2() {
            @Override
            public void O() {

            }

            @Override
            public void x() {

            }

            @Override
            public void T() {

            }

            @Override
            public void Q() {

            }

            @Override
            public void A() {
                notifyFailure(requestCode);
            }
        });
        if (googleAd != null && googleAd.b()) {

            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                // The delayed target showGoogleNow dismisses the dialog before it calls
                // googleAd.i().
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showGoogleNow,
                        interstitialDelayMillis);
            } else {
                googleAd.i();
            }

        } else {
            notifyFailure(requestCode);
        }


    }

    /**
     * Replaces facebookAd, calls loadAd(), and checks isAdLoaded() within the same call. When the
     * check is false, it reports requestCode straight away.
     */
    void loadFacebookThenShow(int requestCode) {
        facebookAd = new InterstitialAd(context, facebookPlacementId);
        facebookAd.loadAd();
        facebookListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                notifyFailure(requestCode);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build();

        if (facebookAd != null && facebookAd.isAdLoaded()) {


            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showFacebookLater,
                        interstitialDelayMillis);
            } else {
                facebookAd.show();
            }

        } else {
            notifyFailure(requestCode);
        }
    }

    /**
     * nextInt(99) yields 0 to 98, so the result runs from 1 to 99 inclusive. A new Random is
     * created on each call.
     */
    int randomPercent() {
        return new Random().nextInt(99) + 1;
    }

    /**
     * Needs facebookAd from an earlier load. The listener built here reloads facebookAd and
     * reports requestCode in onInterstitialDismissed, and an ad that is not loaded is reported
     * straight away.
     */
    private void showFacebookWithDismiss(int requestCode) {

        facebookListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookAd.loadAd();
                notifyFailure(requestCode);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build();
        if (facebookAd.isAdLoaded()) {
            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showFacebookAfterPause,
                        interstitialDelayMillis);
            } else {
                facebookAd.show();
            }
        } else {
            notifyFailure(requestCode);
        }


    }




    /**
     * Needs googleAd from an earlier load. The listener is replaced before the b() check, so A()
     * on a shown ad calls c() again and reports requestCode.
     */
    private void showGoogleWithDismiss(int requestCode) {
        googleAd.d(new c_2() {
            @Override
            public void O() {

            }

            @Override
            public void x() {

            }

            @Override
            public void T() {

            }

            @Override
            public void Q() {

            }

            @Override
            public void A() {
                // This path calls c() again whatever autoReload is set to.
                googleAd.c(new e_2.a_2().d());
                notifyFailure(requestCode);
            }
        });

        if (googleAd.b()) {
            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showGoogleAfterLoad,
                        interstitialDelayMillis);
            } else {
                googleAd.i();
            }
        } else {
            notifyFailure(requestCode);
        }

    }

    /**
     * Tries facebookAd first, then googleAd when b() is true, and otherwise reports requestCode.
     * facebookAd must already exist.
     */
    private void showFacebookWithGoogleFallback(int requestCode) {
        facebookListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookAd.loadAd();
                notifyFailure(requestCode);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Builds a new googleAd through loadGoogleAndShow instead of reusing the current
                // one.
                loadGoogleAndShow(requestCode);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build();
        if (facebookAd != null && facebookAd.isAdLoaded()) {


            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showFacebookAfterClose,
                        interstitialDelayMillis);
            } else {
                facebookAd.show();
            }

        } else {
            // This method attaches no c_2 listener to googleAd, so the report after a Google ad
            // shown here depends on the listener attached earlier.
            if (googleAd != null && googleAd.b()) {


                if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                    LoadingDialog.getInstance().show(context);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            this::showGoogleAfterPause,
                            interstitialDelayMillis);
                } else {
                    googleAd.i();
                }

            } else {
                notifyFailure(requestCode);
            }
        }

    }

    /**
     * Replaces googleAd's listener: A() calls c() again and reports requestCode, and G() switches
     * to loadFacebookThenShow. It then shows googleAd when b() is true, otherwise facebookAd when
     * it is loaded, and otherwise reports straight away.
     */
    private void showGoogleWithFacebookFallback(int requestCode) {
        googleAd.d(new c_2() {
            @Override
            public void O() {

            }

            @Override
            public void x() {

            }

            @Override
            public void T() {

            }

            @Override
            public void Q() {

            }

            @Override
            public void A() {
                googleAd.c(new e_2.a_2().d());
                notifyFailure(requestCode);
            }

            @Override
            public void G(n loadError) {
                super.G(loadError);
                loadFacebookThenShow(requestCode);
            }
        });
        if (googleAd != null && googleAd.b()) {


            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showGoogleAfterClose,
                        interstitialDelayMillis);
            } else {
                googleAd.i();
            }

        } else {
            if (facebookAd != null && facebookAd.isAdLoaded()) {


                if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                    LoadingDialog.getInstance().show(context);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            this::showFacebookAfterReady,
                            interstitialDelayMillis);
                } else {
                    facebookAd.show();
                }

            } else {
                notifyFailure(requestCode);
            }
        }
    }

    /**
     * The showAd branch for "Facebook_Fail_Google". Both objects are null-checked, so it also
     * works when prepareAds created only facebookAd. With neither ad available, it calls
     * notifyComplete.
     */
    private void showFacebookThenGoogle() {
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showFacebookAfterSkip,
                        interstitialDelayMillis);
            } else {
                facebookAd.show();
            }

        } else {
            if (googleAd != null && googleAd.b()) {


                if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                    LoadingDialog.getInstance().show(context);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            this::showGoogleAfterSkip,
                            interstitialDelayMillis);
                } else {
                    googleAd.i();
                }

            } else {
                notifyComplete();
            }
        }
    }

    /**
     * The mirror of showFacebookThenGoogle for "Google_Fail_Facebook": it tries googleAd.b() first
     * and then facebookAd.isAdLoaded().
     */
    private void showGoogleThenFacebook() {
        if (googleAd != null && googleAd.b()) {


            if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                LoadingDialog.getInstance().show(context);
                new Handler(Looper.getMainLooper()).postDelayed(
                        this::showGoogleAfterCheck,
                        interstitialDelayMillis);
            } else {
                googleAd.i();
            }

        } else {
            if (facebookAd != null && facebookAd.isAdLoaded()) {


                if (BaseSearcher.getBoolean(Constants.KEY_AD_LOADING_DIALOG, false)) {
                    LoadingDialog.getInstance().show(context);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            this::showFacebookAfterLoad,
                            interstitialDelayMillis);
                } else {
                    facebookAd.show();
                }

            } else {
                notifyComplete();


            }
        }
    }


    /**
     * Each of these delayed helpers is posted from exactly one call site and does the same two
     * steps: dismiss the dialog, then show the ad.
     */
    private void showGoogleNow() {
        LoadingDialog.getInstance().dismiss(context);

        googleAd.i();
    }

    /**
     * The Facebook counterpart of showGoogleNow, posted only from loadFacebookThenShow.
     */
    private void showFacebookLater() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showFacebookAfterGap() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showFacebookAfterPause() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showGoogleAfterPause() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showFacebookAfterSkip() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showGoogleAfterSkip() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showFacebookAfterReady() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showGoogleAfterReady() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showGoogleAfterLoad() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showGoogleAfterCheck() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showFacebookAfterLoad() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }

    private void showGoogleAfterClose() {
        LoadingDialog.getInstance().dismiss(context);
        googleAd.i();
    }

    private void showFacebookAfterClose() {
        LoadingDialog.getInstance().dismiss(context);
        facebookAd.show();
    }



    /**
     * Receives the requestCode that was passed to showAdWithCallback, unchanged.
     */
    public interface AdResultListener {
        void onResult(int resultCode);
    }

    /**
     * Called through notifyComplete whether or not an ad was actually shown.
     */
    public interface AdCompleteListener {
        void onComplete();
    }


}
