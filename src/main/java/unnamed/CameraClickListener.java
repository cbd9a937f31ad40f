package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.prirelio.client1526665.ActionActivity;
import cn.prirelio.client1526665.MyApplication;
import cn.prirelio.client1526665.R;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener
	implements View.OnClickListener
{
	private ActionActivity activity;
	public CameraClickListener(ActionActivity paramActionActivity)
	{
		this.activity = paramActionActivity;
	}
	public final void onClick(View paramView)
	{
		String str = Environment.getExternalStorageState();
		if (str.equals("mounted"))
		{
			String photoPath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + activity.getPackageName() + "/files/camera.jpg";
			File localFile = null;

			try
			{
				localFile = new File(photoPath);
				if (!localFile.exists())
				{
					localFile.getParentFile().mkdirs();
					localFile.createNewFile();
				}
			}catch (IOException localIOException){
				if (MyApplication.instance.getString(R.string.debug_log).equals("1")){
					Log.e("AppDebug", "Could not create file.", localIOException);
				}
			}
			ApiClient.log("AppDebug", photoPath);
			Uri localUri = Uri.fromFile(localFile);

			Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
			localIntent.putExtra("output", localUri);
			activity.startActivityForResult(localIntent, 1);
			return;
		}
		new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.no_sdcard_state) + str).setCancelable(true).create().show();
	}
}
