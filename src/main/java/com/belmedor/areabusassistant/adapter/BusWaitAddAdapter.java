/*
 * Offers waiting watches to add, with add buttons. Unlike the other adapters, its constructor
 * takes the context first.
 */
package com.belmedor.areabusassistant.adapter;

import android.content.Context;

import com.belmedor.areabusassistant.info.BusWaitInfo;

import java.util.List;

/**
 * 可添加的候车关注
 */
public class BusWaitAddAdapter extends RecordAdapter<BusWaitInfo> {

	public BusWaitAddAdapter(Context context, List<BusWaitInfo> list) {
		super(list, context, true);
	}

	@Override
	String getText(BusWaitInfo info) {
		// Station 2 人民医院 on 1路 heading for 客运站 gives "2 人民医院\n1路 开往客运站".
		return info.getStationNum() + " " + info.getStationName() + "\n" + info.getLinename() + " 开往"
				+ info.getEndStationName();
	}
}
