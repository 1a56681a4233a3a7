/*
 * Shows the saved get-off alarms in a list and re-reads them from the local FinalDb store once a
 * second while the screen is visible. onResume posts message 0 to the handler, and the handler
 * runs updateUI. updateUI reloads the records and posts the next message 1000 ms later. onPause
 * removes any pending message, which ends the cycle. The back button closes the screen.
 */
package com.belmedor.areabusassistant.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.belmedor.areabusassistant.adapter.AlarmGetoffAdapter;
import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.info.AlarmGetoffInfo;
import com.belmedor.areabusassistant.kailuxing.R;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class AlarmGetoffActivity extends BaseActivity implements View.OnClickListener {

	private ListView lvAlarm;
	private Button btnBack;
	private List<AlarmGetoffInfo> stationInfolist;
	private AlarmGetoffAdapter alarmAdapter;
	private Context context;
	private FinalDb fd;
	private View empty;
	/**
	 * Every message runs updateUI, whatever its what code. updateUI posts what 0 again, so the
	 * handler and updateUI form a one-second polling loop.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			updateUI();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		fd = FinalDb.create(context);
		setContentView(R.layout.activity_alarm_getoff);
		getViews();
		init();
	}

	@Override
	public void onResume() {
		// Starts the loop each time the screen returns, so records changed elsewhere are shown
		// again.
		handler.sendEmptyMessage(0);
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		// Drops the pending what-0 message so the database is not queried while the screen is
		// hidden.
		handler.removeMessages(0);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler = null;
	}

	private void init() {
		btnBack.setOnClickListener(this);
	}

	public void updateUI() {
		if (alarmAdapter == null) {
			stationInfolist = fd.findAll(AlarmGetoffInfo.class);
			alarmAdapter = new AlarmGetoffAdapter(stationInfolist, this);
			lvAlarm.setAdapter(alarmAdapter);
		} else {
			// Refills the same list object that was handed to the adapter's constructor, rather
			// than assigning a new list, then tells the adapter to redraw.
			stationInfolist.clear();
			stationInfolist.addAll(fd.findAll(AlarmGetoffInfo.class));
			alarmAdapter.notifyDataSetChanged();
		}

		// 有记录时每秒刷新一次列表，没有记录时显示空视图
		if (stationInfolist.size() > 0) {
			empty.setVisibility(View.GONE);
			// Only a non-empty list schedules the next pass. Once the list is empty the loop stops
			// until the next onResume.
			handler.sendEmptyMessageDelayed(0, 1 * 1000);
		} else {
			empty.setVisibility(View.VISIBLE);
		}
	}

	private void getViews() {
		lvAlarm = (ListView) findViewById(R.id.lv_alarm);
		btnBack = (Button) findViewById(R.id.btn_back);
		empty = findViewById(R.id.image_empty);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}

}
