/*
 * Data holder for a pushed comment, handed to InteractionMessageNotificationListener.onCommentNtf.
 * It has the same seven fields as InteractionCommentModel but is a separate type, so converting
 * between the two means copying field by field.
 */
package com.alibaba.dingpaas.interaction;

import java.util.HashMap;

public final class InteractionCommentNtf {
    /**
     * Leaves extension null, while every other field gets an empty string or zero.
     */
    public InteractionCommentNtf() {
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
     * Keeps the caller's extension map by reference and does no null or range checks on any
     * argument.
     */
    public InteractionCommentNtf(String senderId,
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
        // Values are appended in declaration order without quotes or escaping, and null fields
        // appear as the text null.
        return "InteractionCommentNtf{" +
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
