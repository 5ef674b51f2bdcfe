/*
 * Builds a sample six-line divination figure from on-screen toggles and stem/branch pickers, then
 * opens it in ShowLiuYaoActivity. Six yin/yang boxes and six changing-line boxes feed the shared
 * yaoTypes array through resolveYaoType, and each change re-labels the lower or upper trigram.
 * Trigram and stem/branch choices go through BottomMenuWindow pickers and come back in
 * onActivityResult, with pendingPickerViewId naming the view to fill. On submit, onbuttonClick
 * checks the lines and the paired stem/branch tags, builds the figure with GuaUtils and hands it
 * over through the GlobalParam instance before starting the display screen.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.github.florent37.viewanimator.AnimationListener;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaGanZhiEntity;
import com.quametec.ptym.Entity.fw_guaShiZhuEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.BaGuaType;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.DisplayUtil;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.MyCheckBoxButton;
import com.quametec.ptym.databinding.SettingsPanelBinding;

import java.util.Arrays;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.AlertDialog;

public class QG_GuaLiActivity extends BaseAppCompatActivity  implements View.OnClickListener, AlertDialog.OnDialogButtonClickListener {

    /**
     * All ten stem/branch pickers share REQUEST_PICK_GAN_ZHI, so onActivityResult tells them apart
     * by pendingPickerViewId rather than by request code.
     */
    private final static int REQUEST_PICK_GAN_ZHI = 35;
    private final static int REQUEST_PICK_DAY_GAN = 41;
    private final static int REQUEST_PICK_DAY_ZHI = 42;
    private final static int REQUEST_PICK_HOUR_GAN = 43;
    private final static int REQUEST_PICK_HOUR_ZHI = 44;
    private final static int REQUEST_PICK_XUNKONG_GAN = 45;
    private final static int REQUEST_PICK_XUNKONG_ZHI = 46;
    /**
     * The upper trigram fills slots 3–5 and checkBox4–6; the lower trigram fills slots 0–2 and
     * checkBox1–3.
     */
    private final static int REQUEST_PICK_UPPER_GUA = 36;
    private final static int REQUEST_PICK_LOWER_GUA = 37;
    private final static String[] yaoLabels = new String[]{"少阴　- -", "少阳　---", "老阴　- -X", "老阳　---O"};
    /**
     * Index 1 (yang) is the value resetYaoTypes writes into every slot, which matches all boxes
     * being unchecked.
     */
    private final static YaoType[] yaoTypeValues = new YaoType[]{
            YaoType.ying,
            YaoType.yang,
            YaoType.laoying,
            YaoType.laoyang
    };
    /**
     * Filled in initData from the enums, so a picker result index maps both to this label and to
     * TianGanType.valueOf(index) for the tag.
     */
    private String[] tianGanLabels;

    private String[] diZhiLabels;

    SettingsPanelBinding binding ;
    /**
     * Each stem/branch view holds its picked enum in its tag and the matching label as text; a
     * null tag means "not chosen", which is what onbuttonClick tests.
     */
    TextView yearGanView;
    TextView yearZhiView;
    TextView monthGanView;
    TextView monthZhiView;
    TextView dayGanView;
    TextView dayZhiView;
    TextView hourGanView;
    TextView hourZhiView;
    TextView xunKongGanView;
    TextView xunKongZhiView;
    Button submitButton;
    /**
     * Each clear icon resets its view's text and tag in onClick, returning that field to "not
     * chosen".
     */
    ImageView yearGanClearImage;
    ImageView yearZhiClearImage;
    ImageView monthGanClearImage;
    ImageView monthZhiClearImage;
    ImageView dayGanClearImage;
    ImageView dayZhiClearImage;
    ImageView hourGanClearImage;
    ImageView hourZhiClearImage;
    ImageView xunKongGanClearImage;
    ImageView xunKongZhiClearImage;
    private String[] baGuaLabels;

    /**
     * A checked yin/yang box means yin, and the changing box turns the line into its old form. For
     * example, checked + checked gives laoying, checked + unchecked gives ying, unchecked +
     * checked gives laoyang, and unchecked + unchecked gives yang.
     */
    private YaoType resolveYaoType(CompoundButton yinYangButton, CompoundButton changingYingButton) {
        if (yinYangButton.isChecked()) {
            return changingYingButton.isChecked() ? YaoType.laoying : YaoType.ying;
        }
        return changingYingButton.isChecked() ? YaoType.laoyang : YaoType.yang;
    }

    /**
     * Recomputes only the trigram that the changed slot belongs to: slots 0–2 re-label textView11
     * (lower) and slots 3–5 re-label textView12 (upper).
     */
    private void updateGuaNameViews(int position) {
        BaGuaType baGuaType = BaGuaType.qian;

        switch (position) {
            // Position -1 sets both labels to qian without reading yaoTypes, so it works before
            // the slots are filled; it matches the all-yang state that resetYaoTypes sets
            // afterwards.
            case -1:
                binding.textView12.setText(baGuaType.getZhongname());
                binding.textView11.setText(baGuaType.getZhongname());
                return;
            case 0:
            case 1:
            case 2:
                YaoType yaoType0 = this.yaoTypes[0];
                YaoType yaoType1 = this.yaoTypes[1];
                YaoType yaoType2 = this.yaoTypes[2];
                BaGuaType baGuaType1 = BaGuaType.getBaGuaTypeFromYaoType(yaoType0, yaoType1, yaoType2);
                binding.textView11.setText(baGuaType1.getZhongname());
                return;
            case 3:
            case 4:
            case 5:
                YaoType yaoType3 = this.yaoTypes[3];
                YaoType yaoType4 = this.yaoTypes[4];
                YaoType yaoType5 = this.yaoTypes[5];
                BaGuaType baGuaType2 = BaGuaType.getBaGuaTypeFromYaoType(yaoType3, yaoType4, yaoType5);
                binding.textView12.setText(baGuaType2.getZhongname());
                return;
            default:
                return;
        }
    }

    // tag 不为空表示该文字已加下划线
    private void setViewUnderlined(boolean underlined, TextView view) {
        // These line labels use their tag only as an underline marker (Integer 0 or null), unlike
        // the stem/branch views, whose tag holds an enum.
        boolean hasTag = view.getTag() != null;
        if (underlined) {
            if (!hasTag) {
                view.setTag(0);
            }
            // Only the underline flag changes; the paint's other flags, anti-aliasing among them,
            // stay as they are in both branches.
            view.getPaint().setUnderlineText(true);
        } else {
            if (hasTag) {
                view.setTag(null);
            }
            view.getPaint().setUnderlineText(false);
        }
        // postInvalidate makes the view redraw, because changing the paint flag alone does not.
        view.postInvalidate();
    }
    YaoType[] yaoTypes = new YaoType[6];
    @Override
    public void initData() {
        super.initData();

        // The label arrays come from the enums' own order, which is what lets onActivityResult
        // turn a picker index into both a label and an enum value.
        tianGanLabels = TianGanType.GetValueZhongnameStringArray();
        diZhiLabels = DiZhiType.GetValueZhongnameStringArray();
        baGuaLabels = BaGuaType.GetValueZhongnameStringArray();

    }
    @Override
    public void initListeners() {
        super.initListeners();
        yearGanView.setOnClickListener(this);
        yearZhiView.setOnClickListener(this);
        monthGanView.setOnClickListener(this);
        monthZhiView.setOnClickListener(this);
        dayGanView.setOnClickListener(this);
        dayZhiView.setOnClickListener(this);
        hourGanView.setOnClickListener(this);
        hourZhiView.setOnClickListener(this);
        xunKongGanView.setOnClickListener(this);
        xunKongZhiView.setOnClickListener(this);
        yearGanClearImage.setOnClickListener(this);
         yearZhiClearImage.setOnClickListener(this);
        monthGanClearImage.setOnClickListener(this);
         monthZhiClearImage.setOnClickListener(this);
         dayGanClearImage.setOnClickListener(this);
         dayZhiClearImage.setOnClickListener(this);
         hourGanClearImage.setOnClickListener(this);
         hourZhiClearImage.setOnClickListener(this);
         xunKongGanClearImage.setOnClickListener(this);
         xunKongZhiClearImage.setOnClickListener(this);
        binding.textView12.setOnClickListener(this);
        binding.textView11.setOnClickListener(this);
        // Shows the default trigram names before any box has been touched.
        updateGuaNameViews(-1);
        // 显示六爻卦的阴阳图片
        CompoundButton.OnCheckedChangeListener yinYangListener = new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyCheckBoxButton changingYingButton;
                int selected =-1;
                TextView tv;
                // Maps each yin/yang box to its partner changing box, its slot in yaoTypes and its
                // line label: checkBox_1 → checkBox7, slot 0, textView13, and so on up to
                // checkBox_6 → checkBox12, slot 5, textView18.
                switch (buttonView.getId()) {
                    case R.id.checkBox_1:
                        changingYingButton = binding.checkBox7;
                        selected = 0;
                        tv = binding.textView13;
                        break;
                    case R.id.checkBox_2:
                        changingYingButton = binding.checkBox8;
                        selected = 1;
                        tv = binding.textView14;
                        break;
                    case R.id.checkBox_3:
                        changingYingButton = binding.checkBox9;
                        selected = 2;
                        tv = binding.textView15;
                        break;
                    case R.id.checkBox_4:
                        changingYingButton = binding.checkBox10;
                        selected = 3;
                        tv = binding.textView16;
                        break;
                    case R.id.checkBox_5:
                        changingYingButton = binding.checkBox11;
                        selected = 4;
                        tv = binding.textView17;
                        break;
                    case R.id.checkBox_6:
                        changingYingButton = binding.checkBox12;
                        selected = 5;
                        tv = binding.textView18;
                        break;
                    default:
                        // This listener is attached only to checkBox1–6, so any other id throws
                        // rather than writing to a wrong slot.
                        throw new RuntimeException("怎么会空呢");
                }

                // During a bulk clear the labels are being un-underlined, so the listener must not
                // underline them again.
                if (!clearingInProgress) {
                    setViewUnderlined(true,tv);
                }

                // The changing box's icon follows the line's yin/yang state, so the old-line mark
                // drawn matches the kind of line.
                if (isChecked) {
                    changingYingButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_dongyao_ying), null, null);
                } else {
                    changingYingButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_dongyao_yang), null, null);
                }

                // The slot is derived from both boxes rather than from isChecked alone, so a
                // changing box that is already checked is kept.
                yaoTypes[selected] = resolveYaoType(buttonView, changingYingButton);
                updateGuaNameViews(selected);
            }
        };
        binding.checkBox1.setOnCheckedChangeListener(yinYangListener);
        binding.checkBox2.setOnCheckedChangeListener(yinYangListener);
        binding.checkBox3.setOnCheckedChangeListener(yinYangListener);
        binding.checkBox4.setOnCheckedChangeListener(yinYangListener);
        binding.checkBox5.setOnCheckedChangeListener(yinYangListener);
        binding.checkBox6.setOnCheckedChangeListener(yinYangListener);
        // 显示六爻卦的变化阴阳以及变化
        CompoundButton.OnCheckedChangeListener changingListener = new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyCheckBoxButton yinYangButton;
                int selected =-1;
                TextView label;
                // This is the reverse of the yin/yang mapping: each changing box checkBox_7–12
                // finds its yin/yang partner, its slot and its label.
                switch (buttonView.getId()) {
                    case R.id.checkBox_7:
                        yinYangButton = binding.checkBox1;
                        selected = 0;
                        label = binding.textView13;
                        break;
                    case R.id.checkBox_8:
                        yinYangButton = binding.checkBox2;
                        selected = 1;
                        label = binding.textView14;
                        break;
                    case R.id.checkBox_9:
                        yinYangButton = binding.checkBox3;
                        selected = 2;
                        label = binding.textView15;
                        break;
                    case R.id.checkBox_10:
                        yinYangButton = binding.checkBox4;
                        selected = 3;
                        label = binding.textView16;
                        break;
                    case R.id.checkBox_11:
                        yinYangButton = binding.checkBox5;
                        selected = 4;
                        label = binding.textView17;
                        break;
                    case R.id.checkBox_12:
                        yinYangButton = binding.checkBox6;
                        selected = 5;
                        label = binding.textView18;
                        break;
                    default:
                        yinYangButton = null;
                        selected = 0;
                        label = null;
                        break;
                }

                // The same resolveYaoType is used with the arguments swapped into place, so both
                // listeners agree on each slot's value.
                yaoTypes[selected] = resolveYaoType(yinYangButton, buttonView);
                if (!clearingInProgress) {
                    setViewUnderlined(true,label);
                }
                updateGuaNameViews(selected);
            }
        };
        binding.checkBox7.setOnCheckedChangeListener(changingListener);
        binding.checkBox8.setOnCheckedChangeListener(changingListener);
        binding.checkBox9.setOnCheckedChangeListener(changingListener);
        binding.checkBox10.setOnCheckedChangeListener(changingListener);
        binding.checkBox11.setOnCheckedChangeListener(changingListener);
        binding.checkBox12.setOnCheckedChangeListener(changingListener);

        // Tapping a line label toggles its underline, using the tag as the current state.
        View.OnClickListener lineLabelListener = new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (tv.getTag() != null) {
                    setViewUnderlined(false,tv);
                } else {
                    setViewUnderlined(true,tv);
                }
            }
        };
        binding.textView13.setOnClickListener(lineLabelListener);
        binding.textView14.setOnClickListener(lineLabelListener);
        binding.textView15.setOnClickListener(lineLabelListener);
        binding.textView16.setOnClickListener(lineLabelListener);
        binding.textView17.setOnClickListener(lineLabelListener);
        binding.textView18.setOnClickListener(lineLabelListener);

        // Clears every line back to unchecked yang and removes all underlines.
        binding.textView19.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                // The flag must be set before any setChecked call, because each state change fires
                // the listeners above synchronously.
                clearingInProgress = true;

                setViewUnderlined(false,binding.textView13);
                setViewUnderlined(false,binding.textView14);
                setViewUnderlined(false,binding.textView15);
                setViewUnderlined(false,binding.textView16);
                setViewUnderlined(false,binding.textView17);
                setViewUnderlined(false,binding.textView18);

                // Writes yang into all slots up front; the listeners then re-derive only the slots
                // whose boxes actually change.
                resetYaoTypes();

                // The yin/yang boxes are unchecked before the changing boxes, so a line with both
                // checked briefly becomes laoyang and then yang once its changing box clears.
                binding.checkBox1.setChecked(false);
                binding.checkBox2.setChecked(false);
                binding.checkBox3.setChecked(false);
                binding.checkBox4.setChecked(false);
                binding.checkBox5.setChecked(false);
                binding.checkBox6.setChecked(false);

                binding.checkBox7.setChecked(false);
                binding.checkBox8.setChecked(false);
                binding.checkBox9.setChecked(false);
                binding.checkBox10.setChecked(false);
                binding.checkBox11.setChecked(false);
                binding.checkBox12.setChecked(false);
                // Underlining by the listeners resumes once the bulk uncheck is done.
                clearingInProgress = false;
            }
        });

        // Posted so that it runs after the first layout pass, once the views are attached.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // If the screen height reported by DisplayUtil is at most 1280, margins, padding
                // and textView20 are dropped so that the lower part fits.
                int h = DisplayUtil.getScreenHeight(context);

                // 小屏下面部分太长，需要隐藏一些东西
                if (h <= 1280) {
                    // The params are cast to LinearLayout.LayoutParams, so relativeLayout has to
                    // stay a direct child of a LinearLayout.
                    LinearLayout.LayoutParams rParam = (LinearLayout.LayoutParams) binding.relativeLayout.getLayoutParams();
                    rParam.bottomMargin = 0;
                    rParam.topMargin = 0;
                    binding.relativeLayout.setLayoutParams(rParam);

                    // setPadding takes raw pixels, so 20 here is 20 px and not scaled by density.
                    binding.layout2.setPadding(20, 0, 20, 0);
                    binding.gridLayout.setPadding(20, 0, 20, 0);
                    binding.textView20.setVisibility(View.GONE);
                    // Scrolls to the bottom so that the submit area is in view after the
                    // compaction.
                    binding.scrollView.arrowScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * Fades the background from white to #f0f0f0 in 300 ms, then back to white in 2500 ms; the
     * second animation starts from the first one's stop callback.
     */
    private void flashBackground(final LinearLayout layout) {
        ViewAnimator.animate(layout).backgroundColor(Color.WHITE, Color.parseColor("#f0f0f0"))
                .duration(300).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                ViewAnimator.animate(layout).backgroundColor(Color.parseColor("#f0f0f0"), Color.WHITE)
                        .duration(2500).start();
            }
        }).start();
    }

    /**
     * After this, every slot holds yang and none is null, which is the state that onbuttonClick's
     * null check and the initial qian labels assume.
     */
    public void resetYaoTypes() {
        for (int i = 0; i < yaoTypes.length; ++i) {
            yaoTypes[i] = yaoTypeValues[1];
        }
    }

    /**
     * Nothing needs handling here: the dialog from onbuttonClick only tells the user to finish
     * choosing lines.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean hasChecked) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker leaves every view and slot unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        int index;
        switch (requestCode) {
            case REQUEST_PICK_GAN_ZHI:
                if (data != null) {
                    // A missing RESULT_ITEM_ID gives -1, which the range checks below reject.
                    index = data.getIntExtra("RESULT_ITEM_ID", -1);

                    // pendingPickerViewId was set in onClick just before the picker opened and
                    // tells which of the ten views the shared request code belongs to.
                    switch (pendingPickerViewId) {
                        case R.id.textView_3:
                        case R.id.textView_1:
                        case R.id.textView_9:
                        case R.id.textView_5:
                            // The year, day, hour and month stem views (textView_1, 3, 5, 9) take
                            // heavenly stems.
                            if (index >= 0 && index < tianGanLabels.length) {
                                ((TextView) findViewById(pendingPickerViewId)).setText(tianGanLabels[index]);
                                ((TextView) findViewById(pendingPickerViewId)).setTag(TianGanType.valueOf(index));
                            }
                            break;
                        // The other six views take earthly branches. This includes textView_7, the
                        // first void (xunkong) field, because submit reads both void fields as
                        // DiZhiType.
                        case R.id.textView_4:
                        case R.id.textView_2:
                        case R.id.textView_10:
                        case R.id.textView_7:
                        case R.id.textView_8:
                        case R.id.textView_6:
                            if (index >= 0 && index < diZhiLabels.length) {
                                ((TextView) findViewById(pendingPickerViewId)).setText(diZhiLabels[index]);
                                ((TextView) findViewById(pendingPickerViewId)).setTag(DiZhiType.valueOf(index));
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Upper-trigram picks only touch slots 3–5 and their boxes, so lines already set in
            // the lower trigram stay as they are.
            case REQUEST_PICK_UPPER_GUA:
                if (data != null) {
                    index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (index >= 0 && index < baGuaLabels.length) {
                        binding.textView12.setText(baGuaLabels[index]);
                        BaGuaType baGuaType = BaGuaType.valueOf(index);
                        // The picked trigram's lines are written first. Setting the boxes then
                        // fires the check listener only for boxes whose state changes, so each
                        // slot is re-derived from both boxes afterwards: a changing box that is
                        // already checked turns the line into its old form.
                        yaoTypes[3] = baGuaType.getYaoType(0);
                        yaoTypes[4] = baGuaType.getYaoType(1);
                        yaoTypes[5] = baGuaType.getYaoType(2);
                        binding.checkBox4.setChecked(yaoTypes[3] == YaoType.ying);
                        binding.checkBox5.setChecked(yaoTypes[4] == YaoType.ying);
                        binding.checkBox6.setChecked(yaoTypes[5] == YaoType.ying);
                        yaoTypes[3] = resolveYaoType(binding.checkBox4, binding.checkBox10);
                        yaoTypes[4] = resolveYaoType(binding.checkBox5, binding.checkBox11);
                        yaoTypes[5] = resolveYaoType(binding.checkBox6, binding.checkBox12);
                        setViewUnderlined(true,binding.textView16);
                        setViewUnderlined(true,binding.textView17);
                        setViewUnderlined(true,binding.textView18);
                    }
                }
                break;
            // This mirrors the upper case for slots 0–2, checkBox1–3 and labels textView13–15; as
            // above, the slots are re-derived after setChecked so that checked changing boxes are
            // kept.
            case REQUEST_PICK_LOWER_GUA:
                if (data != null) {
                    index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (index >= 0 && index < baGuaLabels.length) {
                        binding.textView11.setText(baGuaLabels[index]);
                        BaGuaType baGuaType = BaGuaType.valueOf(index);
                        yaoTypes[0] = baGuaType.getYaoType(0);
                        yaoTypes[1] = baGuaType.getYaoType(1);
                        yaoTypes[2] = baGuaType.getYaoType(2);
                        binding.checkBox1.setChecked(yaoTypes[0] == YaoType.ying);
                        binding.checkBox2.setChecked(yaoTypes[1] == YaoType.ying);
                        binding.checkBox3.setChecked(yaoTypes[2] == YaoType.ying);
                        yaoTypes[0] = resolveYaoType(binding.checkBox1, binding.checkBox7);
                        yaoTypes[1] = resolveYaoType(binding.checkBox2, binding.checkBox8);
                        yaoTypes[2] = resolveYaoType(binding.checkBox3, binding.checkBox9);
                        setViewUnderlined(true,binding.textView13);
                        setViewUnderlined(true,binding.textView14);
                        setViewUnderlined(true,binding.textView15);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Clear icons and picker views share this handler. Note that imageView_9 and imageView_10
        // clear the month fields, and imageView_3 and imageView_4 clear the day fields.
        switch (view.getId()) {
            case R.id.imageView_1:
                yearGanView.setText("");
                yearGanView.setTag(null);
                break;
            case R.id.imageView_2:
                yearZhiView.setText("");
                yearZhiView.setTag(null);
                break;
            case R.id.imageView_3:
                dayGanView.setText("");
                dayGanView.setTag(null);
                break;
            case R.id.imageView_4:
                dayZhiView.setText("");
                dayZhiView.setTag(null);
                break;
            case R.id.imageView_5:
                hourGanView.setText("");
                hourGanView.setTag(null);
                break;
            case R.id.imageView_6:
                hourZhiView.setText("");
                hourZhiView.setTag(null);
                break;
            case R.id.imageView_7:
                xunKongGanView.setText("");
                xunKongGanView.setTag(null);
                break;
            case R.id.imageView_8:
                xunKongZhiView.setText("");
                xunKongZhiView.setTag(null);
                break;
            case R.id.imageView_9:
                monthGanView.setText("");
                monthGanView.setTag(null);
                break;
            case R.id.imageView_10:
                monthZhiView.setText("");
                monthZhiView.setTag(null);
                break;
            // Each picker case records its view id before launching, because the result comes back
            // only with the shared REQUEST_PICK_GAN_ZHI code.
            case R.id.textView_3:
                pendingPickerViewId = R.id.textView_3;
                toActivity(BottomMenuWindow.createIntent(context, tianGanLabels).putExtra("INTENT_TITLE", "选择天干"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_4:
                pendingPickerViewId = R.id.textView_4;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_1:
                pendingPickerViewId = R.id.textView_1;
                toActivity(BottomMenuWindow.createIntent(context, tianGanLabels).putExtra("INTENT_TITLE", "选择天干"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_2:
                pendingPickerViewId = R.id.textView_2;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_9:
                pendingPickerViewId = R.id.textView_9;
                toActivity(BottomMenuWindow.createIntent(context, tianGanLabels).putExtra("INTENT_TITLE", "选择天干"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_10:
                pendingPickerViewId = R.id.textView_10;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_7:
                pendingPickerViewId = R.id.textView_7;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_8:
                pendingPickerViewId = R.id.textView_8;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_5:
                pendingPickerViewId = R.id.textView_5;
                toActivity(BottomMenuWindow.createIntent(context, tianGanLabels).putExtra("INTENT_TITLE", "选择天干"), REQUEST_PICK_GAN_ZHI, false);
                break;
            case R.id.textView_6:
                pendingPickerViewId = R.id.textView_6;
                toActivity(BottomMenuWindow.createIntent(context, diZhiLabels).putExtra("INTENT_TITLE", "选择地支"), REQUEST_PICK_GAN_ZHI, false);
                break;
            // Trigram pickers each have their own request code, so no pending view id is needed.
            case R.id.textView_11:
                toActivity(BottomMenuWindow.createIntent(context, baGuaLabels).putExtra("INTENT_TITLE", "选择下卦"), REQUEST_PICK_LOWER_GUA, false);
                break;
            case R.id.textView_12:
                toActivity(BottomMenuWindow.createIntent(context, baGuaLabels).putExtra("INTENT_TITLE", "选择上卦"), REQUEST_PICK_UPPER_GUA, false);
                break;
            default:
                break;
        }
    }
    /**
     * True only while the clear button is unchecking boxes; it keeps the check listeners from
     * underlining labels.
     */
    boolean clearingInProgress = false;
    /**
     * 0 until the first stem/branch picker opens; ids that match no picker view fall to the
     * default branch in onActivityResult.
     */
    int pendingPickerViewId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be inflated and set as content before the fields below alias them,
        // because initListeners dereferences those fields.
        binding = SettingsPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        yearGanView = binding.textView1;
        yearZhiView = binding.textView2;
        monthGanView = binding.textView9;
        monthZhiView = binding.textView10;
        dayGanView = binding.textView3;
        dayZhiView = binding.textView4;
        hourGanView = binding.textView5 ;
        hourZhiView = binding.textView6;
        xunKongGanView = binding.textView7;
        xunKongZhiView = binding.textView8;
        submitButton = binding.actionButton;
        yearGanClearImage= binding.imageView1;
        yearZhiClearImage = binding.imageView2;
        monthGanClearImage = binding.imageView9;
        monthZhiClearImage = binding.imageView10;
        dayGanClearImage = binding.imageView3;
        dayZhiClearImage = binding.imageView4;
        hourGanClearImage= binding.imageView5;
        hourZhiClearImage= binding.imageView6;
        xunKongGanClearImage = binding.imageView7;
        xunKongZhiClearImage = binding.imageView8;
        // The submit button goes to onbuttonClick and not to onClick, so actionButton has no case
        // in the onClick switch.
        submitButton.setOnClickListener(this::onbuttonClick);
        // initListeners calls updateGuaNameViews(-1) before resetYaoTypes runs; this works only
        // because the -1 branch never reads yaoTypes.
        initViews();
        initListeners();
        initData();
        // Runs last so that the slots become all yang, matching the unchecked boxes and the qian
        // labels.
        resetYaoTypes();
    }
    /**
     * Validates the inputs, builds the figure and opens the display screen; each validation
     * failure returns with no figure stored.
     */
    public void onbuttonClick(View view){
        //数据检查
        for (int i = 0; i < 6; ++i) {
            // Every slot is normally filled by resetYaoTypes in onCreate, so this dialog appears
            // only if a slot has been left null.
            if (yaoTypes[i] == null) {
                new AlertDialog(this, "注意", "请选择完六个爻", false, 0, this).show();
                return;
            }
        }

        // Underlines are removed before the stem/branch checks, so a failed check below still
        // leaves the labels un-underlined.
        setViewUnderlined(false,binding.textView13);
        setViewUnderlined(false,binding.textView14);
        setViewUnderlined(false,binding.textView15);
        setViewUnderlined(false,binding.textView16);
        setViewUnderlined(false,binding.textView17);
        setViewUnderlined(false,binding.textView18);

        GuaUtils guaUtils = new GuaUtils();
        // Arrays.asList gives a list view over yaoTypes in slot order 0–5.
        fw_guaExEntity checkGua = guaUtils.createGuaFromYaoTypes(Arrays.asList(yaoTypes));

        // The figure is tagged as a sample: no start time, the shilisample making type, an empty
        // pillar entity that the checks below fill, and the zhonghe question type.
        checkGua.setdTitle("卦例（不能保存）");
        checkGua.setdIniTime(null);
        checkGua.setdMakeGuaType(MakeGuaType.shilisample);
        checkGua.setShizhu(new fw_guaShiZhuEntity());
        checkGua.setdAskType(AskType.zhonghe);
        // Year, month, hour and void are optional, but each needs both halves or neither. For
        // example, a year stem with no year branch stops submission with a toast.
        if (yearGanView.getTag() != null || yearZhiView.getTag() != null) {
            if (yearGanView.getTag() == null || yearZhiView.getTag() == null) {
                showShortToast("年干支请选择齐全");
                return;
            }
            fw_guaGanZhiEntity ganzhi = new fw_guaGanZhiEntity((TianGanType) yearGanView.getTag(), (DiZhiType) yearZhiView.getTag());
            checkGua.getShizhu().setDyearganzhi(ganzhi);
        }
        if (monthGanView.getTag() != null || monthZhiView.getTag() != null) {
            if (monthGanView.getTag() == null || monthZhiView.getTag() == null) {
                showShortToast("月干支请选择齐全");
                return;
            }
            fw_guaGanZhiEntity ganzhi = new fw_guaGanZhiEntity((TianGanType) monthGanView.getTag(), (DiZhiType) monthZhiView.getTag());
            checkGua.getShizhu().setDmonthganzhi(ganzhi);
        }
        // The day stem and branch are both required, unlike the other pillars.
        if (dayGanView.getTag() == null || dayZhiView.getTag() == null) {
            showShortToast("日干支是必选项，请选择齐全");
            return;
        }
        fw_guaGanZhiEntity ganzhi = new fw_guaGanZhiEntity((TianGanType) dayGanView.getTag(), (DiZhiType) dayZhiView.getTag());
        checkGua.getShizhu().setDdayganzhi(ganzhi);

        if (hourGanView.getTag() != null || hourZhiView.getTag() != null) {
            if (hourGanView.getTag() == null || hourZhiView.getTag() == null) {
                showShortToast("时干支请选择齐全");
                return;
            }
            ganzhi = new fw_guaGanZhiEntity((TianGanType) hourGanView.getTag(), (DiZhiType) hourZhiView.getTag());
            checkGua.getShizhu().setDhourganzhi(ganzhi);
        }
        if (xunKongGanView.getTag() != null || xunKongZhiView.getTag() != null) {
            if (xunKongGanView.getTag() == null || xunKongZhiView.getTag() == null) {
                showShortToast("旬空信息请选择齐全");
                return;
            }
            // Both void values are stored as branches, in the order first field then second field,
            // matching the branch pickers opened for textView_7 and textView_8.
            checkGua.getShizhu().setXunkongzhi(new DiZhiType[] {(DiZhiType) xunKongGanView.getTag(), (DiZhiType) xunKongZhiView.getTag()});
        }

        // Runs only after every check has passed and the pillars are attached, so the computation
        // sees the final inputs.
        guaUtils.computeGuaOptional(checkGua, false);
        // The finished figure is handed over through the shared GlobalParam instance, which is why
        // it is stored before the next screen starts.
        GlobalParam.getInstance().setGuaExEntity(checkGua);

        startActivity(new Intent(this, ShowLiuYaoActivity.class));
    }
    @Override
    public void initViews() {
        super.initViews();
    }
}
