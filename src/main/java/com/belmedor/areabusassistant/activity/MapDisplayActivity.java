package com.belmedor.areabusassistant.activity;

import com.belmedor.areabusassistant.base.BaseActivity;

/**
 * 地图显示界面，其内容不在这部分代码里
 */
public class MapDisplayActivity extends BaseActivity {
}
