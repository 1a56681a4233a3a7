/*
 * Home screen with two buttons that each start another screen. The activity is its own click
 * listener, so onClick tells the buttons apart by view id.
 */
package com.belmedor.areabusassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.kailuxing.R;

/**
 * 首页：进入全部线路和下车提醒
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btn_all_line).setOnClickListener(this);
		findViewById(R.id.btn_alarm_getoff).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_all_line:
			// context is the field BaseActivity sets to this activity in onCreate, so it is
			// already set when any click arrives.
			startActivity(new Intent(context, AllLineActivity.class));
			break;
		case R.id.btn_alarm_getoff:
			startActivity(new Intent(context, AlarmGetoffActivity.class));
			break;
		default:
			break;
		}
	}
}
