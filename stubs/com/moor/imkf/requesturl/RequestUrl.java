/* Stand-in for the 7moor customer-service SDK (com.moor.imkf, not served): the server region setting. */
package com.moor.imkf.requesturl;

public final class RequestUrl {
    public static final int Tencent_REQUEST = 1;

    private RequestUrl() {
    }

    /** The stand-in chat reaches no server, so the region is not used. */
    public static void setRequestBasic(int requestBasic) {
    }
}
