/*
 * Offers alighting alerts that can still be added. Rows show only the station name, and the add
 * button (addable true) saves that row's record when tapped.
 */
package com.belmedor.areabusassistant.adapter;

import android.content.Context;

import com.belmedor.areabusassistant.info.AlarmGetoffInfo;

import java.util.List;

/**
 * 可添加的下车提醒
 */
public class AlarmGetoffInsertAdapter extends RecordAdapter<AlarmGetoffInfo> {

	public AlarmGetoffInsertAdapter(List<AlarmGetoffInfo> list, Context context) {
		super(list, context, true);
	}

	@Override
	String getText(AlarmGetoffInfo info) {
		return info.getStationName();
	}
}
