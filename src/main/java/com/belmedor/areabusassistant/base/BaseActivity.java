/*
 * Gives every subclass a context field that points at the activity itself. The field is set in
 * onCreate, so it is null before super.onCreate runs.
 */
package com.belmedor.areabusassistant.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 所有界面的基类
 */
public class BaseActivity extends Activity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
