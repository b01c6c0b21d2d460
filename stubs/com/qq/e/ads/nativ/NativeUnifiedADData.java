/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only a type the code names. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
