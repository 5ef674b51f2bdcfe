/*
 * Builds a six-line gua by hand. Each of the six line views opens a bottom menu of four line
 * kinds, and the chosen position is stored in yaoSelections and shown as a label. The date, time,
 * title and ask type are edited through launched windows, and their results come back through
 * onActivityResult, routed by the request codes. On submit, once all six lines are chosen, the
 * date and time texts are joined and parsed into iniTime. GuaUtils then builds and computes the
 * entity, which is placed in GlobalParam before ShowLiuYaoActivity starts. onCreate binds the view
 * fields before initListeners and initData run, because both dereference them.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.ActivityQgZhidingBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import zuo.biao.library.manager.HttpManager;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.ui.BottomMenuView;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

public class QG_ZhiDingActivity extends BaseAppCompatActivity implements View.OnClickListener, ActivityHostContract.ActivityHost,
	BottomMenuView.OnBottomMenuItemClickListener, HttpManager.OnHttpResponseListener, zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener
{
	/**
	 * Request codes tell onActivityResult which launched window is answering, so every code must
	 * stay distinct.
	 */
	private static final int requestTitle = 23;
	private static final int requestDate = 33;
	private static final int requestTime = 34;
	private static final int requestArchive = 35;
	/**
	 * requestYao1 through requestYao6 are routed to yaoSelections[0] through yaoSelections[5] and
	 * to yao1View through yao6View.
	 */
	private static final int requestYao1 = 41;
	private static final int requestYao2 = 42;
	private static final int requestYao3 = 43;
	private static final int requestYao4 = 44;
	private static final int requestYao5 = 45;
	private static final int requestYao6 = 46;

	/**
	 * The menu returns a position that indexes both this array and yaoTypes, so the two orders
	 * must match. For example, position 2 shows the third label and stores YaoType.laoying.
	 */
	private static final String[] yaoLabels = {
			"少阴 - -\"",
			"少阳 ---'",
			"老阴 - -X",
			"老阳 ---O"
	};
	private static final YaoType[] yaoTypes = {
			YaoType.ying,
			YaoType.yang,
			YaoType.laoying,
			YaoType.laoyang
	};

	ActivityQgZhidingBinding binding;

	//For View
	TextView titleView;
	ImageView titleClearImage;
	TextView dateView;
	LinearLayout contentLayout;
	TextView timeView;
	TextView askTypeView;
	TextView yao6View;
	TextView yao5View;
	TextView yao4View;
	TextView yao3View;
	TextView yao2View;
	TextView yao1View;
	Button submitButton;
	ScrollView scrollView;
	RelativeLayout rootLayout;
	ImageView timeClearImage;

	//For Data
	private Date iniTime = new Date();
	/**
	 * timeView shows this text when no explicit time is chosen. While it does, the current time of
	 * day is appended to the date instead of the view text.
	 */
	private String autoLabel = "自动";
	private int[] dateParts = new int[]{TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay()};
	private int[] timeParts = new int[]{new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};
	private String[] archiveNames;
	/**
	 * Holds one slot per line, where index 0 belongs to yao1View. A slot stays null until chosen,
	 * and submit refuses while any slot is null.
	 */
	YaoType[] yaoSelections = new YaoType[6];

	/**
	 * Seeds the calendar with the same date-plus-time string that getSelectedDate builds. If
	 * parsing fails, the catch leaves selectedDate at the current moment.
	 */
	private void showCalendarPicker() {
		Date selectedDate = new Date();
		String dt;
		// Appending a real time keeps the string in the shape dateMinuteFormat expects, even in
		// auto mode.
		if(timeView.getText() == autoLabel)
		{
			dt = dateView.getText()+" "+GlobalParam.timeFormat.format(new Date());
		}
		else
		{
			dt = dateView.getText()+" "+timeView.getText();
		}
		try {
			selectedDate = GlobalParam.dateMinuteFormat.parse(dt);
		} catch (ParseException e) {
			// ignore
		}
		Calendar selectedDateCal = Calendar.getInstance();
		selectedDateCal.setTime(selectedDate);
		CalendarDialogs.showCalendarDialogForDate(context, selectedDateCal,new CalendarDialogs.CalendarSelectListener() {
			@Override
			public void onDateSelected(AlertDialog alertDialog, com.haibin.calendarview.Calendar calendar, boolean shouldDismiss) {
				// Writes year-month-day back without zero padding and leaves the time untouched.
				binding.dateView.setText(calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
				if(shouldDismiss)
				{
					alertDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Never returns null: a parse failure falls back to the current moment. onClick uses the
	 * result to open the date and time pickers at the selection.
	 */
	private Date getSelectedDate() {
		Date selectedDate = null;
		String dt;
		try {
			if(timeView.getText() == autoLabel)
			{
				dt = dateView.getText()+" "+GlobalParam.timeFormat.format(new Date());
			}
			else
			{
				dt = dateView.getText()+" "+timeView.getText();
			}
			selectedDate = GlobalParam.dateMinuteFormat.parse(dt);
		} catch (ParseException e) {
			selectedDate = new Date();
		}
		return selectedDate;
	}

	/**
	 * This callback and the following ones satisfy the implemented interfaces and do nothing. The
	 * alert in onbuttonClick passes this activity as its listener, so its button press lands in
	 * onDialogButtonClick and is ignored.
	 */
	@Override
	public void onHttpResponse(int requestCode, String url, Exception e) {

	}

	@Override
	public void onBottomMenuItemClick(int type) {

	}

	@Override
	public void onDialogButtonClick(int type, boolean isPositive) {

	}

	@Override
	public Activity getActivity() {
		return QG_ZhiDingActivity.this;
	}

	@Override
	public void onDragBottom(boolean active) {
		
	}

	/**
	 * archiveNames is filled first because the ask-type menu and the requestArchive result both
	 * index into it. The defaults are today's date, auto time and the zhonghe ask type.
	 */
	@Override
	public void initData() {
		super.initData();
		archiveNames = AskType.GetValueZhongnameStringArray();

		DateFormat dfDate = GlobalParam.dateFormat;
		Date tdnow = new Date();
		System.out.print(dfDate.format(tdnow));
		dateView.setText(dfDate.format(tdnow));
		timeView.setText(autoLabel);
		askTypeView.setText(AskType.zhonghe.getZhongname());
		// The tag carries the AskType that onbuttonClick casts back. Any code that changes this
		// text must also set a matching tag.
		askTypeView.setTag(AskType.zhonghe);

	}

	@Override
	public void initListeners() {
		super.initListeners();

		dateView.setOnClickListener(this);
		askTypeView.setOnClickListener(this);
		timeView.setOnClickListener(this);
		titleView.setOnClickListener(this);
		titleClearImage.setOnClickListener(this);
		yao1View.setOnClickListener(this);
		yao2View.setOnClickListener(this);
		yao3View.setOnClickListener(this);
		yao4View.setOnClickListener(this);
		yao5View.setOnClickListener(this);
		yao6View.setOnClickListener(this);
		timeClearImage.setOnClickListener(this);
		// The calendar button has its own listener rather than a case in onClick.
		binding.calendarButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCalendarPicker();
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed window returns early, so the earlier value stays in place.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case requestTitle:
				if (data != null) {
					scrollView.smoothScrollTo(0, 0);
					titleView.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
				}
				break;
			case requestDate:
				if (data != null) {
					ArrayList<Integer> resultList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");

					// At least three elements are needed. Element 1 is shown plus one, so a month
					// value of 0 displays as month 1.
					if (resultList != null && resultList.size() >= 3) {
						dateParts = new int[resultList.size()];
						for (int i = 0; i < resultList.size(); i++) {
							dateParts[i] = resultList.get(i);
						}
						dateView.setText(dateParts[0] + "-" + (dateParts[1] + 1) + "-" + dateParts[2]);
					}
				}
				break;
			case requestTime:
				if (data != null) {
					ArrayList<Integer> resultList = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
					// Hour and minute are required. Only the minute is padded, so the list [9, 5]
					// shows as "9:05".
					if (resultList != null && resultList.size() >= 2) {
						timeParts = new int[resultList.size()];
						for (int i = 0; i < resultList.size(); i++) {
							timeParts[i] = resultList.get(i);
						}
						String  mn = (timeParts[1]+"");
						if(mn.length()<2)
							mn = "0"+mn;
						timeView.setText(timeParts[0] + ":" + mn);
					}
				}
				break;
			case requestArchive:
				if (data != null) {
					// A missing extra yields -1, which the range check rejects. The text and tag
					// both come from the same position, so archiveNames order must agree with
					// AskType.valueOf(pos).
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<archiveNames.length) {
						askTypeView.setText(archiveNames[pos]);
						askTypeView.setTag(AskType.valueOf(pos));
					}
				}
				break;
			case requestYao1:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					// The bound is yaoTypes.length, which is 4. yaoLabels has the same length, so
					// both reads stay in range.
					if(pos>=0 && pos<yaoTypes.length) {
						yao1View.setText(yaoLabels[pos]);
						yaoSelections[0] = yaoTypes[pos];
					}
				}
				break;
			case requestYao2:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<yaoTypes.length) {
						yao2View.setText(yaoLabels[pos]);
						yaoSelections[1] = yaoTypes[pos];
					}
				}
				break;
			case requestYao3:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<yaoTypes.length) {
						yao3View.setText(yaoLabels[pos]);
						yaoSelections[2] = yaoTypes[pos];
					}
				}
				break;
			case requestYao4:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<yaoTypes.length) {
						yao4View.setText(yaoLabels[pos]);
						yaoSelections[3] = yaoTypes[pos];
					}
				}
				break;
			case requestYao5:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<yaoTypes.length) {
						yao5View.setText(yaoLabels[pos]);
						yaoSelections[4] = yaoTypes[pos];
					}
				}
				break;
			case requestYao6:
				if (data != null) {
					int pos = data.getIntExtra("RESULT_ITEM_ID", -1);
					if(pos>=0 && pos<yaoTypes.length) {
						yao6View.setText(yaoLabels[pos]);
						yaoSelections[5] = yaoTypes[pos];
					}
				}
				break;
		}

	}

	@Override
	public void onClick(View v) {
		// Routes by view id. The submit button is absent because it uses its own method reference.
		switch (v.getId()) {
			case R.id.dateView:
				// The picker is limited to the bounds passed here and opens at getSelectedDate, so
				// auto mode starts at the current time.
				toActivity(DatePickerWindow.createIntent(context,
								new int[]{1900, 1, 1},
								new int[]{2150, 12, 31},
								TimeUtil.getDateDetail(getSelectedDate())),
						requestDate, false);
				break;
			case R.id.timeView:
				toActivity(TimePickerWindow.createIntent(context,
								new int[]{0, 0, 1},
								new int[]{23, 59, 59},
								TimeUtil.getTimeDetail(getSelectedDate().getTime())),
						requestTime, false);
				break;
			// bottomIcon is bound to timeClearImage. Tapping it restores auto time rather than
			// clearing the text.
			case R.id.bottomIcon:
				timeView.setText(autoLabel);
				break;
			case R.id.titleView:
				showTitleEditor(true);
				break;
			// iconView is bound to titleClearImage and empties the title.
			case R.id.iconView:
				titleView.setText("");
				break;
			case R.id.askTypeView:
				toActivity(BottomMenuWindow.createIntent(context,archiveNames).putExtra("INTENT_TITLE", "选择归档")
						, requestArchive, false);
				break;
			case R.id.yao1View:
				// All six line views open the same menu. Only the request code differs, and that
				// code decides which slot receives the answer.
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao1, false);
				break;
			case R.id.yao2View:
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao2, false);
				break;
			case R.id.yao6View:
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao6, false);
				break;
			case R.id.yao3View:
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao3, false);
				break;
			case R.id.yao4View:
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao4, false);
				break;
			case R.id.yao5View:
				toActivity(BottomMenuWindow.createIntent(context,yaoLabels).putExtra("INTENT_TITLE", "选择爻")
						, requestYao5, false);
				break;

		}
	}

	/**
	 * The only caller passes true, which selects EditTextInfoWindow. Either way, the answer
	 * returns under requestTitle as RESULT_VALUE.
	 */
	private void showTitleEditor(boolean useWindow) {
		if (useWindow) {
			intent = EditTextInfoWindow.createIntent(context,
					200, "标题",
					StringUtil.getTrimedString(titleView), getPackageName());
		} else {
			intent = EditTextInfoActivity.createIntent(context,
					200, "标题",
					StringUtil.getTrimedString(titleView));
		}
		toActivity(intent, requestTitle, !useWindow);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding is inflated before any field is read, because every view field below is
		// copied from it.
		binding = ActivityQgZhidingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		titleView = binding.titleView;
		titleClearImage = binding.iconView;
		dateView = binding.dateView;
		contentLayout = binding.contentLayout;
		timeView = binding.timeView;
		askTypeView = binding.askTypeView;
		yao6View = binding.yao6View;
		yao5View = binding.yao5View;
		yao4View = binding.yao4View;
		yao3View = binding.yao3View;
		yao2View = binding.yao2View;
		yao1View = binding.yao1View;
		submitButton = binding.submitButton;
		scrollView = binding.scrollView;
		rootLayout = binding.rootLayout;
		timeClearImage = binding.bottomIcon;
		submitButton.setOnClickListener(this::onbuttonClick);

		initView();
		initListeners();
		// initData runs last, after listeners, and fills the views with their defaults.
		initData();

	}

	/**
	 * Checks all six slots first and shows an alert on the first empty one, so nothing is built
	 * from a partial figure.
	 */
	public void onbuttonClick(View view) {
		for (int i = 0; i < 6; i++) {
			if(yaoSelections[i] == null)
			{
				new zuo.biao.library.ui.AlertDialog(QG_ZhiDingActivity.this , "注意", "请选择完六个爻", false, 0, QG_ZhiDingActivity.this).show();
				return;
			}
		}
		String dt;
		// This is the same auto-time rule as getSelectedDate, but a failure here also prints the
		// stack trace and shows a toast.
		if(timeView.getText() == autoLabel)
		{
			dt = dateView.getText()+" "+GlobalParam.timeFormat.format(new Date());
		}
		else
		{
			dt = dateView.getText()+" "+timeView.getText();
		}
		try {
			// If parsing fails, the current time is used, as the toast says.
			iniTime = GlobalParam.dateMinuteFormat.parse(dt);
		} catch (ParseException e) {
			iniTime = new Date();
			e.printStackTrace();
			showShortToast("时间设置不正确，采用当前时间");
		}
		GuaUtils guaUtils = new GuaUtils();
		// Arrays.asList keeps slot order, so the list runs from yao1 to yao6.
		fw_guaExEntity guaEntity = guaUtils.createGuaFromYaoTypes(Arrays.asList(this.yaoSelections));

		guaEntity.setdTitle(titleView.getText().toString());
		guaEntity.setdIniTime(iniTime);
		guaEntity.setdAskType((AskType) askTypeView.getTag());
		guaEntity.setdMakeGuaType(MakeGuaType.zhiding);

		// Runs only after title, time, ask type and make type are set on the entity.
		guaUtils.computeGua(guaEntity);

		// The entity is passed through the GlobalParam singleton; the launched intent carries no
		// extras.
		GlobalParam.getInstance().setGuaExEntity(guaEntity);
		{
			Intent intent = new Intent(QG_ZhiDingActivity.this, ShowLiuYaoActivity.class);
			startActivity(intent);
		}
		// Keeps this screen open if the setting asks to keep it, or if the configured make-gua
		// screen type is zhiding. Otherwise it finishes, so Back skips it.
		if(GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity()
					|| (GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() == MakeGuaType.zhiding.value())
				)

		{
			// 什么都不做
		}
		else
		{
			finish();
		}
	}

	/**
	 * Only delegates; the views are bound in onCreate.
	 */
	@Override
	public void initView() {
		super.initView();
	}
}
