// Stand-in for the Alibaba real-person verification SDK (not served by a registry): only the members this app calls.
package com.alibaba.security.realidentity;

/** Told the outcome of a verification. */
public interface RPEventListener {

    void onFinish(RPResult auditResult, String code, String msg);
}
