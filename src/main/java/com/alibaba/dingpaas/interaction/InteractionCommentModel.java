/*
 * Plain data holder for one comment record, with public mutable fields mirrored by getters and no
 * validation. InteractionQueryCommentRsp carries a list of these. Both constructors fill every
 * field, except that the no-argument one leaves extension null.
 */
package com.alibaba.dingpaas.interaction;

import java.util.HashMap;

public final class InteractionCommentModel {
    /**
     * Strings default to empty and numbers to zero, so after this constructor only extension can
     * be null.
     */
    public InteractionCommentModel() {
        senderId = "";
        nick = "";
        type = 0;
        content = "";
        createTimeMillis = 0;
        commentId = "";
    }

    public String senderId;

    public String getSenderId() {
        return senderId;
    }

    public String nick;

    public String getNick() {
        return nick;
    }

    public int type;

    public int getType() {
        return type;
    }

    public String content;

    public String getContent() {
        return content;
    }

    public HashMap<String, String> extension;

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public long createTimeMillis;

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }

    public String commentId;

    public String getCommentId() {
        return commentId;
    }

    /**
     * Stores each argument as given, including null. The extension map reference is kept, so later
     * changes the caller makes to that map show through getExtension.
     */
    public InteractionCommentModel(String senderId,
                            String nick,
                            int type,
                            String content,
                            HashMap<String, String> extension,
                            long createTimeMillis,
                            String commentId) {
        this.senderId = senderId;
        this.nick = nick;
        this.type = type;
        this.content = content;
        this.extension = extension;
        this.createTimeMillis = createTimeMillis;
        this.commentId = commentId;
    }

    @Override
    public String toString() {
        // Fields are joined without quoting, so empty strings print as nothing and a null
        // extension prints as the text null.
        return "InteractionCommentModel{" +
                "senderId=" + senderId +
                ",nick=" + nick +
                ",type=" + type +
                ",content=" + content +
                ",extension=" + extension +
                ",createTimeMillis=" + createTimeMillis +
                ",commentId=" + commentId +
                "}";
    }
}
