/*
 * Shows a QR code for the current global entity and lets the user switch between a locally built
 * code and one fetched from a server, enlarge it, save it or share a gallery image. Both sources
 * follow the same path: take the text of `GlobalParam`'s current entity, encrypt it with
 * `DesUtil`, wrap it in `fw_TranEntity`, then draw it through `showQrContent` and `renderQrCode`.
 * `qrBitmap` holds the last drawn code, which the save actions write out. `qrContent` caches the
 * fetched network text so the network tab can redraw it without another request. The first local
 * code is drawn in `onCreate` only after the image view has been laid out.
 */
package com.quametec.ptym;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.quametec.ptym.Entity.fw_TranEntity;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Unity.AppVersionUtil;
import com.quametec.ptym.Unity.DesUtil;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.Unity.ImageSaveUtil;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.databinding.ActivityErCodeBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ErCodeActivity extends BaseAppCompatActivity {
    /**
     * Request code passed to `handlePermissionResult` once the phone-state permission is granted
     * for the network tab.
     */
    private static final int NETWORK_QR_REQUEST_CODE = 124;

    ActivityErCodeBinding binding;
    ImageView qrImageView;
    Button scanButton;
    Button saveButton;
    Button albumButton;

    /**
     * Last bitmap produced by `renderQrCode`; both save paths write this bitmap, not the view's
     * drawable.
     */
    private Bitmap qrBitmap;
    /**
     * Transfer text of the last successful network fetch; the local path never writes it, so it
     * survives tab switches.
     */
    String qrContent;
    /**
     * Permission requested before the network code is fetched.
     */
    String[] permissions={Manifest.permission.READ_PHONE_STATE};

    /**
     * Request code for the gallery picker; `onActivityResult` turns its result into a share
     * intent.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 19;
    /**
     * Pause before the network request starts in `loadNetworkQrCode`.
     */
    private final int delayMillis = 1000;
    /**
     * Set the QR code image
     *
     * @param QRContent the content to encode in the QR code
     */
    private void renderQrCode(String QRContent) {
        // Builds the bitmap on the calling thread, which is a background thread when called from
        // `refreshQrCode`, at the dimension resource's pixel size with a bitmap decoded from a
        // mipmap resource as the overlay; only the view changes below are posted to the UI thread.
        qrBitmap = CodeUtils.createImage(QRContent,(int)getResources().getDimension(R.dimen.base_150dp),(int)getResources().getDimension(R.dimen.base_150dp), BitmapFactory.decodeResource(getResources(), R.mipmap.wechat));
        runUiThread(new Runnable() {
            @Override
            public void run() {
                qrImageView.setImageBitmap(qrBitmap);
                /*根据图片的宽高比动态确定图片的高度及宽度*/
                if( qrBitmap.getWidth()>=qrBitmap.getHeight()){
                    RelativeLayout.LayoutParams linearParams = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams.width=qrImageView.getWidth();
                    linearParams.height=qrBitmap.getHeight()/qrBitmap.getWidth()*qrImageView.getWidth();
                    qrImageView.setLayoutParams(linearParams);
                } else {
                    RelativeLayout.LayoutParams linearParams = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams.width= qrBitmap.getWidth() /qrBitmap.getHeight()*qrImageView.getHeight();
                    linearParams.height=qrImageView.getHeight();
                    qrImageView.setLayoutParams(linearParams);
                }
            }
        });
    }
//刷新网络二维码
    private void loadNetworkQrCode(@Nullable String password) {
        // Runs the request `delayMillis` later on the thread that called this method; the callback
        // below takes the result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The current entity's text is sent to the server, which returns the payload to
                // encode in its flag field.
                String erText= GlobalParam.getInstance().getGuaExEntity().MakeEREntity().toString();//当前
                // Request code 501 is checked again in the callback, so the two values must stay
                // equal.
                HttpClient.makeTempErCode("", AppVersionUtil.getVersionName(context),erText,501, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String httpResultJson, Exception e) {
                        fw_httpTranEntity returnEntity = HttpResponseParser.
                                parseResponse(getActivity(), httpResultJson, e, true);
                        // Closes the dialog opened by `handlePermissionResult` before the null
                        // check, so it also closes when parsing fails.
                        dismissProgressDialog();
                        if (returnEntity == null) {
                            return;
                        }
                        if (requestCode == 501) {
                            // An empty or null flag is treated as a malformed reply and only
                            // produces a toast.
                            String plainText=returnEntity.getFlag();
                            if (plainText!=null&&plainText.length()>0){
                                try {
                                    //////加密
                                    String encrypted=null;
                                    // Same key rule as `refreshQrCode`: a password under 8
                                    // characters gets `DesUtil.SECRET_KEY` appended (e.g. "abc"
                                    // becomes "abc" followed by the key), 8 or more is used as-is,
                                    // and a null or empty password uses `SECRET_KEY` alone; the
                                    // only shown caller passes null.
                                    if(password!=null&&!password.isEmpty()) {
                                        if (password.length()<8) {
                                            encrypted = DesUtil.encrypt((password + DesUtil.SECRET_KEY), plainText);
                                        } else {
                                            encrypted = DesUtil.encrypt(password, plainText);
                                        }
                                    } else {
                                        encrypted = DesUtil.encrypt(DesUtil.SECRET_KEY, plainText);
                                    }
                                    fw_TranEntity transfer= new fw_TranEntity(encrypted);
                                    // Marks the payload as the network variant; the local path
                                    // never sets this flag.
                                    transfer.setIsweb(true);
                                    if (password!=null&&password.length()>0){
                                        transfer.setEncrypt(true);
                                    }
                                    String transferText=transfer.toString();
                                    showQrContent(ErCodeActivity.this,transferText);
                                    // Swaps the tab labels so "(当前)" marks the network tab as the
                                    // one shown.
                                    TextView tabLabel= ErCodeActivity.this.findViewById(R.id.network);
                                    if (tabLabel!=null){
                                        tabLabel.setText("网络二维码(当前)");
                                    }
                                    tabLabel= ErCodeActivity.this.findViewById(R.id.local);
                                    if (tabLabel!=null){
                                        tabLabel.setText("本地二维码");
                                    }
                                    // Cached only after a successful encrypt and render, so a
                                    // failed fetch leaves any earlier cached content in place.
                                    qrContent=transferText;
                                } catch (Exception ex){
                                    showShortToast( ex.getMessage());
                                    Log.e("error","initData  try {Bitmap qrcode = EncodingHandler.createQRCode(contactJson, ivContactQRCodeCode.getWidth()); >> } catch (WriterException e) {"+ex.getMessage());
                                }

                            }else {
                                showShortToast("网络二维码数据格式错误，不能解析");
                            }
                        };
                    }
                });
            }
        }, delayMillis);
    }
    /**
     * Showing the contents of the QR code
     */
    static void showQrContent(ErCodeActivity e,String content) {
        // Static bridge that draws `content` on the given activity through `renderQrCode`.
        e.renderQrCode(content);
    }

    private byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect here; the bytes reproduce
        // the bitmap exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    protected void refreshQrCode(@Nullable String password) {
        // Encryption and bitmap creation run on a worker thread; `renderQrCode` posts the view
        // update itself.
        runThread("sssetQRCode", new Runnable() {

            @Override
            public void run() {
                try {
                    String plainText= GlobalParam.getInstance().getGuaExEntity().MakeEREntity().toString();//当前
                    //////加密
                    String encrypted=null;
                    // A password shorter than 8 characters gets `DesUtil.SECRET_KEY` appended, 8
                    // or more is used as the key directly, and null or empty uses `SECRET_KEY`
                    // alone.
                    if(password!=null&&!password.isEmpty()) {
                        if (password.length()<8) {
                            encrypted = DesUtil.encrypt((password + DesUtil.SECRET_KEY), plainText);
                        } else {
                            encrypted = DesUtil.encrypt(password, plainText);
                        }
                    } else {
                        encrypted = DesUtil.encrypt(DesUtil.SECRET_KEY, plainText);
                    }
                    fw_TranEntity transfer= new fw_TranEntity(encrypted);
                    // The encrypt flag is set only when a real password was given, not when the
                    // default key was used.
                    if (password!=null&&password.length()>0){
                        transfer.setEncrypt(true);
                    }
                    String transferText=transfer.toString();
                    showQrContent(ErCodeActivity.this,transferText);
                } catch (Exception e){
                    // The failure toast is posted to the UI thread because this catch runs on the
                    // worker thread.
                    runUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      showShortToast(e.getMessage());
                                  }
                              }
                    );
                    Log.e("error","initData  try {Bitmap qrcode = EncodingHandler.createQRCode(contactJson, ivContactQRCodeCode.getWidth()); >> } catch (WriterException e) {"+e.getMessage());
                }
            }
        });
    }
    protected void saveQrImage(boolean isExternalStorage) {
        try {
            // Names files "photo" plus the current milliseconds, so repeated saves don't overwrite
            // each other.
            String filename = "photo" + System.currentTimeMillis();
            if (!isExternalStorage){
                // Without the external-storage permission, the bitmap goes through `ImageSaveUtil`
                // as JPEG at quality 90 under the "exampleapp" name.
                ImageSaveUtil.saveImage(qrBitmap,context, filename+".jpg", "exampleapp", 90);
            } else {
                String[] fileParts = {(zuo.biao.library.util.DataKeeper.qrcodePath),filename,"jpg"};
                String savedPath = zuo.biao.library.util.CommonUtil.savePhotoToSDCard(fileParts[0],fileParts[1],fileParts[2],qrBitmap, 90);
                // A null or empty path from `savePhotoToSDCard` means nothing was written; the
                // method returns before the success toast.
                if (savedPath==null||savedPath.isEmpty()){
                    Toast.makeText(context,"手机没有扩展存储器，不能存储二维码",Toast.LENGTH_SHORT).show();
                    return;
                }
                //通知相册，刷新程序
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File file = new File(savedPath);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
            Toast.makeText(this,"二维码保存成功，可在本机相册中查看及分享",Toast.LENGTH_SHORT).show();
        } catch (Exception ex){
            // Any failure in either branch is shown as a toast instead of being thrown to the
            // click handler.
            showShortToast( ex.getMessage());
        }
    }

    /**
     * Enlarge the QR code
     */
    public void openImagePreview(Context context, ImageView imageView) {
        // 启动新的 Activity 并传递参数
        Intent intent = new Intent(context, ShowImageActivity.class);
        // Passes the drawn bitmap as PNG bytes, the view's screen position and the bitmap's own
        // size, so `ShowImageActivity` can start the enlarged image where the small one sits. The
        // drawable is cast to `BitmapDrawable`, so the view must already show a rendered code.
        int[] location = new int[2];
        intent.putExtra("image", bitmapToPngBytes(((BitmapDrawable)qrImageView.getDrawable()).getBitmap()));
        imageView.getLocationOnScreen(location);
        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", ((BitmapDrawable) qrImageView.getDrawable()).getBitmap().getHeight());
        intent.putExtra("width",((BitmapDrawable)qrImageView.getDrawable()).getBitmap().getWidth());
        // 启动新的 Activity
        context.startActivity(intent);
        // 设置过渡动画为无动画
        overridePendingTransition(0, 0);
    }

    /**
     * Acts only on `NETWORK_QR_REQUEST_CODE`; `granted` is never read. A cached non-empty
     * `qrContent` is redrawn at once, otherwise a progress dialog opens and a fresh fetch starts
     * without a password.
     */
    public void handlePermissionResult(int requestCode, @NonNull List<String> granted) {
        if (requestCode == NETWORK_QR_REQUEST_CODE) {
            if (zuo.biao.library.util.StringUtil.isNotEmpty(this.qrContent,true)){
                this.renderQrCode(this.qrContent);
                TextView tabLabel= this.findViewById(R.id.network);
                if (tabLabel!=null){
                    tabLabel.setText("网络二维码(当前)");
                }
                tabLabel= this.findViewById(R.id.local);
                if (tabLabel!=null){
                    tabLabel.setText("本地二维码");
                }
            }else {
                showProgressDialogWithTitle("生成网络二维码","正在与服务器通讯.....");
                loadNetworkQrCode(null);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the gallery picker is handled; all other results are
        // ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // 处理选择的图片
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // 设置分享内容的类型，例如文本、图片、网页等
                    intent.setType("image/jpeg");
                    // 设置内容类型：图片
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    //设置弹出框标题
                    intent.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式"); // 分享标题
                    //设置其他属性
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Opens the system share sheet for the picked image; request code -1 means no
                    // result comes back to this activity.
                    zuo.biao.library.util.CommonUtil.toActivity(this.context, intent, -1);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.qrImageView=binding.ivErWeimal;
        this.scanButton=binding.scan;
        this.saveButton=binding.save;
        this.albumButton=binding.album;

        // Every clickable view goes to `onViewClicked`, which branches on the view id.
        albumButton.setOnClickListener(this::onViewClicked);
        saveButton.setOnClickListener(this::onViewClicked);
        qrImageView.setOnClickListener(this::onViewClicked);
        scanButton.setOnClickListener(this::onViewClicked);
        binding.network.setOnClickListener(this::onViewClicked);
        binding.local.setOnClickListener(this::onViewClicked);

        // renderQrCode sizes the image by the view's laid-out size, so the first code waits for the layout.
        qrImageView.post(() -> refreshQrCode(null));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Switches to the local code: updates both tab labels and rebuilds the code from the
            // current entity with the default key.
            case R.id.local://本地
                TextView localLabel= (TextView) v;
                localLabel.setText("本地二维码(当前)");
                TextView tabLabel= ErCodeActivity.this.findViewById(R.id.network);
                if (tabLabel!=null){
                    tabLabel.setText("网络二维码");
                }
                refreshQrCode(null);
                break;
            case R.id.network://网络
                // The network code is shown only after the phone-state permission is granted; the
                // interceptor shows the rationale text before the system prompt.
                XXPermissions.with(this.context)
                        .permission(permissions)//入参是单个权限或者多个权限
                        .interceptor(new com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor("获取网络二维码需要获得您的手机标识，用于识别二维码的归属，这不会涉及到您任何隐私"))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean all) {
                                OnPermissionCallback.super.onDenied(permissions, all);
                                // On denial, offers a dialog that can open the app's settings
                                // screen so the permission can be granted there.
                                AppSettingsDialog.Builder appSettingsDialog = new AppSettingsDialog.Builder(context);
                                appSettingsDialog
                                        .setTitle("获取权限失败").setRationale("所需要的手机权限没有批准，相关功能无法使用，可以在应用设置界面批准权限").setPositiveButton("设置界面").setNegativeButton("取消").setThemeResId(androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog)
                                        .build()
                                        .show();
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                handlePermissionResult(NETWORK_QR_REQUEST_CODE,null);
                            }
                        });
                break;
            case R.id.save://保存
                // With `MANAGE_EXTERNAL_STORAGE` already granted, the code is saved to external
                // storage and scanned; otherwise `READ_MEDIA_IMAGES` is requested and the
                // `ImageSaveUtil` path is used on grant. A denial saves nothing.
                if (XXPermissions.isGranted( this.context,"android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    saveQrImage(true);
                }else {
                    XXPermissions.with(this.context)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)//入参是单个权限或者多个权限
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean all) {
                                    OnPermissionCallback.super.onDenied(permissions, all);

                                }

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    saveQrImage(false);
                                }
                            });
                }
                break;
            case R.id.ivErWeimal: //放大
                openImagePreview(this, (ImageView) v);
                break;
            case R.id.album://选择照片
                // 选择图片文件
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                zuo.biao.library.util.CommonUtil.toActivity(this.getActivity(), pickIntent, PICK_IMAGE_REQUEST_CODE);
                break;
        }
    }
}
