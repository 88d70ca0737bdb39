/*
 * Abstract API for sending comments, likes and custom messages to a room, querying past comments
 * and registering a notification listener. Results arrive through the callback object passed with
 * each request, not as return values. The private CppProxy subclass implements every method by
 * passing its stored native handle and the arguments to a matching native method. It frees that
 * handle at most once, whether through djinniPrivateDestroy or through finalization.
 */
package com.alibaba.dingpaas.interaction;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InteractionMessageServiceInterface {
    public abstract void setListener(InteractionMessageNotificationListener listener);

    public abstract void sendComment(InteractionSendCommentReq req, InteractionSendCommentCb cb);

    public abstract void sendLikes(InteractionSendLikesReq req, InteractionSendLikesCb cb);

    public abstract void sendCustomMessage(InteractionSendCustomMessageReq req, InteractionSendCustomMessageCb cb);

    public abstract void queryHistoryMessage(InteractionQueryCommentReq req, InteractionQueryCommentCb cb);

    /** Java handle for the native object; the native side is released once on destroy or finalization. */
    private static final class CppProxy extends InteractionMessageServiceInterface
    {
        /**
         * Handle to the native object. It is fixed at construction and is never zero, because the
         * constructor rejects zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // getAndSet makes the check and the flag update one atomic step, so repeated or
            // concurrent calls, including the one from finalize, release the native object only
            // once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // Releases the native memory if djinniPrivateDestroy was not called before the proxy
            // became unreachable.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void setListener(InteractionMessageNotificationListener listener)
        {
            setListenerNative(this.nativeRef, listener);
        }
        private native void setListenerNative(long _nativeRef, InteractionMessageNotificationListener listener);

        @Override
        public void sendComment(InteractionSendCommentReq req, InteractionSendCommentCb cb)
        {
            // Returns nothing; the outcome is reported only through cb.
            sendCommentNative(this.nativeRef, req, cb);
        }
        private native void sendCommentNative(long _nativeRef, InteractionSendCommentReq req, InteractionSendCommentCb cb);

        @Override
        public void sendLikes(InteractionSendLikesReq req, InteractionSendLikesCb cb)
        {
            sendLikesNative(this.nativeRef, req, cb);
        }
        private native void sendLikesNative(long _nativeRef, InteractionSendLikesReq req, InteractionSendLikesCb cb);

        @Override
        public void sendCustomMessage(InteractionSendCustomMessageReq req, InteractionSendCustomMessageCb cb)
        {
            sendCustomMessageNative(this.nativeRef, req, cb);
        }
        private native void sendCustomMessageNative(long _nativeRef, InteractionSendCustomMessageReq req, InteractionSendCustomMessageCb cb);

        @Override
        public void queryHistoryMessage(InteractionQueryCommentReq req, InteractionQueryCommentCb cb)
        {
            queryHistoryMessageNative(this.nativeRef, req, cb);
        }
        private native void queryHistoryMessageNative(long _nativeRef, InteractionQueryCommentReq req, InteractionQueryCommentCb cb);

        native private void nativeDestroy(long nativeRef);
    }
}
