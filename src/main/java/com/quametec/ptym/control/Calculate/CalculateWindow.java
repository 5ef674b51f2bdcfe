/*
 * A calculator keypad view that keeps two parallel strings: one that is evaluated and one that is
 * displayed. Every button goes to one click handler. Digits and the dot are always appended.
 * Operators are appended only where the last character allows them, and delete and clear edit both
 * strings. On equals, the evaluation string goes through ExpressionEvaluator, first toPostfix and
 * then evaluate, and the view shows "expression=result". A numeric result then seeds both strings
 * and is passed to the listener. setInivalue seeds the strings from outside and marks a result as
 * shown, like equals does, so the next digit 1 to 9 starts a new expression.
 */
package com.quametec.ptym.control.Calculate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quametec.ptym.R;
import com.quametec.ptym.databinding.CalculateWindowBinding;

public class CalculateWindow extends ConstraintLayout implements View.OnClickListener {
    Button clearButton;
    Button deleteButton;
    Button divideButton;
    Button multiplyButton;
    Button minusButton;
    Button plusButton;
    Button equalsButton;
    Button nineButton;
    Button eightButton;
    Button sevenButton;
    Button sixButton;
    Button fiveButton;
    Button fourButton;
    Button threeButton;
    Button twoButton;
    Button oneButton;
    Button zeroButton;
    Button dotButton;
    CalculateWindowBinding binding;
    private String initialValue;
    ResultListener callback=null;
    /**
     * evalBuilder is what gets evaluated and displayBuilder is what the user sees. Every key
     * branch below appends the same text to both. Only the delete branch can remove different
     * amounts from each.
     */
    private StringBuilder evalBuilder=new StringBuilder();
    private StringBuilder displayBuilder=new StringBuilder();
    private TextView displayView;
    /**
     * Set after equals yields a numeric result while a listener is set, and by setInivalue. The
     * next click always clears it. If that click is a digit 1 to 9, both strings are emptied
     * first. Zero, dot and operators extend the shown value instead: a shown 12 followed by +
     * becomes "12+".
     */
    boolean resultShown=false;
    public CalculateWindow(Context context) {
        super(context);
        init(context,null,0);
    }

    public CalculateWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public CalculateWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        init(context,attrs,defStyle);
    }

    public interface ResultListener{
        void onResult(String data);
    }

    /**
     * The binding must be inflated with this as parent before bindButtons runs, because every
     * lookup there searches the inflated children.
     */
    private void init(Context context, AttributeSet attributes, int defStyleAttr){
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CalculateWindowBinding.inflate(inflater, this, true);

        final TypedArray ta =
                getContext().obtainStyledAttributes(attributes, R.styleable.CalculateWindow, defStyleAttr, 0);
        ta.recycle();
        bindButtons();
    }
    /**
     * Looks up the display and all 18 buttons by id and registers this view as the click listener
     * of each one, so onClick is the single entry point for input.
     */
    private void bindButtons(){
        clearButton = findViewById(R.id.clearBtn);
        deleteButton = findViewById(R.id.deleteBtn);
        divideButton = findViewById(R.id.divisionBtn);
        multiplyButton = findViewById(R.id.multiplyBtn);
        plusButton = findViewById(R.id.plusBtn);
        minusButton = findViewById(R.id.minusBtn);
        equalsButton = findViewById(R.id.equalsBtn);
        nineButton = findViewById(R.id.nineBtn);
        eightButton = findViewById(R.id.eightBtn);
        sevenButton = findViewById(R.id.sevenBtn);
        sixButton = findViewById(R.id.sixBtn);
        fiveButton = findViewById(R.id.fiveBtn);
        fourButton = findViewById(R.id.fourBtn);
        threeButton = findViewById(R.id.threeBtn);
        twoButton = findViewById(R.id.twoBtn);
        oneButton = findViewById(R.id.oneBtn);
        zeroButton = findViewById(R.id.zeroBtn);
        dotButton = findViewById(R.id.dotBtn);
        displayView=findViewById(R.id.statusView);
        plusButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        divideButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        multiplyButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);
        equalsButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);

    }

    /**
     * Each branch updates both strings and then refreshes the display from displayBuilder. A
     * rejected operator therefore still redraws, but leaves the text unchanged.
     */
    @Override
    public void onClick(View v) {
        int viewId=v.getId();
        // A digit 1 to 9 pressed after a result replaces that result instead of extending it. Any
        // other key keeps the result as the start of the next expression.
        if (resultShown) {
            if ( viewId == R.id.oneBtn || viewId == R.id.twoBtn || viewId == R.id.threeBtn ||
                    viewId == R.id.fourBtn || viewId == R.id.fiveBtn || viewId == R.id.sixBtn ||
                    viewId == R.id.sevenBtn || viewId == R.id.eightBtn || viewId == R.id.nineBtn) {
                evalBuilder.delete(0, evalBuilder.length());
                displayBuilder.delete(0, displayBuilder.length());
            }
            resultShown=false;
        }
        int lastChar=(evalBuilder.length()!=0) ? evalBuilder.codePointAt(evalBuilder.length() - 1):0;//0表示为空，48~57为数字，41为右括号
        switch(v.getId())
        {
            case R.id.plusBtn:
                // Plus, divide and multiply are accepted only after a digit or ')'. With "3+"
                // typed, pressing + again or * is ignored. On an empty expression these keys also
                // do nothing, because lastChar is 0.
                if ((lastChar >= 48 && lastChar <= 57)||lastChar==41) {
                    evalBuilder.append("+");
                    displayBuilder.append("+");
                }
                displayView.setText(displayBuilder);
                break;
            case R.id.clearBtn:
                evalBuilder.delete(0, evalBuilder.length());
                displayBuilder.delete(0, displayBuilder.length());
                displayView.setText(displayBuilder);
                break;
            case R.id.deleteBtn:
                // Delete on an empty expression does nothing. Otherwise it always removes exactly
                // one character from evalBuilder.
                if(evalBuilder.length()==0)
                    break;
                evalBuilder.delete(evalBuilder.length()-1, evalBuilder.length());
                // When the display ends in 'n' or 's', three display characters are dropped
                // against one evaluation character. This branch needs at least three characters in
                // displayBuilder.
                if (displayBuilder.charAt(displayBuilder.length()-1)=='n'||displayBuilder.charAt(displayBuilder.length()-1)=='s')
                    displayBuilder.delete(displayBuilder.length()-3,displayBuilder.length());
                else
                    displayBuilder.delete(displayBuilder.length()-1,displayBuilder.length());
                displayView.setText(displayBuilder);
                break;
            case R.id.divisionBtn:
                if ((lastChar >= 48 && lastChar <= 57)||lastChar==41) {
                    displayBuilder.append("/");
                    evalBuilder.append("/");
                }
                displayView.setText(displayBuilder);
                break;
            case R.id.nineBtn:
                evalBuilder.append("9");
                displayBuilder.append("9");
                displayView.setText(displayBuilder);
                break;
            case R.id.eightBtn:
                evalBuilder.append("8");
                displayBuilder.append("8");
                displayView.setText(displayBuilder);
                break;
            case R.id.sevenBtn:
                evalBuilder.append("7");
                displayBuilder.append("7");
                displayView.setText(displayBuilder);
                break;
            case R.id.multiplyBtn:
                if ((lastChar >= 48 && lastChar <= 57)||lastChar==41) {
                    displayBuilder.append("*");
                    evalBuilder.append("*");
                }
                displayView.setText(displayBuilder);
                break;
            case R.id.sixBtn:
                evalBuilder.append("6");
                displayBuilder.append("6");
                displayView.setText(displayBuilder);
                break;
            case R.id.fiveBtn:
                evalBuilder.append("5");
                displayBuilder.append("5");
                displayView.setText(displayBuilder);
                break;
            case R.id.fourBtn:
                evalBuilder.append("4");
                displayBuilder.append("4");
                displayView.setText(displayBuilder);
                break;
            case R.id.minusBtn:
                // Minus, unlike the other operators, is also accepted on an empty expression, so
                // input may begin with '-', as in "-5".
                if ((lastChar >= 48 && lastChar <= 57)||evalBuilder.length()==0||lastChar==41) {
                    displayBuilder.append("-");
                    evalBuilder.append("-");
                }
                displayView.setText(displayBuilder);
                break;
            case R.id.threeBtn:
                evalBuilder.append("3");
                displayBuilder.append("3");
                displayView.setText(displayBuilder);
                break;
            case R.id.twoBtn:
                evalBuilder.append("2");
                displayBuilder.append("2");
                displayView.setText(displayBuilder);
                break;
            case R.id.oneBtn:
                evalBuilder.append("1");
                displayBuilder.append("1");
                displayView.setText(displayBuilder);
                break;
            case R.id.zeroBtn:
                evalBuilder.append("0");
                displayBuilder.append("0");
                displayView.setText(displayBuilder);
                break;
            // The dot is appended with no check, so "1..2" can be typed. Any resulting failure is
            // caught at equals and shows the default error text.
            case R.id.dotBtn:
                evalBuilder.append(".");
                displayBuilder.append(".");
                displayView.setText(displayBuilder);
                break;
            case R.id.equalsBtn:
                // Padding ensures evaluation always gets at least two characters: empty becomes
                // "00", a lone "5" becomes "05", and a lone "-" becomes "0-". After these two
                // checks the length is always above one.
                if(evalBuilder.length()==0) {
                    displayBuilder.append("00");
                    evalBuilder.append("00");
                }
                if(evalBuilder.length()==1){
                    displayBuilder.insert(0,"0");
                    evalBuilder.insert(0,"0");
                }
                if(evalBuilder.length()>1) {
                    ExpressionEvaluator eval=new ExpressionEvaluator( );
                    String result= "出错";
                    try {
                        // Any exception from toPostfix or evaluate is swallowed, and result keeps
                        // its default error text.
                        result=eval.evaluate(eval.toPostfix(evalBuilder));
                    } catch (Exception e) {
                    }
                    // The full expression and its result are shown before both builders are
                    // emptied. delete returns the same builder, so the reassignments keep the same
                    // objects.
                    displayView.setText(displayBuilder+"="+result);
                    evalBuilder=evalBuilder.delete(0, evalBuilder.length());
                    displayBuilder=displayBuilder.delete(0, displayBuilder.length());
                    // Only a numeric result, meaning a leading digit or '-' followed by a digit,
                    // is carried into the next expression. The error text leaves both strings
                    // empty.
                    if (Character.isDigit(result.charAt(0))||(result.length()>1&&result.startsWith("-")&&Character.isDigit(result.charAt(1)))) {
                        evalBuilder=evalBuilder.append(result);
                        displayBuilder=displayBuilder.append(result);
                        // resultShown is set only when a listener exists. Without one, a digit
                        // typed after a result appends to it: result 12 followed by 3 gives "123".
                        if (callback!=null){
                            resultShown=true;
                            callback.onResult(evalBuilder.toString());
                        }
                    }
                }
                        break;
        }
    }
    /**
     * Passing null stops result reports, and with it the reset that a digit press would do after
     * equals.
     */
    public void setCallBack(ResultListener listener){
        callback=listener;
    }
    /**
     * Appends the value to whatever is already in both strings rather than replacing it. The view
     * must be inflated first, which the constructors do.
     */
    public void setInivalue(String value){
        initialValue=value;
        evalBuilder.append(value);
        displayBuilder.append(value);
        displayView.setText(displayBuilder);
        resultShown=true;
    }
}
