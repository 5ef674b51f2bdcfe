/*
 * Builds request parameters for the app's server calls and hands them to the shared HttpManager
 * instance. Each static request method creates a fresh Parameter list and fills it through
 * addParam, which skips any entry whose key or value is empty. It then sends a POST or a GET to
 * BASE_URL joined with a path. The requestCode and listener are passed through to HttpManager
 * untouched, so callers match responses to requests themselves. No state is kept between calls, so
 * the methods are independent and may be called in any order.
 */
package com.quametec.ptym.Unity;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.manager.HttpManager;
import zuo.biao.library.model.Parameter;
import zuo.biao.library.util.MD5Util;
import zuo.biao.library.util.StringUtil;

/**HTTP请求的管理类
 *
 */
public class HttpClient {

	
	//URL <<
	public static final String BASE_URL = "http://app.example";

	/**
	 * Parameter key names; the request methods below use only the phone, password, userId, range
	 * and pageNum keys, and the other endpoints spell their keys inline.
	 */
	public static final String KEY_PAGE_NUM = "pageNum";
	public static final String KEY_RANGE = "range";
	public static final String KEY_ID = "id";
	public static final String KEY_USER_ID = "userId";
	public static final String KEY_CURRENT_USER_ID = "currentUserId";
	public static final String KEY_NAME = "name";
	public static final String KEY_PHONE = "phone";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_AUTH_CODE = "authCode";
	public static final String KEY_SEX = "sex";

	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;

	public static final int CODE_LIMIT = 100;
	public static final int CODE_ZERO = 0;
	public static final int CODE_ONE = 1;
	public static final int CODE_ERROR = 110;

	public static final String KEY_FLAG = "flag";

	/**
	 * Paths are appended straight to BASE_URL, so each one begins with a slash and the joined URL
	 * has exactly one separator.
	 */
	public static final String PATH_DOWNLOAD_APP = "/Home/Downloadapp";
	public static final String PATH_MAKE_TEMP_ER_CODE = "/zx6yapi/MakeTempErCode";//临时二维码生成
	public static final String PATH_GET_TEMP_ER_CODE = "/zx6yapi/GetTempErCode";//临时二维码获取
	public static final String PATH_GET_ARTICLE_CATEGORY = "/zx6yapi/GetArticleCategory";//获取分类
	public static final String PATH_GET_ARTICLES_BY_CURRENT = "/zx6yapi/GetArticlesByCurrent";//获取新闻文章
	/**
	 * These two name web page paths, not the API paths the request methods below post to.
	 */
	public static final String PATH_VIEW_ARTICLE = "/Article/ViewArticle";//获取新闻文章详情内容网页路径
	public static final String PATH_VIEW_TAG = "/Article/ViewTag";//获取标签文章详情内容网页路径
	public static final String PATH_GET_TAGS_BY_CURRENT = "/zx6yapi/GetTagsByCurrent";//获取标签列表
	public static final String PATH_GET_TAGS_BY_RANDOM = "/zx6yapi/GetTagsByRandom";//获取随机标签
	public static final String PATH_GET_UPDATE_INFO = "/zx6yapi/GetUpdateInfo";//获取升级文件与版本信息
	public static final String PATH_GET_APP_UPDATE_INFO = "/zx6yapi/GetAppUpDateInfo";//获取用户手机上APP是否可升级的信息

	/**
	 * Ends with a query string, so the version value goes directly after it: BASE_URL +
	 * PATH_UPDATE_SPLASH + 3 gives a URL ending in UpdateSplash?version=3.
	 */
	public static final String PATH_UPDATE_SPLASH = "/zx6yapi/UpdateSplash?version=";//获取版本更新的启动广告
	public static final String PATH_ADD_FEEDBACK = "/zx6yapi/AddFeedBack";//添加反馈意见
	public static final String PATH_ADD_SEARCH_KEY = "/zx6yapi/AddSearchKey";//添加搜索关键词
	public static final String PATH_DOWNLOAD_LATEST_APP = "/zx6yapi/DownloadLatestApp";//下载最新APP

	public static final String DEEPSEEK_URL = "https://www.deepseek.com/";
	public static final String DOUBAO_URL = "https://www.doubao.com/";

	/** 手机登录
	 * @param phone
	 * @param password
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void login(String phone, String password
		    , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		// Phone goes in first, then the MD5 digest of the password, so the plain password never
		// enters the parameter list.
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, KEY_PHONE, phone);
		addParam(parameters, KEY_PASSWORD, MD5Util.MD5(password));
		// Credentials are sent with a POST, while the user lookups below use GET.
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + "/user/login", requestCode, requestListener);
	}

	/** 手机注册
	 * @param phone
	 * @param password
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void register(String phone, String password
	    ,  int requestCode, HttpManager.OnHttpResponseListener requestListener) {
	  ArrayList<Parameter> parameters = new ArrayList<>();
	  addParam(parameters, KEY_PHONE, phone);
	  // Register hashes the password the same way as login, so the digest stored here matches what
	  // login later sends.
	  addParam(parameters, KEY_PASSWORD, MD5Util.MD5(password));
	  HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + "/user/register", requestCode, requestListener);
	}

	/** 根据userId获取用户信息
	 * @param userId
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getUserInformation(long userId
		    , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		// The long userId is boxed and passed as an Object, so whether it counts as empty is left
		// to StringUtil.isNotEmpty.
		addParam(parameters, KEY_USER_ID, userId);
		HttpManager.getInstance().get(parameters, HttpClient.BASE_URL + "/user/information", requestCode, requestListener);
	}

	/**获取用户列表
	 * @param range
	 * @param pageNum
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getUserList(int range, int pageNum
	    , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
	  ArrayList<Parameter> parameters = new ArrayList<>();
	  addParam(parameters, KEY_RANGE, range);
	  addParam(parameters, KEY_PAGE_NUM, pageNum);
	  // Sent with a GET in the order range, then pageNum; the page number is forwarded as given,
	  // with no paging arithmetic done here.
	  HttpManager.getInstance().get(parameters, HttpClient.BASE_URL + "/user/list", requestCode, requestListener);
	}

	/**添加参数，名为key，key或value为空时不添加
	 * @param parameters
	 * @param key
	 * @param value
	 * void
	 */
	public static void addParam(List<Parameter> parameters
	      , String key, Object value) {
		parameters = parameters == null ? new ArrayList<>() : parameters;
	    // Both key and value must pass StringUtil.isNotEmpty; if either fails the method returns
	    // before adding, so callers can pass optional fields straight through and they simply drop
	    // out of the request.
	    if(!StringUtil.isNotEmpty(key,true) || !StringUtil.isNotEmpty(value,true)) {
	      return;
	    }
	    // The list keeps insertion order, so the order of addParam calls is the order the
	    // parameters reach HttpManager.
	    parameters.add(new Parameter(key, value));
	  }

	/**获取app 升级信息
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getAppUpdateInfo(String user_flag
			  , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		// Only the UserFlag key is sent; if user_flag is empty it is dropped and the POST carries
		// no parameters.
		addParam(parameters, "UserFlag", user_flag);
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_APP_UPDATE_INFO, requestCode, requestListener);
	}

	/**获得文档类型
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getArticleCategory(String user_flag
			  , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		// Same single-parameter shape as getAppUpdateInfo, posted to the category path instead.
		addParam(parameters, "UserFlag", user_flag);
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_ARTICLE_CATEGORY, requestCode, requestListener);
	}

	/**获取当前文档
	 * @param entityGuid
	 * @param isUp
	 * @param categoryids
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
     */
	public static void getArticlesByCurrent(String entityGuid, boolean isUp, String categoryids,String user_flag
											  , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		// These keys are spelled inline as the endpoint names them, and none of them matches a
		// KEY_ constant; the boolean isUp is boxed and handed to addParam like any other value.
		addParam(parameters, "entityguid", entityGuid);
		addParam(parameters, "isup", isUp);
		addParam(parameters, "categoryids", categoryids);
		addParam(parameters, "UserFlag", user_flag);
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_ARTICLES_BY_CURRENT, requestCode, requestListener);
	}

	/**制造临时二维码
	 * @param urlkey
	 * @param user_flag
	 * @param url
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void makeTempErCode(String urlkey,String user_flag,String url
			  , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "Key", "");
		addParam(parameters, "UserFlag", user_flag);
		// The url is sent under the Content key, next to UserFlag, for the make-temporary-code
		// path.
		addParam(parameters,"Content",url);

		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_MAKE_TEMP_ER_CODE, requestCode, requestListener);
	}


	/**获得标签列表
	 * @param entityguid
	 * @param isup
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getTagsByCurrent(String entityguid, boolean isup,String user_flag
			  , int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "entityguid", entityguid);
		addParam(parameters, "isup", isup);
		addParam(parameters, "UserFlag", user_flag);
		// Mirrors getArticlesByCurrent without categoryids, posting to the tag list path.
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_TAGS_BY_CURRENT, requestCode, requestListener);
	}

	/**获得推荐标签列表
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getTagsByRandom(String user_flag, int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "UserFlag", user_flag);
		// Random tag suggestions need only UserFlag, like the update and category calls.
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_TAGS_BY_RANDOM, requestCode, requestListener);
	}

	/**获取临时二维码
	 * @param urlkey
	 * @param user_flag
	 * @param erCodeFlag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getTempErCode(String urlkey,String user_flag,String erCodeFlag
			, int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "Key", "");
		addParam(parameters, "UserFlag", user_flag);
		// The fetch sends UserFlag and ErCodeFlag to the get path, which is separate from the make
		// path used by makeTempErCode.
		addParam(parameters,"ErCodeFlag",erCodeFlag);

		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + HttpClient.PATH_GET_TEMP_ER_CODE, requestCode, requestListener);
	}

	/**获取更新信息
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void getUpdateInfo(String user_flag, int requestCode, HttpManager.OnHttpResponseListener requestListener) {
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "UserFlag", user_flag);
		// Posts to PATH_GET_UPDATE_INFO, a different path from the one getAppUpdateInfo posts to.
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_GET_UPDATE_INFO, requestCode, requestListener);
	}

	/**发送 反馈意见
	 * @param title
	 * @param content
	 * @param phonenum
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
     */
	public static void submitFeedback(String title,String content,String phonenum,String user_flag,
			int requestCode, HttpManager.OnHttpResponseListener requestListener){
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "title", title);
		addParam(parameters, "content", content);
		// The phone number is sent under the contractinfo key, not under KEY_PHONE.
		addParam(parameters, "contractinfo", phonenum);
		addParam(parameters, "UserFlag", user_flag);

		// Empty title, content or phone fields are dropped by addParam instead of being sent as
		// blank values.
		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_ADD_FEEDBACK, requestCode, requestListener);
	}


	/**添加用户 搜索key
	 * @param searchkey
	 * @param user_flag
	 * @param requestCode
	 * @param requestListener
	 * void
	 */
	public static void addSearchKey(String searchkey,String user_flag
			, int requestCode, HttpManager.OnHttpResponseListener requestListener){
		ArrayList<Parameter> parameters = new ArrayList<>();
		addParam(parameters, "searchkey", searchkey);
		// This endpoint takes the flag under lowercase userflag, unlike the UserFlag key used by
		// the other requests.
		addParam(parameters, "userflag", user_flag);

		HttpManager.getInstance().post(parameters, HttpClient.BASE_URL + PATH_ADD_SEARCH_KEY, requestCode, requestListener);
	}


}
