/*
 * Connects WebActivity's three annotated view fields to views found by id and nulls them again on
 * unbind. The one-argument constructor searches the activity's decor view, and unbind may run only
 * once per instance.
 */
package cn.com.belrofen.dwcheck.school.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
	private WebActivity target;

	public WebActivity_ViewBinding(WebActivity target) {
		// The decor view holds the activity's whole layout, so the lookups work only after
		// setContentView.
		this(target, target.getWindow().getDecorView());
	}

	public WebActivity_ViewBinding(WebActivity target, View source) {
		this.target = target;

		// Each id must exist in the layout and have the listed type; the quoted field name is
		// reported when it does not.
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
		target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
	}

	@Override
	public void unbind() {
		WebActivity target = this.target;
		// A repeated unbind throws because the target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebView = null;
		target.backRl = null;
		target.titleTv = null;
	}
}
