// Stand-in for the Alibaba real-person verification SDK (not served by a registry): only the members this app calls.
package com.alibaba.security.realidentity;

/** The outcome of a verification. */
public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
