// Stand-in for Skeleton's ViewSkeletonScreen: swaps a view for a placeholder layout until hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    private final View mActual;
    private final int mLayout;
    private View mSkeleton;

    private ViewSkeletonScreen(Builder b) {
        mActual = b.mView;
        mLayout = b.mLayout;
    }

    /** Puts the placeholder where the view was, with its size, place and id. */
    void show() {
        ViewGroup parent = (ViewGroup) mActual.getParent();
        if (parent == null || mLayout == 0) return;
        int index = parent.indexOfChild(mActual);
        mSkeleton = LayoutInflater.from(mActual.getContext()).inflate(mLayout, parent, false);
        mSkeleton.setId(mActual.getId());
        parent.removeViewAt(index);
        parent.addView(mSkeleton, index, mActual.getLayoutParams());
    }

    /** Puts the real view back. */
    public void hide() {
        if (mSkeleton == null || !(mSkeleton.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) mSkeleton.getParent();
        int index = parent.indexOfChild(mSkeleton);
        parent.removeViewAt(index);
        parent.addView(mActual, index, mActual.getLayoutParams());
        mSkeleton = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayout;

        Builder(View view) { mView = view; }

        public Builder load(int skeletonLayoutResID) { mLayout = skeletonLayoutResID; return this; }

        /** No shimmer is drawn; the placeholder shows as laid out. */
        public Builder shimmer(boolean shimmer) { return this; }

        /** Shimmer colour (no shimmer is drawn). */
        public Builder color(int shimmerColor) { return this; }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
