/*
 * Builds a list of candidate entries from the line's stations passed in the intent and shows it
 * with an adapter matched to the mode. The int extra "alarmflag" picks the mode: 0 makes get-on
 * alarms, 1 makes get-off alarms, 2 makes bus-wait watch entries. Any other value leaves the list
 * with no adapter. Each station becomes one entry filled with default settings. The entries are
 * only built and displayed here, and the back button closes the screen.
 */
package com.belmedor.areabusassistant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.areabusassistant.adapter.AlarmGetoffInsertAdapter;
import com.belmedor.areabusassistant.adapter.AlarmGetonInsertAdapter;
import com.belmedor.areabusassistant.adapter.BusWaitAddAdapter;
import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.info.AlarmGetoffInfo;
import com.belmedor.areabusassistant.info.AlarmGetonInfo;
import com.belmedor.areabusassistant.info.BusWaitInfo;
import com.belmedor.areabusassistant.info.LineStationInfo;
import com.belmedor.areabusassistant.kailuxing.R;

import java.util.ArrayList;

public class AlarmInsertActivity extends BaseActivity implements View.OnClickListener
{

    private ListView listview_result;
    private Button btnBack;
    // 提醒或者 关注
    private TextView tv_title;
    /**
     * 0, 1 or 2 as handled in initEvent. Absent from the intent it defaults to 0.
     */
    private int alarmflag;
    /**
     * Must be supplied under "stations", because each mode's for-each loop reads it without a null
     * check. Its order gives each station's position and the last element is the line's final
     * stop.
     */
    ArrayList<LineStationInfo> lineStationInfos;
    /**
     * Only the list matching alarmflag is filled; the other two stay empty.
     */
    ArrayList<AlarmGetonInfo> alarmGetonInfos = new ArrayList<>();
    ArrayList<AlarmGetoffInfo> alarmGetoffInfos = new ArrayList<>();
    ArrayList<BusWaitInfo> buswaitinfos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_insert);
        getViews();
        initEvent();
    }

    private void initEvent()
    {
        btnBack.setOnClickListener(this);
        alarmflag = this.getIntent().getIntExtra("alarmflag", 0);
        lineStationInfos = (ArrayList<LineStationInfo>) this.getIntent()
                .getSerializableExtra("stations");

        switch (alarmflag)
        {
            case 0:
                tv_title.setText("添加上车提醒");
                // Line name and direction flag come from the intent. The direction defaults to 0
                // when absent.
                String linename = this.getIntent().getStringExtra("linename");
                int isupdown = this.getIntent().getIntExtra("isupdown", 0);
                for (LineStationInfo lineStationInfo : lineStationInfos)
                {
                    AlarmGetonInfo alarmInfo = new AlarmGetonInfo();
                    alarmInfo.setStationId(lineStationInfo.getStationId());
                    alarmInfo.setStationName(lineStationInfo.getStationName());
                    alarmInfo.setLineName(linename);
                    // Defaults for a new get-on alarm: count 1, a whole-day window from 00:00 to
                    // 23:59, and the switch on.
                    alarmInfo.setStationCount(1);
                    alarmInfo.setIsUpDown(isupdown);
                    // indexOf plus one gives 1-based numbering. For example, the third station
                    // gets 3. If the same object appears twice, both entries get the first
                    // occurrence's number.
                    alarmInfo.setStationNum(lineStationInfos.indexOf(lineStationInfo) + 1);
                    // Every entry stores the last station's name, so all of them share the same
                    // value.
                    alarmInfo.setOrientationInfo(lineStationInfos.get(lineStationInfos.size() - 1).getStationName());
                    alarmInfo.setStartTime("00:00");
                    alarmInfo.setEndTime("23:59");
                    alarmInfo.setAlarmSwitch(true);
                    alarmGetonInfos.add(alarmInfo);
                }
                listview_result.setAdapter(new AlarmGetonInsertAdapter(alarmGetonInfos, this));
                break;
            case 1:
                tv_title.setText("添加下车提醒");
                for (LineStationInfo lineStationInfo : lineStationInfos)
                {
                    AlarmGetoffInfo alarmInfo = new AlarmGetoffInfo();
                    alarmInfo.setStationId(lineStationInfo.getStationId());
                    alarmInfo.setStationName(lineStationInfo.getStationName());
                    // Coordinates are copied so a get-off entry can be located without the line
                    // list.
                    alarmInfo.setLat(lineStationInfo.getLat());
                    alarmInfo.setLng(lineStationInfo.getLng());
                    // Unlike the get-on entry, the default distance and the switch are stored as
                    // the strings "500" and "true".
                    alarmInfo.setDistance("500");
                    alarmInfo.setAlarmSwitch("true");
                    alarmGetoffInfos.add(alarmInfo);
                }
                listview_result.setAdapter(new AlarmGetoffInsertAdapter(alarmGetoffInfos, this));
                break;
            case 2:
                tv_title.setText("添加候车关注");
                // The same "linename" and "isupdown" extras as mode 0 are read again for bus-wait
                // entries.
                String busWaitLinename = this.getIntent().getStringExtra("linename");
                int busWaitIsUpDown = this.getIntent().getIntExtra("isupdown", 0);
                for (LineStationInfo lineStationInfo : lineStationInfos)
                {
                    BusWaitInfo busWaitInfo = new BusWaitInfo();
                    busWaitInfo.setStationName(lineStationInfo.getStationName());
                    // The end station is the last element of the list, the same value mode 0
                    // stores as orientation.
                    busWaitInfo.setEndStationName(lineStationInfos.get(lineStationInfos.size() - 1).getStationName());
                    busWaitInfo.setLinename(busWaitLinename);
                    busWaitInfo.setIsUpDown(busWaitIsUpDown);
                    busWaitInfo.setStationNum(lineStationInfos.indexOf(lineStationInfo) + 1);
                    buswaitinfos.add(busWaitInfo);
                }
                // This adapter takes the context first and the list second, the reverse of the
                // other two.
                listview_result.setAdapter(new BusWaitAddAdapter(this, buswaitinfos));
                break;
            default:
                break;
        }

    }

    private void getViews()
    {
        listview_result = (ListView) findViewById(R.id.listView_result);
        btnBack = (Button) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
