/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members the code calls. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {

    void onADExposed();

    void onADClicked();
}
