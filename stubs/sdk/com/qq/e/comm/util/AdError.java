// Stand-in of the ad SDK's error: why no ad was shown.
package com.qq.e.comm.util;

/**
 * Unlike the ad SDK's AdError, this stub has no getErrorCode or getErrorMsg.
 */
public class AdError {
    private int errorCode;
    private String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
