/*
 * Screen for casting a hexagram by hand: the user taps a button or shakes the phone to draw random
 * lines until there are six, then submits. Date, time, title and ask type are chosen through
 * pickers and return through onActivityResult into text views and a tag. submit reads these views
 * back, parses the date and time, and builds and computes an fw_guaExEntity with GuaUtils. It
 * stores the result in the GlobalParam singleton and opens ShowLiuYaoActivity. Shake detection is
 * registered in initEvent, toggled by a persisted setting and unregistered in onDestroy. onCreate
 * binds all view fields before the init methods run, since each of them uses those fields.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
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
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.Unity.ShakeDetector;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.ActivityQgSdBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

/**开始起卦页面
 */
public class QG_SDActivity extends BaseAppCompatActivity
		implements View.OnClickListener, ActivityHostContract.ActivityHost, zuo.biao.library.ui.BottomMenuView.OnBottomMenuItemClickListener, zuo.biao.library.manager.HttpManager.OnHttpResponseListener {

	public static final int REQUEST_CODE_BASE = 1000;

	ActivityQgSdBinding binding;
	TextView titleText;
	ImageView titleClearImage;
	ImageView timeClearImage;
	TextView startDateText;
	LinearLayout optionLayout;
	TextView startTimeText;
	TextView askTypeText;
	TextView yaoListText;
	Button addYaoButton;
	Button submitButton;

	ScrollView scrollView;
	LinearLayout bottomLayout;
	RelativeLayout rootLayout;

	ShakeDetector shakeDetector;
	ShakeDetector.OnShakeListener shakeListener;



	/**
	 * Request codes that route picker results in onActivityResult. Each must stay distinct from
	 * the others.
	 */
	private static final int REQUEST_CODE_TITLE = 23;
	private static final int REQUEST_CODE_DATE = 33;
	private static final int REQUEST_CODE_TIME = 34;
	private static final int REQUEST_CODE_ASK_TYPE = 35;
	/**
	 * Index 0 is the shake-off icon and index 1 the shake-on icon, chosen by the persisted shake
	 * setting.
	 */
	private int[] shakeIcons = new int[] { R.drawable.ic_shake_off, R.drawable.ic_shake_on };
	/**
	 * Shown in startTimeText to mean that no time was picked. submit, getStartDate and
	 * showDatePicker check for it and substitute the current clock time.
	 */
	private String autoLabel = "自动";

	/**
	 * Filled in initData. A position returned by the ask-type menu indexes into this array, so it
	 * must be loaded before any menu result arrives.
	 */
	private String[] askTypeNames;
	private int[] dateParts = new int[] { TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay() };
	/**
	 * Replaced wholesale by the time picker result, which holds at least hour and minute.
	 */
	private int[] timeParts = new int[] { new Date().getHours(), new Date().getMinutes(), new Date().getSeconds() };
	private Date startDate = new Date();
	/**
	 * Grows by one per addYao call. Once it reaches six the add button is hidden, so both taps and
	 * shakes stop adding.
	 */
	private ArrayList<YaoType> selectedYaos = new ArrayList<YaoType>();


	@Override
	public void initView() {
		super.initView();

		//根据是否开启摇动起卦设置图标
		binding.ivShake.setImageResource(GlobalParam.getInstance().getGlobalSetting().isShoudongguaopenshake()?shakeIcons[1]:shakeIcons[0]);

	}

	@Override
	public void initData() {
		super.initData();

		// Loaded first because the click handler and onActivityResult both index into it.
		askTypeNames = AskType.GetValueZhongnameStringArray();

		DateFormat df = GlobalParam.dateFormat; // 日期格式
		Date today = new Date();// new Date()为获取当前系统时间
		System.out.print(df.format(today));

		// Starts with today's date and the automatic time. The ask type defaults to zhonghe, whose
		// enum is kept in the view's tag because submit reads the tag rather than the text.
		startDateText.setText(df.format(today));
		startTimeText.setText(autoLabel);
		askTypeText.setText(AskType.zhonghe.getZhongname());
		askTypeText.setTag(AskType.zhonghe);


	}



	@Override
	public void initEvent() {//这里全是控件的点击事件
		super.initEvent();
		startDateText.setOnClickListener(this);
		askTypeText.setOnClickListener(this);
		startTimeText.setOnClickListener(this);
		titleText.setOnClickListener(this);
		titleClearImage.setOnClickListener(this);
		timeClearImage.setOnClickListener(this);

		addYaoButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				addYao();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				submit();
			}
		});

		binding.btnCalendar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				showDatePicker();
			}
		});

		// 初始化加速度检测器
		shakeDetector = new ShakeDetector();
		// Acts only while the add button is visible and enabled. After the sixth line hides the
		// button, the next shake detaches this listener instead of adding.
		shakeListener = new ShakeDetector.OnShakeListener() {
			@Override
			public void onShake() {
				// 当检测到摇晃事件时，触发 addYao 方法
				if(addYaoButton.getVisibility()==View.VISIBLE)
				{
					if(addYaoButton.isEnabled())
					{
						vibrate(context,300,VibrationEffect.DEFAULT_AMPLITUDE);// Vibrate for 300 milliseconds
						addYao(); // 调用 addYao() 方法
					}
				}

				else
					shakeDetector.removeListener(shakeListener);
			}
		};
		// The detector is always registered here and unregistered in onDestroy. Whether shakes do
		// anything depends only on attaching the listener.
		shakeDetector.register(); // 注册摇晃检测监听器

		//是否开启摇晃起卦
		if(GlobalParam.getInstance().getGlobalSetting().isShoudongguaopenshake())
		{
			shakeDetector.setListener(shakeListener,true);
		}


		binding.ivShake.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Flips the persisted flag and attaches or detaches the listener to match. It then
				// updates the icon and saves the whole setting bean through SettingStore, so the
				// choice survives restarts.
				Setting_GlobalBean globalBean= GlobalParam.getInstance().getGlobalSetting();

				boolean isStart = !globalBean.isShoudongguaopenshake();
				if(isStart)
					showShortToast("已开启摇动起卦，手动或者摇动均可");
				else
					showShortToast("已关闭摇动起卦");

				if (isStart)
				{
					shakeDetector.setListener(shakeListener,isStart);

				}
				else
					shakeDetector.removeListener(shakeListener);

				binding.ivShake.setImageResource(isStart?shakeIcons[1]:shakeIcons[0]);

				globalBean.setShoudongguaopenshake(isStart);
				//保存设置
				SettingStore.save(context,globalBean);

			}});
	}

	/**震动
	 */
	public void vibrate(Context context, long milliseconds, int amplitude) {
		// Any exception from the vibrator service is swallowed, so a failed vibration never stops
		// the line from being added.
		try {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null && vibrator.hasVibrator()) {
				// API 26 and up takes a one-shot VibrationEffect with the given amplitude. Older
				// versions take the duration alone, and the amplitude is ignored.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
				} else {
					vibrator.vibrate(milliseconds);
				}
			}
		} catch (Exception e) {
		}
	}

	public void addYao() {
		zuo.biao.library.util.Log.d("qiguabeginonClick",("qiguabeginonClick"));

		// Each line is drawn at random by GuaUtils, whether a tap or a shake triggers the call.
		YaoType yaoType = GuaUtils.randomYaoType();
		selectedYaos.add(yaoType);
		// At exactly six lines the add button is swapped for the submit button, which is the only
		// path to submit().
		if(selectedYaos.size()==6)
		{
			addYaoButton.setVisibility(View.GONE);
			submitButton.setVisibility(View.VISIBLE);
		}

		// The whole list text is rebuilt from every drawn line, each one's fuhao name followed by
		// a space, so the view always shows all lines in order.
		String yaoList = "";
		for (YaoType yao: selectedYaos) {
			yaoList+=(yao.getFuhaoname()+" ");
		}
		yaoListText.setText(yaoList);

		addYaoButton.setEnabled(true);
	}

	public void submit() {

		// The date text, a space, then either the picked time or the current time formatted with
		// timeFormat. The result is parsed with dateMinuteFormat.
		String dateTime = "";
		//组合日期时间
		if (startTimeText.getText()==autoLabel)
		{
			SimpleDateFormat sdf = GlobalParam.timeFormat;// 时间格式
			Date today = new Date();// new Date()为获取当前系统时间
			dateTime = startDateText.getText()+" "+sdf.format(today);
		}
		else
		{
			dateTime = startDateText.getText()+" "+startTimeText.getText();
		}
		DateFormat df = GlobalParam.dateMinuteFormat;//日期格式
		try
		{
			this.startDate = df.parse(dateTime);
		}
		catch (ParseException e)
		{
			// If the combined text cannot be parsed, the current moment is used and the user is
			// told so. Casting still goes ahead.
			this.startDate = new Date();
			showShortToast("时间设置不正确，采用当前时间");
		}

		//计算完了之后直接跳转到展示页面
		GuaUtils guaUtils = new GuaUtils();
		// Built from the six drawn lines. The title comes from the view, the time from the parse
		// above, and the ask type from the tag set in initData or onActivityResult.
		fw_guaExEntity guaExEntity = guaUtils.createGuaFromYaoTypes(selectedYaos);
		guaExEntity.setdTitle(titleText.getText().toString());
		guaExEntity.setdIniTime(startDate);
		guaExEntity.setdAskType((AskType)askTypeText.getTag());

		MakeGuaType  maketype = MakeGuaType.shoudong;
		guaExEntity.setdMakeGuaType(maketype);

		//计算日柱和月柱,等卦数据
		guaUtils.computeGua(guaExEntity);

		// 保存到全局单例
		GlobalParam.getInstance().setGuaExEntity(guaExEntity);

		// 创建一个 Intent 对象，指定要跳转到的 Activity 类
		Intent intent = new Intent(this, ShowLiuYaoActivity.class);
		startActivity(intent);

		//不保存，随之关闭
		if(GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity()==false
				&& GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() !=maketype.value())
			finish();
	}




	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with register() in initEvent, so the detector does not keep listening after the
		// screen is gone.
		shakeDetector.unregister(); // 取消注册摇晃检测监听器
	}

	@Override
	public Activity getActivity() {
		return this;
	}




	@Override
	public void onBottomMenuItemClick(int position) {
	}

	@Override
	public void onHttpResponse(int requestCode, String resultJson, Exception e) {
	}

	@Override
	public void onDragBottom(boolean isActive) {
	}

	/**处理页面返回结果
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);//必须加上防止已定义回调失效
		//只有返回数据才处理
		if (resultCode != RESULT_OK) {
			return;
		}


		ArrayList<Integer> detailIntList;
		switch (requestCode) {
			case REQUEST_CODE_TITLE://返回标题文字
				if (data != null) {

					// Scrolls back to the top before showing the trimmed title, so the layout is
					// not left shifted by the keyboard.
					scrollView.smoothScrollTo(0, 0);//防止键盘把界面挤上去
					titleText.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
				}

				break;
			case REQUEST_CODE_DATE://日期返回
				if(data != null){//返回日期

					//获取选中日期的yyyy-MM-dd
					detailIntList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
					// The picker's month is zero-based and is shown plus one. For example, a list
					// with month 2 and day 5 displays as year-3-5.
					if (detailIntList != null && detailIntList.size() >= 3) {
						dateParts = new int[detailIntList.size()];
						for (int i = 0; i < detailIntList.size(); i++) {
							dateParts[i] = detailIntList.get(i);
						}
						startDateText.setText(dateParts[0] + "-" + (dateParts[1] + 1) + "-" + dateParts[2]);
					}
				}
				break;
			case REQUEST_CODE_TIME://时间返回
				if(data != null){//返回时间

					detailIntList = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
					// Needs at least hour and minute. Fewer entries leave the time text unchanged.
					if (detailIntList == null || detailIntList.size() < 2) {
						break;
					}
					//HH:mm 分前面补0
					timeParts = new int[detailIntList.size()];
					for (int i = 0; i < detailIntList.size(); i ++) {
						timeParts[i] = detailIntList.get(i);
					}
					String minute = timeParts[1] + "";
					// Pads single-digit minutes, so hour 9 and minute 7 show as 9:07.
					if (minute.length() < 2) {
						minute = "0" + minute;
					}
					startTimeText.setText(timeParts[0] + ":" + minute);

				}
				break;
			case REQUEST_CODE_ASK_TYPE:
				if (data != null) {

					int position = data.getIntExtra("RESULT_ITEM_ID", -1);
					// Positions outside the names array, including the -1 default for a missing
					// extra, are ignored. A valid position sets both the shown name and the enum
					// tag.
					if (position >= 0 && position < askTypeNames.length) {
						askTypeText.setText(askTypeNames[position]);
						askTypeText.setTag(AskType.valueOf(position));
					}
				}
				break;
			default:
				break;
		}
	}



	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.tv_ask_type_group://内容选择
				toActivity(BottomMenuWindow.createIntent(context
								, askTypeNames)
						.putExtra("INTENT_TITLE", "选择归档"), REQUEST_CODE_ASK_TYPE, false);
				break;
			case R.id.tv_title_qigua://标题
				showTitleInput(true);
				break;
			case R.id.iv_title_qigua://清除输入框
				titleText.setText("");
				break;
			case R.id.tv_date: // 日历
				// The picker is limited to years 1900 through 2150 and opens on the date and time
				// the current texts describe, as returned by getStartDate.
				toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31}, TimeUtil.getDateDetail(getStartDate()))
						, REQUEST_CODE_DATE, false);

				break;
			case R.id.tv_time://时间
				toActivity(TimePickerWindow.createIntent(context, new int[]{0, 0, 1}, new int[]{23, 59, 59}, TimeUtil.getTimeDetail(getStartDate().getTime()))
						, REQUEST_CODE_TIME, false);

				break;
				//时间设置为自动，不传递数值过去
			case R.id.tv_auto_time:
				// Restores the automatic marker, so submit will use the clock time at the moment
				// of submission.
				startTimeText.setText(autoLabel);
				break;
			default:
				break;
		}
	}

	/**显示<标题>输入框
	 */
	private void showTitleInput(boolean useWindow) {
		// Opens either the window or the full activity for text entry. Either way the trimmed
		// result arrives under REQUEST_CODE_TITLE.
		intent = useWindow ?
				EditTextInfoWindow.createIntent(context, 200, "标题"
						, StringUtil.getTrimedString(titleText), getPackageName())
				: EditTextInfoActivity.createIntent(context, 200
				, "标题", StringUtil.getTrimedString(titleText));
		toActivity(intent, REQUEST_CODE_TITLE, !useWindow);
	}

	/**获取起卦的时间
	 */
	private Date getStartDate() {
		// Combines the texts the same way submit does, but falls back to the current time
		// silently, because it only seeds the picker's initial selection.
		Date today ;
		DateFormat df = GlobalParam.dateMinuteFormat;//日期格式
		try
		{
			String dateTime;
			//组合日期时间
			if (startTimeText.getText()== autoLabel)
			{
				SimpleDateFormat sdf = GlobalParam.timeFormat;// 时间格式
				today = new Date();// new Date()为获取当前系统时间
				dateTime = startDateText.getText()+" "+sdf.format(today);
			}
			else
			{
				dateTime = startDateText.getText()+" "+startTimeText.getText();
			}
			today = df.parse(dateTime);
		}
		catch (ParseException e)
		{
			today = new Date();
		}
		return today;
	}

	/**显示日历弹窗选择日期
	 */
	private void showDatePicker() {
		Date today = new Date();
		String dateTime;
		//组合日期时间，如果时间为自动那么时间则为当前时间
		if (binding.tvTime.getText()== autoLabel)
		{
			DateFormat timeFormat = new SimpleDateFormat("HH:mm:dd");
			Date now = new Date();// new Date()为获取当前系统时间
			dateTime = binding.tvDate.getText()+" "+timeFormat.format(now);
		}
		else
		{
			dateTime = binding.tvDate.getText()+" "+binding.tvTime.getText();
		}
		// If parsing fails, today keeps the current time set at the start, so the calendar opens
		// on now.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try
		{
			today = df.parse(dateTime);
		}
		catch (ParseException e)
		{
		}
		
		
		Calendar targetCalendar = Calendar.getInstance();
		targetCalendar.setTime(today);
		

	        // 调用显示日历弹窗的方法，并传入回调方法
			CalendarDialogs.showCalendarDialogForDate(context, targetCalendar, new CalendarDialogs.CalendarSelectListener() {
			     @Override
			     public void onDateSelected(AlertDialog calendarDialog, com.haibin.calendarview.Calendar selectedCalendar, boolean dateSelected) {
			    	 // 当用户在日历上选择日期后，执行点击回调方法的代码
						//设置年月日
						binding.tvDate.setText(selectedCalendar.getYear() + "-" + selectedCalendar.getMonth() + "-" + selectedCalendar.getDay());
						// 如果 dateSelected 为 true，关闭日历弹窗
						if (dateSelected)
							calendarDialog.dismiss();
			     }
			 });
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// View fields are assigned from the binding before initView, initEvent and initData, since
		// all three read them.
		binding = ActivityQgSdBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());


		// 通过 binding 对象引用 View 元素
		titleText = binding.tvTitle;
		titleClearImage = binding.ivTitle;
		timeClearImage = binding.ivDate;
		startDateText = binding.tvDate;
		optionLayout = binding.llOption;
		startTimeText = binding.tvTime;
		askTypeText = binding.tvAskType;
		yaoListText = binding.tvYaoList;
		addYaoButton = binding.btnAddYao;
		submitButton = binding.btnSubmit;
		scrollView = binding.scrollView;
		bottomLayout = binding.llBottom;
		rootLayout = binding.rlRoot;



		initView();

		initEvent();



		/**初始化数据
		 */
		initData();
	}

}
