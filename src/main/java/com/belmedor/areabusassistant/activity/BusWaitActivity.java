package com.belmedor.areabusassistant.activity;

import com.belmedor.areabusassistant.base.BaseActivity;

/**
 * 候车信息界面，其内容不在这部分代码里
 */
public class BusWaitActivity extends BaseActivity {
}
