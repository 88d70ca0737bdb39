/*
 * Registers, through the androidx.startup Initializer contract, the activity-embedding split rules
 * parsed from the main_split_config XML resource with the process-wide RuleController, and returns
 * that controller as the initialized component.
 */
package cn.com.belrofen.weiy.yyt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;
import androidx.window.embedding.RuleController;

import cn.com.belrofen.R;

import java.util.Collections;
import java.util.List;

public class SplitInitializer implements Initializer<RuleController> {
    @NonNull
    @Override
    public RuleController create(@NonNull Context context) {
        final RuleController instance = RuleController.getInstance(context);
        instance.setRules(RuleController.parseRules(context, R.xml.main_split_config));
        return instance;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer has to run before this one.
        return Collections.emptyList();
    }
}
