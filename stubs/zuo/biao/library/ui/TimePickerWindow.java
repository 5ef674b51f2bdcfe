// Replacement for ZBLibrary's TimePickerWindow (zuo.biao.library.ui): picks a time of day with android's TimePicker; hands back RESULT_TIME_DETAIL_LIST {hour, minute, second}.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import com.quametec.ptym.R;

import java.util.ArrayList;
import java.util.Arrays;

import zuo.biao.library.base.BaseBottomWindow;

public class TimePickerWindow extends BaseBottomWindow {
    private TimePicker picker;

    /** Each array is {hour 0-23, minute, second}: the earliest and latest time handed back and the time shown first. */
    public static Intent createIntent(Context context, int[] min, int[] max, int[] selected) {
        return new Intent(context, TimePickerWindow.class).putExtra("INTENT_MIN", min)
                .putExtra("INTENT_MAX", max).putExtra("INTENT_SELECTED", selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        getLayoutInflater().inflate(R.layout.zb_time_picker, container());
        picker = findViewById(R.id.zb_time_picker);
        picker.setIs24HourView(true);
        int[] selected = getIntent().getIntArrayExtra("INTENT_SELECTED");
        picker.setCurrentHour(selected[0]);
        picker.setCurrentMinute(selected[1]);
    }

    private static int seconds(int[] time) {
        return time[0] * 3600 + time[1] * 60 + time[2];
    }

    @Override
    protected void setResult() {
        // The picker has no seconds: those shown first are kept, then the time is held within min and max.
        int time = picker.getCurrentHour() * 3600 + picker.getCurrentMinute() * 60 + getIntent().getIntArrayExtra("INTENT_SELECTED")[2];
        time = Math.max(seconds(getIntent().getIntArrayExtra("INTENT_MIN")), Math.min(seconds(getIntent().getIntArrayExtra("INTENT_MAX")), time));
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST",
                new ArrayList<>(Arrays.asList(time / 3600, time / 60 % 60, time % 60))));
    }
}
