// The app's helper that wires a native ad view's asset views, shows its call to action and builds a test-device request.
package app.nativeads;

import android.view.View;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.g.a.fb;
import d.j.b.b.g.a.ko2;
import d.j.b.b.g.a.no2;
import d.j.b.b.g.a.ol2;

import java.util.List;

public final class NativeAdHelper {
    private NativeAdHelper() {
    }

    /** Sets the media view and the headline, body and call-to-action views found by id. */
    public static void bindMainAssets(UnifiedNativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        adView.setMediaView(mediaView);
        // findViewById returns null when the id is absent from the ad view's layout, and that null
        // is then registered as the headline view.
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }

    /** Sets the icon, price, star-rating and store views found by id. */
    public static void bindStoreAssets(UnifiedNativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        // Uses the same lookup as bindMainAssets, but for the store fields. Every id is searched
        // inside adView itself, not in the activity.
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** Gives the call-to-action view the visibility and returns it. */
    public static View showCallToAction(UnifiedNativeAdView adView, int visibility) {
        View callToAction = adView.getCallToActionView();
        // There is no null check here. The call-to-action view must already be set, for example by
        // bindMainAssets, or this line throws NullPointerException.
        callToAction.setVisibility(visibility);
        // Returns the view so the caller can continue setting it up.
        return callToAction;
    }

    /** The adapter creator for the client factory. */
    public static fb adapterCreator(ol2 clientFactory) {
        // Creates a new fb on every call, so no instance is shared between ad loaders.
        return new fb();
    }

    /** Adds the device to the builder's test devices and builds the request. */
    public static ko2 buildRequest(List<String> testDevices, String deviceId, no2 builder) {
        // Changes the given list before building the request. AutomaticActivity passes
        // requestBuilder.d, the builder's own list, so the device id is already in it when ko2 is
        // built from the builder. Calling this twice adds the id twice, because a List keeps
        // duplicates.
        testDevices.add(deviceId);
        return new ko2(builder);
    }
}
