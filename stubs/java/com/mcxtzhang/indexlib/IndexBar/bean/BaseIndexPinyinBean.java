// Stand-in for SuspensionIndexBar (not served by a registry): only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

/**
 * A row indexed by the first letter of {@link #getTarget()}. IndexBar fills in the tag: the
 * upper-case letter A-Z (of the pinyin for a Chinese character), or "#" for any other start.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexTag;

    /** The text the row is indexed and sorted by, e.g. a name. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
