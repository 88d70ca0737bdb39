/*
 * Abstract API for room operations: entering and leaving a room, publishing a room notice,
 * fetching room details and registering a listener for viewer-count and notice pushes. enterRoom,
 * leaveRoom and publishRoomNotice report through InteractionCommonCb, which carries no data.
 * getRoomDetail instead hands an InteractionGetRoomDetailRsp to InteractionGetRoomDeitalCb. The
 * private CppProxy forwards each call, together with its native handle, to a native method and
 * releases the handle at most once.
 */
package com.alibaba.dingpaas.interaction;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InteractionRoomServiceInterface {
    public abstract void setListener(InteractionRoomNotificationListener listener);

    public abstract void enterRoom(InteractionEnterRoomReq req, InteractionCommonCb cb);

    public abstract void leaveRoom(InteractionLeaveRoomReq req, InteractionCommonCb cb);

    public abstract void publishRoomNotice(InteractionPublishNoticeReq req, InteractionCommonCb cb);

    public abstract void getRoomDetail(InteractionGetRoomDetailReq req, InteractionGetRoomDeitalCb cb);

    /** Java handle for the native object; the native side is released once on destroy or finalization. */
    private static final class CppProxy extends InteractionRoomServiceInterface
    {
        /**
         * Non-zero native handle, passed as the first argument of every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails fast on a zero handle, so no proxy ever wraps an absent native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // The first caller to flip destroyed frees the native object. finalize reuses this
            // path, so an explicit destroy followed by garbage collection still frees only once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void setListener(InteractionRoomNotificationListener listener)
        {
            setListenerNative(this.nativeRef, listener);
        }
        private native void setListenerNative(long _nativeRef, InteractionRoomNotificationListener listener);

        @Override
        public void enterRoom(InteractionEnterRoomReq req, InteractionCommonCb cb)
        {
            // Nothing is returned; whether entering the room succeeded is reported only through
            // cb.
            enterRoomNative(this.nativeRef, req, cb);
        }
        private native void enterRoomNative(long _nativeRef, InteractionEnterRoomReq req, InteractionCommonCb cb);

        @Override
        public void leaveRoom(InteractionLeaveRoomReq req, InteractionCommonCb cb)
        {
            leaveRoomNative(this.nativeRef, req, cb);
        }
        private native void leaveRoomNative(long _nativeRef, InteractionLeaveRoomReq req, InteractionCommonCb cb);

        @Override
        public void publishRoomNotice(InteractionPublishNoticeReq req, InteractionCommonCb cb)
        {
            publishRoomNoticeNative(this.nativeRef, req, cb);
        }
        private native void publishRoomNoticeNative(long _nativeRef, InteractionPublishNoticeReq req, InteractionCommonCb cb);

        @Override
        public void getRoomDetail(InteractionGetRoomDetailReq req, InteractionGetRoomDeitalCb cb)
        {
            getRoomDetailNative(this.nativeRef, req, cb);
        }
        private native void getRoomDetailNative(long _nativeRef, InteractionGetRoomDetailReq req, InteractionGetRoomDeitalCb cb);

        native private void nativeDestroy(long nativeRef);
    }
}
