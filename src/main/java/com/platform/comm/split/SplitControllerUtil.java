/*
 * Registers and removes Jetpack WindowManager split rules so that an activity can show beside a
 * second one on large screens, and offers checks for embedded, multi-window and vendor split
 * modes. One instance, reached through getInstance, keeps a list of the activities passed in. The
 * rules themselves live in the app-wide RuleController, so a rule stays until clear, onDestroy or
 * setNextPageFullScreen removes it. The add methods build a 50/50 SplitPairRule with the calling
 * activity's class as primary; addPrimaryToAny without setDefaultSplitAttributes builds one that
 * expands the secondary to the full window instead. They skip the rule if an equal one is already
 * registered and add it otherwise.
 */
package com.platform.comm.split;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;

import androidx.window.embedding.ActivityEmbeddingController;
import androidx.window.embedding.EmbeddingAspectRatio;
import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.RuleController;
import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitPairFilter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitRule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SplitControllerUtil {


    /**
     * Build is a holder class, so the instance is created on the first call, and class
     * initialization ensures that happens once.
     */
    public static SplitControllerUtil getInstance() {
        return Build.INSTANCE;
    }


    /**
     * Entries are removed by onDestroy, and destroyed ones are dropped on the next add;
     * getActivities returns this same list.
     */
    private List<Activity> activities = new ArrayList<>();

    public void add(Activity activity) {
        // Duplicates are skipped; addPrimary and addPrimaryToAny also go through this method.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDestroyed()) {
                iterator.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void addPrimary(Context ctx, Class<?> c) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        try {
            // ctx must be an Activity; otherwise the ClassCastException is caught below and
            // rethrown as a RuntimeException that carries only its message.
            add((Activity)ctx);
            Set<SplitPairFilter> splitPairFilterSet = new HashSet<>();
            ComponentName secondActivity = new ComponentName(ctx, ctx.getClass());
            ComponentName firstActivity = new ComponentName(ctx, c);
            // SplitPairFilter takes the primary name first, so ctx's own class is the primary side
            // and c the secondary; null means no intent action is required.
            SplitPairFilter splitPairFilter = new SplitPairFilter(
                    secondActivity,
                    firstActivity,
                    null
            );
            splitPairFilterSet.add(splitPairFilter);

            // Ratio 0.5 gives each side half the window, and LOCALE puts the primary on the start
            // side, which is the left for left-to-right languages.
            SplitAttributes expandContainersSplitAttributes = new SplitAttributes.Builder()
                    .setSplitType(SplitAttributes.SplitType.ratio(0.5f))
                    .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)
                    .build();
            float aspectRatioPortrait = 1.5f;
            int minWidthDp = 300;
            int smallestMinWidthDp = 600;
            // Splits only when the window is at least 300dp wide, its smallest side is at least
            // 600dp, and in portrait its height/width is at most 1.5; an 800x1280dp tablet (ratio
            // 1.6) stays unsplit in portrait. Closing the primary finishes the secondary, but not
            // the other way round.
            SplitPairRule expandContainersRule = new SplitPairRule.Builder(splitPairFilterSet)
                    .setDefaultSplitAttributes(expandContainersSplitAttributes)
                    .setMinWidthDp(minWidthDp)
                    .setMinSmallestWidthDp(smallestMinWidthDp)
                    .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(aspectRatioPortrait))
                    .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                    .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                    .setClearTop(false)
                    .build();
            // True only when rules exist and one of them equals the new rule; in that case nothing
            // is added, though ctx has already been appended to activities.
            if (!(mRuleController.getRules() == null || mRuleController.getRules().isEmpty() || !mRuleController.getRules().contains(expandContainersRule))) {
                Log.e("TAG", "exist RuleController activity" + ctx.getClass().getName());
                return;
            }
            mRuleController.addRule(expandContainersRule);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void addPrimaryToAny(Context ctx, boolean setDefaultSplitAttributes) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        try {
            add((Activity)ctx);
            Set<SplitPairFilter> splitPairFilterSet = new HashSet<>();
            ComponentName secondActivity = new ComponentName(ctx, ctx.getClass());
            // The class name * matches any activity in ctx's package, so any of them can open as
            // the secondary next to ctx.
            ComponentName firstActivity = new ComponentName(ctx.getPackageName(), "*");
            SplitPairFilter splitPairFilter = new SplitPairFilter(
                    secondActivity,
                    firstActivity,
                    null
            );
            splitPairFilterSet.add(splitPairFilter);

            SplitAttributes expandContainersSplitAttributes = new SplitAttributes.Builder()
                    .setSplitType(setDefaultSplitAttributes ? SplitAttributes.SplitType.ratio(0.5f) : SplitAttributes.SplitType.SPLIT_TYPE_EXPAND)
                    .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)

                    .build();
            float aspectRatioPortrait = 1.5f;
            int minWidthDp = 300;
            int smallestMinWidthDp = 600;
            // Same thresholds and finish behaviour as addPrimary; the secondary filter differs, and
            // so does the split type when setDefaultSplitAttributes is false.
            SplitPairRule expandContainersRule = new SplitPairRule.Builder(splitPairFilterSet)
                    .setDefaultSplitAttributes(expandContainersSplitAttributes)
                    .setMinWidthDp(minWidthDp)
                    .setMinSmallestWidthDp(smallestMinWidthDp)
                    .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(aspectRatioPortrait))
                    .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                    .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                    .setClearTop(false)
                    .build();
            if (!(mRuleController.getRules() == null || mRuleController.getRules().isEmpty() || !mRuleController.getRules().contains(expandContainersRule))) {
                Log.e("TAG", "exist RuleController activity" + ctx.getClass().getName());
                return;
            }
            mRuleController.addRule(expandContainersRule);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void addPrimaryToAnyIgnore(Context ctx, boolean setDefaultSplitAttributes, Class<?>... classes) {
        boolean canAdd = true;
        if (classes != null) {
            for (Class<?> aClass : classes) {
                // Matching is by fully qualified class name; if ctx's class is listed, neither the
                // rule nor the activities entry is added. A null classes array excludes nothing.
                if (ctx.getClass().getName().equals(aClass.getName())) {
                    canAdd = false;
                }
            }
        }
        if (canAdd) {
            addPrimaryToAny(ctx, setDefaultSplitAttributes);
        }
    }

    public void addPrimaryToAnyIgnore(Context ctx, Class<?>... classes) {
        addPrimaryToAnyIgnore(ctx, false, classes);
    }

    /**
     * Removes every rule registered with the app's RuleController, whoever added it, and leaves
     * activities unchanged.
     */
    public void clear(Context ctx) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        mRuleController.clearRules();
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public int getRuleCount(Context ctx) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        Set<EmbeddingRule> splitPairRules = mRuleController.getRules();
        // A null rule set counts as zero.
        return splitPairRules == null ? 0 : splitPairRules.size();
    }

    public int getScreenWidth(Activity activity) {

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        int screenWidth = 0;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            // From API 30 the width comes from the current window's bounds, so in split or
            // multi-window mode it is the window's width, not the display's.
            WindowMetrics windowMetrics = activity.getWindow().getWindowManager().getCurrentWindowMetrics();

            Rect bounds = windowMetrics.getBounds();

            // Pixels become dp by dividing by density, then adding 0.5 before truncation to round;
            // 1080px at density 2.75 gives 392.7 + 0.5, so 393.
            screenWidth = (int) (bounds.width() / dm.density + 0.5);

            System.out.println(">>>>>>>widthPixels BOUND DP>>>>>>>>>" + bounds.width());

        } else {

            // Before API 30 the default display's metrics are written into dm, so the width is the
            // full display's.
            dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            screenWidth = (int) (dm.widthPixels / dm.density + 0.5);

            System.out.println(">>>>>>>widthPixels DP>>>>>>>>>" + screenWidth);
        }

        return screenWidth;
    }

    /**
     * 打印当前应用各任务栈的信息
     */
    public void gg(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {

            if (appTask != null && appTask.getTaskInfo() != null) {
                // taskId and isRunning are read only from API 29 and top/base activity from API
                // 23; affiliatedTaskId is logged on every level.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    Log.e("TAG", "appTask  taskId " + appTask.getTaskInfo().taskId);

                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ComponentName top = appTask.getTaskInfo().topActivity;
                    Log.e("TAG", "appTask  topActivity " + (top == null ? null : top.getClassName()));

                    ComponentName base = appTask.getTaskInfo().baseActivity;
                    Log.e("TAG", "appTask  baseActivity " + (base == null ? null : base.getClassName()));
                }
                Log.e("TAG", "affiliatedTaskId  affiliatedTaskId " + appTask.getTaskInfo().affiliatedTaskId);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                    Log.e("TAG", "appTask  isRunning " + appTask.getTaskInfo().isRunning);
                }
            }
        }
    }


    public boolean isActivityEmbedded(Activity a) {
        return ActivityEmbeddingController.getInstance(a).isActivityEmbedded(a);
    }

    public boolean isEasygo(Activity activity) {
        // True when either vendor check matches; unlike isInMultiWindowMode, it does not consult
        // the platform's multi-window state.
        return isHwMulScreen(activity) || isVivoFoldableDevice();
    }

    public boolean isHwMulScreen(Activity activity) {
        // Detection relies only on the configuration's string form containing this marker.
        boolean isInMagicWindow = activity.getResources().getConfiguration().toString().contains("hw-magic-windows");
        System.out.println(">>>>>>>isInMagicWindow>>>>>>>>>" + isInMagicWindow);

        return isInMagicWindow;
    }

    public boolean isInMultiWindowMode(Activity activity) {
        // Below API 24 this returns false without running the vendor checks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return activity.isInMultiWindowMode() || isHwMulScreen(activity) || isVivoFoldableDevice();
        }
        return false;
    }

    public boolean isVivoFoldableDevice() {
        try {
            // Looks the class up by name at run time; where it does not exist, the exception is
            // printed and false is returned.
            Class<?> FoldingScreen = Class.forName("android.util.FtDeviceInfo");
            Method getFlagMethod = FoldingScreen.getMethod("getDeviceType");
            // getDeviceType is invoked as a static method, so the receiver passed is ignored; only
            // the exact string foldable gives true.
            Object getFlagObject = getFlagMethod.invoke(FoldingScreen);
            Log.d("fold", "getDeviceType=" + getFlagObject);
            if ("foldable".equals(getFlagObject)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void log(Context ctx) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        if (mRuleController.getRules() == null || mRuleController.getRules().isEmpty()) {
            Log.e("TAG", "RuleController null");
        } else {
            // Logs the primary and secondary class names of every filter in every SplitPairRule,
            // prefixed with ctx's class; other rule kinds are skipped.
            for (EmbeddingRule splitPairRule : mRuleController.getRules()) {
                if (splitPairRule instanceof SplitPairRule) {
                    Set<SplitPairFilter> splitPairFilterSet = ((SplitPairRule) splitPairRule).getFilters();
                    for (SplitPairFilter filter : splitPairFilterSet) {
                        Log.e("TAG", ctx.getClass().getName() + ",TAG>>>>" + filter.getPrimaryActivityName().getClassName() + "," + filter.getSecondaryActivityName().getClassName());
                    }
                }
            }
        }
    }

    public void onDestroy(Context ctx) {
        activities.remove(ctx);
        try {
            RuleController mRuleController = RuleController.getInstance(ctx);
            if (!(mRuleController.getRules() == null || mRuleController.getRules().isEmpty()))
                for (EmbeddingRule splitPairRule : mRuleController.getRules()) {
                    if (splitPairRule instanceof SplitPairRule) {
                        Set<SplitPairFilter> splitPairFilterSet = ((SplitPairRule) splitPairRule).getFilters();
                        for (SplitPairFilter filter : splitPairFilterSet) {
                            Log.e("TAG", ctx.getClass().getName() + ",TAG destroy>>>>" + filter.getPrimaryActivityName().getClassName() + "," + filter.getSecondaryActivityName().getClassName());
                            // Matches on the primary side, where the add methods put ctx's class;
                            // the first matching rule is removed and the method returns, so at
                            // most one rule goes per call.
                            if (filter.getPrimaryActivityName().getClassName().equals(ctx.getClass().getName())) {
                                mRuleController.removeRule(splitPairRule);
                                return;
                            }
                        }
                    }
                }
        } catch (Exception e) {
            // Failures are printed rather than thrown, so rule cleanup does not throw into the
            // caller's destroy path.
            e.printStackTrace();
        }
    }


    public void setNextPageFullScreen(Context ctx) {
        RuleController mRuleController = RuleController.getInstance(ctx);
        if (!(mRuleController.getRules() == null || mRuleController.getRules().isEmpty()))
            for (EmbeddingRule splitPairRule : mRuleController.getRules()) {
                if (splitPairRule instanceof SplitPairRule) {
                    Set<SplitPairFilter> splitPairFilterSet = ((SplitPairRule) splitPairRule).getFilters();
                    for (SplitPairFilter filter : splitPairFilterSet) {
                        Log.e("TAG", ctx.getClass().getName() + ",TAG>>>>" + filter.getPrimaryActivityName().getClassName() + "," + filter.getSecondaryActivityName().getClassName());
                        if (filter.getPrimaryActivityName().getClassName().equals(ctx.getClass().getName())) {
                            mRuleController.removeRule(splitPairRule);
                            // break leaves only the filter loop, so every SplitPairRule with ctx
                            // as primary is removed, not just the first as in onDestroy.
                            break;
                        }
                    }
                }
            }
        // Then re-registers ctx as primary against any activity of its package, expanded so the
        // next page fills the window, which also adds ctx to activities if missing.
        addPrimaryToAny(ctx, false);
    }


    private static class Build {
        private static SplitControllerUtil INSTANCE = new SplitControllerUtil();
    }


}
