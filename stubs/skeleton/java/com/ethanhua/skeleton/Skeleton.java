// Stand-in for Skeleton: entry point that puts a placeholder layout in place of a view.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) { return new ViewSkeletonScreen.Builder(view); }
}
