/*
 * Receiver, registered through InteractionMessageServiceInterface.setListener, for pushed
 * comments, like counts and custom messages, each arriving with a user id and a bizId.
 */
package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSUserId;

/**
 * @brief Those interfaces are used to receive notifiaction.
 *
 */
public interface InteractionMessageNotificationListener {
    void onCommentNtf(DPSUserId uid, String bizId, InteractionCommentNtf ntf);

    void onLikesCountNtf(DPSUserId uid, String bizId, InteractionLikesNtf ntf);

    void onCustomMessageNtf(DPSUserId uid, String bizId, InteractionCustomMsgNtf ntf);
}
