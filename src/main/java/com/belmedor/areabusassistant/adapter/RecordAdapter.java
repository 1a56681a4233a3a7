/*
 * Shared list adapter for the alert and watch lists. Subclasses only turn a record into row text.
 * This class inflates the rows, shows or hides the add button according to the addable flag, and
 * saves the row's record to the FinalDb database when that button is tapped.
 */
package com.belmedor.areabusassistant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belmedor.areabusassistant.kailuxing.R;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 提醒记录列表：每行显示站点，可添加的行带一个“添加”按钮，点击后保存该记录
 */
abstract class RecordAdapter<T> extends BaseAdapter {

	private final List<T> list;
	private final Context context;
	/**
	 * Fixed at construction: true shows an add button on every row, and false hides it on every
	 * row.
	 */
	private final boolean addable;

	RecordAdapter(List<T> list, Context context, boolean addable) {
		this.list = list;
		this.context = context;
		this.addable = addable;
	}

	abstract String getText(T record);

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a fresh row is inflated; a recycled convertView keeps its layout and is rebound
			// below.
			convertView = View.inflate(context, R.layout.alarm_item, null);
		}
		final T record = getItem(position);
		((TextView) convertView.findViewById(R.id.txt_station)).setText(getText(record));
		View btnAdd = convertView.findViewById(R.id.btn_add);
		btnAdd.setVisibility(addable ? View.VISIBLE : View.GONE);
		// The listener is set again on every bind, so a recycled row always saves the record it
		// now shows, not the one it first showed.
		btnAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A FinalDb handle is created on each tap from the adapter's context.
				FinalDb.create(context).save(record);
				Toast.makeText(context, "已添加", Toast.LENGTH_SHORT).show();
			}
		});
		return convertView;
	}
}
