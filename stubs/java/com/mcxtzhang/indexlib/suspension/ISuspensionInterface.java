// Stand-in for SuspensionIndexBar (not served by a registry): only the members this app calls.
package com.mcxtzhang.indexlib.suspension;

/** A row that may start a group headed by its tag. */
public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
