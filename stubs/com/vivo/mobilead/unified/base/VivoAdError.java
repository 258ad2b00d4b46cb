// Stand-in for the vivo ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
