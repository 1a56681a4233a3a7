/*
 * Lists saved alighting alerts read-only, with the add button hidden because addable is false. A
 * row is the station, two spaces, the distance and 米, e.g. "人民医院  500米".
 */
package com.belmedor.areabusassistant.adapter;

import android.content.Context;

import com.belmedor.areabusassistant.info.AlarmGetoffInfo;

import java.util.List;

/**
 * 已保存的下车提醒：站点和提醒距离
 */
public class AlarmGetoffAdapter extends RecordAdapter<AlarmGetoffInfo> {

	public AlarmGetoffAdapter(List<AlarmGetoffInfo> list, Context context) {
		super(list, context, false);
	}

	@Override
	String getText(AlarmGetoffInfo info) {
		return info.getStationName() + "  " + info.getDistance() + "米";
	}
}
