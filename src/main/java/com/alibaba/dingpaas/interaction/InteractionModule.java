/*
 * Entry point for the interaction features: an instance, obtained per user id, hands out the room
 * service and the message service and reports its uid. The public static getInteractionManager
 * delegates to DPSPubManager.interactionModule, and getModuleInfo returns a new DPSModuleInfo;
 * neither goes through native code. The private CppProxy wraps a native handle, forwards each
 * instance method to a native counterpart and releases the handle once.
 */
package com.alibaba.dingpaas.interaction;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @brief Used to get interaction manager
 *
 */
public abstract class InteractionModule {
    public abstract InteractionRoomServiceInterface getRoomService();

    public abstract InteractionMessageServiceInterface getMessageService();

    public abstract String getUid();

    public static InteractionModule getInteractionManager(String uid)
    {
        return com.alibaba.dingpaas.base.DPSPubManager.interactionModule(uid); // stand-in SDK: local module, no native call
    }

    public static DPSModuleInfo getModuleInfo()
    {
        // Builds a fresh DPSModuleInfo on every call, so callers never share an instance.
        return new DPSModuleInfo(); // stand-in SDK: no native call
    }

    /** Java handle for the native object; the native side is released once on destroy or finalization. */
    private static final class CppProxy extends InteractionModule
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // An atomic flag guards the release: whichever of djinniPrivateDestroy or finalize
            // runs first frees the native module, and later calls do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public InteractionRoomServiceInterface getRoomService()
        {
            return getRoomServiceNative(this.nativeRef);
        }
        private native InteractionRoomServiceInterface getRoomServiceNative(long _nativeRef);

        @Override
        public InteractionMessageServiceInterface getMessageService()
        {
            return getMessageServiceNative(this.nativeRef);
        }
        private native InteractionMessageServiceInterface getMessageServiceNative(long _nativeRef);

        @Override
        public String getUid()
        {
            return getUidNative(this.nativeRef);
        }
        private native String getUidNative(long _nativeRef);

        /**
         * These static natives are separate from the outer static methods of the same names, which
         * do not call them.
         */
        public static native InteractionModule getInteractionManager(String uid);

        public static native DPSModuleInfo getModuleInfo();

        native private void nativeDestroy(long nativeRef);
    }
}
