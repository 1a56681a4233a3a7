/*
 * Loads every bus line with its time text from the server and shows them in a grid, one cell per
 * line. getAllLine posts the request while a progress dialog is shown. The success callback parses
 * the JSON array into Line objects held in dataList and refreshes the adapter, and both callbacks
 * dismiss the dialog. When nothing has been loaded, an error text replaces the grid, and tapping
 * that text requests the data again. Tapping a cell opens BusWaitActivity for that line.
 */
package com.belmedor.areabusassistant.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.kailuxing.R;
import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.areabusassistant.util.ServerURL;
import com.belmedor.areabusassistant.util.StringUtils;
import com.belmedor.areabusassistant.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AllLineActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Shown instead of the grid when no lines are loaded. It also works as the retry button.
	 */
	TextView txt_error;
	LineAllAdapter adapter;

	GridView gridview;

	/**
	 * Shared by the adapter, the request callbacks and the item click handler. The adapter reads
	 * it directly, so any change must be followed by notifyDataSetChanged.
	 */
	List<LineAllAdapter.Line> dataList = new ArrayList<LineAllAdapter.Line>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_line);
		initView();
		initEvent();

		getAllLine();
	}
    void getAllLine(){
        // Indeterminate and cancelable. Each callback dismisses it if it is still showing.
        final ProgressDialog dialog = ProgressDialog.show(
                this, "", "加载中", true, true);
        HttpUtils.getSington(this).post(ServerURL.getAllLineTime_url, null, true, new HttpUtils.ResultCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object t) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                JSONArray json;
                // An empty reply shows the error view only when no lines were loaded before, so
                // lines from an earlier load stay visible. The toast appears either way.
                if (StringUtils.isEmpty(t.toString())) {
                    if (dataList.size() == 0) {
                        txt_error.setVisibility(View.VISIBLE);
                        gridview.setVisibility(View.GONE);
                    }

                    Toast.makeText(context, "没有线路信息", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // A reply that is not a JSON array throws JSONException, which is caught
                        // below.
                        json = new JSONArray(t.toString());
                        if (json != null && json.length() != 0) {
                            // Old entries are cleared only after the reply is known to be a
                            // non-empty array. An empty array keeps the previous lines and only
                            // shows a toast.
                            dataList.clear();
                            for (int i = 0; i < json.length(); i++) {
                                Gson gson = new Gson();
                                // Each element is taken as JSON text and mapped by Gson onto Line
                                // by field name: line_no, line_name and lineTime.
                                LineAllAdapter.Line line = gson.fromJson(json.getString(i), LineAllAdapter.Line.class);
                                dataList.add(line);

                            }
                            if (dataList.size() > 0) {

                                txt_error.setVisibility(View.GONE);
                                gridview.setVisibility(View.VISIBLE);
                            }

                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(context, "没有线路信息", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(context, "线路信息请求错误", Toast.LENGTH_SHORT).show();

                // Same rule as an empty reply: the grid is hidden only if nothing was loaded
                // before.
                if (dataList.size() == 0) {
                    txt_error.setVisibility(View.VISIBLE);
                    gridview.setVisibility(View.GONE);

                }
            }
        });
    }


	private void initView() {
		txt_error = (TextView) findViewById(R.id.txt_error);
		gridview = (GridView) findViewById(R.id.gridview);
		adapter = new LineAllAdapter();
		gridview.setAdapter(adapter);
		// The caller can pass View visibility constants under "back" and "home". By default the
		// back button is hidden and the home button is shown.
		findViewById(R.id.btn_back).setVisibility(
				getIntent().getIntExtra("back", View.GONE));
		findViewById(R.id.btn_home).setVisibility(
				getIntent().getIntExtra("home", View.VISIBLE));

	}

	public void initEvent() {
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_home).setOnClickListener(this);
		txt_error.setOnClickListener(this);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
				Intent intent = new Intent(AllLineActivity.this, BusWaitActivity.class);
				// The chosen line's name is sent with direction 0.
				intent.putExtra("name", dataList.get(position).line_name);
				intent.putExtra("isUpDown",0);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_error:
			// Tapping the error text sends the request again, with a new progress dialog.
			this.getAllLine();
			break;
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_home:
			startActivity(new Intent(context, MainActivity.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the outer dataList directly. Each item's id is simply its position.
	 */
	class LineAllAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Line getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Line line = getItem(position);
			Viewholder vh;
			// A new cell is inflated only when there is none to reuse. Its two text views are
			// cached in a holder stored as the view's tag, so a recycled cell skips findViewById.
			if (convertView == null) {
				vh = new Viewholder();
				convertView = View.inflate(AllLineActivity.this,
						R.layout.activity_all_line_item, null);
				vh.txt_linename = (MarqueeTextView) convertView
						.findViewById(R.id.txt_linename);
                vh.txt_time = (MarqueeTextView) convertView
                        .findViewById(R.id.txt_time);

				convertView.setTag(vh);
			} else {
				vh = (Viewholder) convertView.getTag();
			}
			// Concatenating with an empty string turns a missing field into the text "null"
			// instead of throwing.
			vh.txt_linename.setText("" + line.line_name);
            vh.txt_time.setText(""+line. lineTime);

			return convertView;
		}

		class Viewholder {

			MarqueeTextView txt_linename,txt_time;
		}

		/**
		 * Plain data holder filled by Gson. Field names must match the keys in the server's JSON.
		 */
		class Line {
			public String line_no;
			public String line_name;
            public String lineTime;
		}
	}

}
