// Stand-in for the ad SDK's native-ad media view; not the real SDK.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.j.b.b.a.m_2;

/** A plain FrameLayout that keeps the media content it is given. */
public class MediaView extends FrameLayout {
    private m_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK's MediaView draws the content's image or video; this stub only stores it and adds no
     * child view.
     */
    public void setMediaContent(m_2 content) {
        mediaContent = content;
    }

    public m_2 getMediaContent() {
        return mediaContent;
    }
}
