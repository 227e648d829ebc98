/*
 * Abstract activity base that stores itself in ctx and then calls the subclass hook doInit from
 * onCreate, so subclass setup runs after ctx is set. It also offers launching by class and short
 * toast tips.
 */
package com.kd19.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {
	protected Context ctx;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		doInit();
	}

	protected void startActivity(Class<? extends Activity> activityClass) {
		Intent intent = new Intent(ctx, activityClass);
		this.startActivity(intent);
	}

	protected void showTip(String tip) {
		Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
	}

	protected abstract void doInit();

	public boolean needStatistics(boolean isAppStart)
	{
		return true;
	}
}
