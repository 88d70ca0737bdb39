/*
 * Result passed to InteractionSendCommentCb.onSuccess after sendComment, holding an int named
 * interval and the comment's id.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionSendCommentRsp {
    /**
     * Defaults to an interval of zero and an empty commentId, never null.
     */
    public InteractionSendCommentRsp() {
        interval = 0;
        commentId = "";
    }

    public int interval;

    public int getInterval() {
        return interval;
    }

    public String commentId;

    public String getCommentId() {
        return commentId;
    }

    public InteractionSendCommentRsp(int interval,
                              String commentId) {
        this.interval = interval;
        this.commentId = commentId;
    }

    @Override
    public String toString() {
        return "InteractionSendCommentRsp{" +
                "interval=" + interval +
                ",commentId=" + commentId +
                "}";
    }
}
