/*
 * Single-field notification carrying a like count, delivered through
 * InteractionMessageNotificationListener.onLikesCountNtf.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionLikesNtf {
    public InteractionLikesNtf() {
        likeCount = 0;
    }

    public long likeCount;

    public long getLikeCount() {
        return likeCount;
    }

    /**
     * Holds the count as a long, matching InteractionGetRoomDetailRsp.likesCount.
     */
    public InteractionLikesNtf(long likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public String toString() {
        return "InteractionLikesNtf{" +
                "likeCount=" + likeCount +
                "}";
    }
}
