/*
 * Data holder for a pushed custom message, delivered through
 * InteractionMessageNotificationListener.onCustomMessageNtf. This class stores subType and body
 * without interpreting them.
 */
package com.alibaba.dingpaas.interaction;

public final class InteractionCustomMsgNtf {
    /**
     * Every field gets a non-null default here: empty strings for the ids and body, and zero for
     * subType and the timestamp.
     */
    public InteractionCustomMsgNtf() {
        senderId = "";
        subType = 0;
        body = "";
        createTimeMillis = 0;
        messageId = "";
    }

    public String senderId;

    public String getSenderId() {
        return senderId;
    }

    public int subType;

    public int getSubType() {
        return subType;
    }

    public String body;

    public String getBody() {
        return body;
    }

    public long createTimeMillis;

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }

    public String messageId;

    public String getMessageId() {
        return messageId;
    }

    /**
     * Copies the five arguments into the public fields as given; null strings are accepted.
     */
    public InteractionCustomMsgNtf(String senderId,
                            int subType,
                            String body,
                            long createTimeMillis,
                            String messageId) {
        this.senderId = senderId;
        this.subType = subType;
        this.body = body;
        this.createTimeMillis = createTimeMillis;
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order without quoting, so a null body prints as null.
        return "InteractionCustomMsgNtf{" +
                "senderId=" + senderId +
                ",subType=" + subType +
                ",body=" + body +
                ",createTimeMillis=" + createTimeMillis +
                ",messageId=" + messageId +
                "}";
    }
}
