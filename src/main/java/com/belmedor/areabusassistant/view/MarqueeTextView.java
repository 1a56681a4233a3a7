/*
 * A TextView that scrolls its single line without end; -1 removes the repeat limit. The isFocused
 * override makes the marquee run even while another view holds focus.
 */
package com.belmedor.areabusassistant.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    // 跑马灯只在获得焦点时滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
