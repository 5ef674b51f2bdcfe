// Replacement for ZBLibrary's CutPictureActivity (zuo.biao.library.ui): cuts the largest centred part of a picture with the asked aspect, scales it to the asked size and saves it; hands back RESULT_PICTURE_PATH. Shows nothing.
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import zuo.biao.library.util.CommonUtil;

public class CutPictureActivity extends Activity {

    /** Cuts the picture at path to aspectX:aspectY, scales it to outputX x outputY and saves it as dir/name.jpg. */
    public static Intent createIntent(Context context, String path, String dir, String name, int aspectX, int aspectY, int outputX, int outputY) {
        return new Intent(context, CutPictureActivity.class).putExtra("INTENT_PATH", path).putExtra("INTENT_DIR", dir)
                .putExtra("INTENT_NAME", name).putExtra("INTENT_SIZES", new int[]{aspectX, aspectY, outputX, outputY});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int[] sizes = intent.getIntArrayExtra("INTENT_SIZES");
        Bitmap picture = BitmapFactory.decodeFile(intent.getStringExtra("INTENT_PATH"));
        if (picture != null) {
            int width = Math.min(picture.getWidth(), picture.getHeight() * sizes[0] / sizes[1]);
            int height = width * sizes[1] / sizes[0];
            Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            String path = CommonUtil.savePhotoToSDCard(intent.getStringExtra("INTENT_DIR"), intent.getStringExtra("INTENT_NAME"), "jpg",
                    Bitmap.createScaledBitmap(cut, sizes[2], sizes[3], true), 90);
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra("RESULT_PICTURE_PATH", path));
            }
        }
        finish();
    }
}
