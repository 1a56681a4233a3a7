/*
 * Offers boarding alerts to add, each row with an add button that saves its record.
 */
package com.belmedor.areabusassistant.adapter;

import android.content.Context;

import com.belmedor.areabusassistant.info.AlarmGetonInfo;

import java.util.List;

/**
 * 可添加的上车提醒
 */
public class AlarmGetonInsertAdapter extends RecordAdapter<AlarmGetonInfo> {

	public AlarmGetonInsertAdapter(List<AlarmGetonInfo> list, Context context) {
		super(list, context, true);
	}

	@Override
	String getText(AlarmGetonInfo info) {
		// Builds two lines, e.g. station 3 客运站 heading for 客运站 from 00:00 to 23:59 gives "3
		// 客运站\n开往客运站 00:00-23:59".
		return info.getStationNum() + " " + info.getStationName() + "\n开往" + info.getOrientationInfo()
				+ " " + info.getStartTime() + "-" + info.getEndTime();
	}
}
