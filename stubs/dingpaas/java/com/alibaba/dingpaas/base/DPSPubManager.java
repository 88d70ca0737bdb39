// Stand-in for DingPaaS' per-user manager: a local interaction module passing room, comment and custom messages within this process.
package com.alibaba.dingpaas.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.dingpaas.interaction.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DPSPubManager {
    private static final Map<String, DPSPubManager> MANAGERS = new HashMap<>();
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int HISTORY = 200;

    private final String uid;
    private final Map<String, String> nickByRoom = new HashMap<>();
    private InteractionRoomNotificationListener roomListener;
    private InteractionMessageNotificationListener messageListener;
    private final InteractionModule module = new InteractionModule() {
        @Override public InteractionRoomServiceInterface getRoomService() { return roomService; }
        @Override public InteractionMessageServiceInterface getMessageService() { return messageService; }
        @Override public String getUid() { return uid; }
    };

    private static final class Room {
        String notice = "";
        final Set<DPSPubManager> members = new LinkedHashSet<>();
        final LinkedList<InteractionCommentModel> history = new LinkedList<>(); // newest first
    }

    private DPSPubManager(String uid) { this.uid = uid; }

    static synchronized DPSPubManager create(String uid) {
        DPSPubManager m = MANAGERS.get(uid);
        if (m == null) MANAGERS.put(uid, m = new DPSPubManager(uid));
        return m;
    }

    /** The local interaction module of a user whose manager was created, else null (used instead of the native lookup). */
    public static synchronized InteractionModule interactionModule(String uid) {
        DPSPubManager m = MANAGERS.get(uid);
        return m == null ? null : m.module;
    }

    /** Callbacks and notifications arrive on the main thread, after the call returns. */
    static void post(Runnable r) { MAIN.post(r); }

    private static DPSError error(InteractionErrCode code, String reason) { return new DPSError(code.getValue(), reason); }

    /** The room the user has entered, else null. */
    private Room joined(String roomId) {
        Room room = roomId == null ? null : ROOMS.get(roomId);
        return room != null && room.members.contains(this) ? room : null;
    }

    private static void notifyViewers(String roomId, Room room) {
        int online = room.members.size();
        for (DPSPubManager m : room.members) {
            InteractionRoomNotificationListener l = m.roomListener;
            if (l != null) post(() -> l.onViewersCountNtf(new DPSUserId(""), roomId, new InteractionRoomViewerCountNtf(online, online)));
        }
    }

    private final InteractionRoomServiceInterface roomService = new InteractionRoomServiceInterface() {
        @Override public void setListener(InteractionRoomNotificationListener listener) { roomListener = listener; }

        @Override public void enterRoom(InteractionEnterRoomReq req, InteractionCommonCb cb) {
            synchronized (DPSPubManager.class) {
                if (req.roomId == null || req.roomId.isEmpty()) { post(() -> cb.onFailure(error(InteractionErrCode.INVALID_PARAMETER, "empty room id"))); return; }
                Room room = ROOMS.get(req.roomId);
                if (room == null) ROOMS.put(req.roomId, room = new Room());
                room.members.add(DPSPubManager.this);
                nickByRoom.put(req.roomId, req.nick == null ? "" : req.nick);
                post(cb::onSuccess);
                notifyViewers(req.roomId, room);
            }
        }

        @Override public void leaveRoom(InteractionLeaveRoomReq req, InteractionCommonCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = joined(req.roomId);
                if (room != null) {
                    room.members.remove(DPSPubManager.this);
                    nickByRoom.remove(req.roomId);
                    notifyViewers(req.roomId, room);
                }
                post(cb::onSuccess);
            }
        }

        @Override public void publishRoomNotice(InteractionPublishNoticeReq req, InteractionCommonCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = joined(req.roomId);
                if (room == null) { post(() -> cb.onFailure(error(InteractionErrCode.PERMISSION_DENIED, "not in room"))); return; }
                room.notice = req.notice;
                post(cb::onSuccess);
                for (DPSPubManager m : room.members) {
                    InteractionRoomNotificationListener l = m.roomListener;
                    if (l != null) post(() -> l.onRoomNoticeNtf(new DPSUserId(uid), req.roomId, new InteractionRoomNoticeNtf(req.notice)));
                }
            }
        }

        @Override public void getRoomDetail(InteractionGetRoomDetailReq req, InteractionGetRoomDeitalCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = req.roomId == null ? null : ROOMS.get(req.roomId);
                if (room == null) { post(() -> cb.onFailure(error(InteractionErrCode.INVALID_PARAMETER, "room not found"))); return; }
                InteractionGetRoomDetailRsp rsp = new InteractionGetRoomDetailRsp("", "", room.notice, room.members.size(), room.members.size(), 0L);
                post(() -> cb.onSuccess(rsp));
            }
        }
    };

    private final InteractionMessageServiceInterface messageService = new InteractionMessageServiceInterface() {
        @Override public void setListener(InteractionMessageNotificationListener listener) { messageListener = listener; }

        @Override public void sendComment(InteractionSendCommentReq req, InteractionSendCommentCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = joined(req.roomId);
                if (room == null) { post(() -> cb.onFailure(error(InteractionErrCode.PERMISSION_DENIED, "not in room"))); return; }
                String id = UUID.randomUUID().toString();
                long now = System.currentTimeMillis();
                String nick = nickByRoom.get(req.roomId);
                HashMap<String, String> ext = req.extension != null ? req.extension : new HashMap<>();
                room.history.addFirst(new InteractionCommentModel(uid, nick, req.type, req.content, ext, now, id));
                if (room.history.size() > HISTORY) room.history.removeLast();
                post(() -> cb.onSuccess(new InteractionSendCommentRsp(0, id)));
                for (DPSPubManager m : room.members) {
                    InteractionMessageNotificationListener l = m.messageListener;
                    if (l != null) post(() -> l.onCommentNtf(new DPSUserId(uid), req.roomId,
                            new InteractionCommentNtf(uid, nick, req.type, req.content, ext, now, id)));
                }
            }
        }

        @Override public void sendLikes(InteractionSendLikesReq req, InteractionSendLikesCb cb) {
            post(() -> cb.onSuccess(new InteractionSendLikesRsp()));
        }

        @Override public void sendCustomMessage(InteractionSendCustomMessageReq req, InteractionSendCustomMessageCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = joined(req.roomId);
                if (room == null) { post(() -> cb.onFailure(error(InteractionErrCode.PERMISSION_DENIED, "not in room"))); return; }
                String id = UUID.randomUUID().toString();
                InteractionCustomMsgNtf ntf = new InteractionCustomMsgNtf(uid, req.subType, req.body, System.currentTimeMillis(), id);
                post(() -> cb.onSuccess(new InteractionSendCustomMessageRsp(id)));
                for (DPSPubManager m : room.members) {
                    InteractionMessageNotificationListener l = m.messageListener;
                    boolean addressed = req.receivers == null || req.receivers.isEmpty() || req.receivers.contains(m.uid);
                    if (l != null && addressed) post(() -> l.onCustomMessageNtf(new DPSUserId(uid), req.roomId, ntf));
                }
            }
        }

        @Override public void queryHistoryMessage(InteractionQueryCommentReq req, InteractionQueryCommentCb cb) {
            synchronized (DPSPubManager.class) {
                Room room = req.roomId == null ? null : ROOMS.get(req.roomId);
                InteractionQueryCommentRsp rsp = new InteractionQueryCommentRsp(room == null ? new ArrayList<>() : new ArrayList<>(room.history));
                post(() -> cb.onSuccess(rsp));
            }
        }
    };
}
