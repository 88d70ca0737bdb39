/*
 * Response for InteractionMessageServiceInterface.queryHistoryMessage, delivered through
 * InteractionQueryCommentCb, wrapping a list of InteractionCommentModel.
 */
package com.alibaba.dingpaas.interaction;

import java.util.ArrayList;

public final class InteractionQueryCommentRsp {
    /**
     * Unlike the no-argument constructors of the other data classes, this one sets nothing, so
     * msgList stays null rather than empty.
     */
    public InteractionQueryCommentRsp() {
    }

    public ArrayList<InteractionCommentModel> msgList;

    public ArrayList<InteractionCommentModel> getMsgList() {
        return msgList;
    }

    public InteractionQueryCommentRsp(ArrayList<InteractionCommentModel> msgList) {
        this.msgList = msgList;
    }

    @Override
    public String toString() {
        return "InteractionQueryCommentRsp{" +
                "msgList=" + msgList +
                "}";
    }
}
