// Replacement for ZBLibrary's DatePickerWindow (zuo.biao.library.ui): picks a day with android's DatePicker; hands back RESULT_DATE_DETAIL_LIST {year, month 0-11, day}.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import com.quametec.ptym.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import zuo.biao.library.base.BaseBottomWindow;

public class DatePickerWindow extends BaseBottomWindow {
    private DatePicker picker;

    /** Each array is {year, month 1-12, day}: the first and last day that can be picked and the day shown first. */
    public static Intent createIntent(Context context, int[] min, int[] max, int[] selected) {
        return new Intent(context, DatePickerWindow.class).putExtra("INTENT_MIN", min)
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
        getLayoutInflater().inflate(R.layout.zb_date_picker, container());
        picker = findViewById(R.id.zb_date_picker);
        picker.setMinDate(millis(getIntent().getIntArrayExtra("INTENT_MIN")));
        picker.setMaxDate(millis(getIntent().getIntArrayExtra("INTENT_MAX")));
        int[] selected = getIntent().getIntArrayExtra("INTENT_SELECTED");
        picker.updateDate(selected[0], selected[1] - 1, selected[2]);
    }

    private static long millis(int[] date) {
        return new GregorianCalendar(date[0], date[1] - 1, date[2]).getTimeInMillis();
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST",
                new ArrayList<>(Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))));
    }
}
