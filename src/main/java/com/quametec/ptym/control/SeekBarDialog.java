/*
 * A dialog for choosing an integer with a seek bar. The constructors only store settings, and
 * onCreate builds and configures the views from them. Either button reports the stored index, the
 * current progress and whether the positive button was pressed, then closes the dialog. A positive
 * minimum is enforced by snapping the bar back whenever it moves below that minimum.
 */
package com.quametec.ptym.control;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quametec.ptym.R;

import zuo.biao.library.util.StringUtil;

public class SeekBarDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button positiveButton;
    private Button negativeButton;
    private SeekBar seekBar;
    private TextView tipView;
    private TextView valueView;
    private String tipText;
    private String titleText;
    private String positiveText;
    private String negativeText;
    private int initialValue;
    /**
     * Passed back unchanged as keyId in every onResult call.
     */
    private int index;
    private boolean hasNegative=false;
    public interface ValueSelectListener{
        void onResult(int keyId,int value,boolean isPositive);
    }
    private ValueSelectListener listener;
    private int max;
    private int minValue;
    /**
     * The only constructor that always shows the negative button and takes texts for both buttons.
     * minValue stays 0 here, so no minimum is enforced.
     */
    public SeekBarDialog(Context context,String tipText,int max,int initialValue,String positiveText,String negativeText,int index,ValueSelectListener listener) {
        super(context, R.style.bottomDialog);
        this.hasNegative=true;
        this.context = context;
        this.tipText = tipText;
        this.max=max;
        this.initialValue=initialValue;
        this.positiveText=positiveText;
        this.negativeText=negativeText;
        this.index = index;
        this.listener = listener;
    }
    /**
     * The negative button text is left null, so a shown negative button keeps its text from the
     * layout. minValue stays 0.
     */
    public SeekBarDialog(Context context,String tipText,int max,int initialValue,boolean hasNegative,String positiveText,int index,ValueSelectListener listener) {
        super(context, R.style.bottomDialog);
        this.context = context;
        this.tipText = tipText;
        this.titleText=titleText;
        this.initialValue=initialValue;
        this.max=max;
        this.hasNegative=hasNegative;
        this.positiveText=positiveText;
        this.index = index;
        this.listener = listener;
    }
    /**
     * Neither button text is set, so both keep their layout text. minValue stays 0.
     */
    public SeekBarDialog(Context context,String tipText,int max,int initialValue,boolean hasNegative,int index,ValueSelectListener listener) {
        super(context, R.style.bottomDialog);
        this.context = context;
        this.tipText = tipText;
        this.initialValue=initialValue;
        this.max=max;
        this.hasNegative=hasNegative;
        this.index = index;
        this.listener = listener;
    }
    /**
     * The only constructor that sets minValue. The minimum applies only when it is above 0.
     */
    public SeekBarDialog(Context context,String tipText,int max,int minValue,int initialValue,boolean hasNegative,int index,ValueSelectListener listener) {
        super(context, R.style.bottomDialog);
        this.context = context;
        this.tipText = tipText;
        this.initialValue=initialValue;
        this.max=max;
        this.minValue=minValue;
        this.hasNegative=hasNegative;
        this.index = index;
        this.listener = listener;
    }


    /**
     * The listener must be non-null, because either button calls it. Any click this view handles
     * ends in dismiss.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.positiveButton) {
            listener.onResult(index,seekBar.getProgress(), true);
        } else if (id == R.id.negativeButton) {
            listener.onResult(index,seekBar.getProgress(), false);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so every view field is null until onCreate
        // runs.
        setContentView(R.layout.layout_seek_bar);
        // Touching outside closes the dialog without calling the listener, because only onClick
        // reports values.
        setCanceledOnTouchOutside(true);
        tipView = findViewById(R.id.tip);
        valueView = findViewById(R.id.value);
        valueView.setText(String.valueOf(initialValue));
        positiveButton = findViewById(R.id.positiveButton);
        negativeButton = findViewById(R.id.negativeButton);
        seekBar = findViewById(R.id.seekBar);
        tipView.setVisibility(StringUtil.isNotEmpty(tipText, true) ? View.VISIBLE : View.GONE);
        tipView.setText("" + StringUtil.getCurrentString());
        // The max is set before the progress because SeekBar clamps progress to the current max.
        // With max 200 and initial value 150, reversing the order would clamp the value to the
        // default max of 100.
        seekBar.setMax(max);
        seekBar.setProgress(initialValue);
        // The change listener is attached after setProgress(initialValue). An initial value below
        // minValue is therefore not snapped until the bar moves.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // 不允许低于最小值
                if (minValue>0&&i<minValue){
                    i=minValue;
                    SeekBarDialog.this.seekBar.setProgress(minValue);
                }
                valueView.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The initial value is shown explicitly, because the initial setProgress happened before
        // the change listener existed.
        valueView.setText(String.valueOf(initialValue));
        if (StringUtil.isNotEmpty(positiveText, true)) {
            positiveButton.setText(StringUtil.getCurrentString());
        }

        positiveButton.setOnClickListener(this);
        // Without a negative option the button is hidden and gets no click listener. Only the
        // positive button can then report a value.
        if(hasNegative){
            if (StringUtil.isNotEmpty(negativeText, true)) {
                negativeButton.setText(StringUtil.getCurrentString());
            }
            negativeButton.setOnClickListener(this);
        }
        else
            negativeButton.setVisibility(View.GONE);
    }
}
