/*
 * Callback for taps on a video member and touches on the holder.
 */
package com.dorvito.com.tencent.av.utils;

public interface MultiVideoMembersClickListener {
    void onMemberClick(long uin, int status, int index, boolean enabled);

    void onMembersHolderTouch();
}
