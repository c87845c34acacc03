/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.view.View;

import com.cleversolutions.ads.MediationManager;

/** A banner slot that stays empty. */
public class CASBannerView extends View {
    public CASBannerView(Context context, MediationManager manager) {
        super(context);
    }

    public void loadNextAd() {
    }

    /** No ad, so no height (a plain View would take all the height it is offered). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
